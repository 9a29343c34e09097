// Stand-in for an ads SDK's unified native ad (the concrete class UnifiedNativeAdStub dispatches to):
// holds the ad's values, each set by one setter (or public field) and returned as set.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a native ad's values in fields that each setter stores and each getter returns as set,
 * with no checks. The two has-methods derive their answers from the option list and the media
 * details. refresh only increments a counter that getRefreshCount reports.
 */
public class UnifiedNativeAdController extends UnifiedNativeAdStub {
    /** Answered by code 12. */
    public String adapterName;
    /** Gets the click, impression, touch, interaction and destroy calls. */
    public NativeAdPresenter presenter = new NativeAdPresenter();
    /** Answers codes 19 (view handle) and 20 (extras). */
    public AdAssetMapper assetMapper = new AdAssetMapper(null, null);

    private String title;
    private List<Object> imageList = new ArrayList<>();
    private String body;
    private AdImage icon;
    private String actionLabel;
    private String sponsor;
    private double rating;
    private String store;
    private String price;
    private VideoControls videoControls;
    private ChoicesInfo choicesInfo;
    /**
     * Starts empty, so hasOptions is false until a non-empty list is set; setting null also gives
     * false.
     */
    private List<Object> optionList = new ArrayList<>();
    private MediaDetails mediaDetails;
    private ClickConfirmationListener unconfirmedClickListener;
    private AdEventListener eventListener;
    private int refreshCount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Object> getImageList() {
        return imageList;
    }

    public void setImageList(List<Object> imageList) {
        this.imageList = imageList;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public AdImage getIcon() {
        return icon;
    }

    public void setIcon(AdImage icon) {
        this.icon = icon;
    }

    public String getActionLabel() {
        return actionLabel;
    }

    public void setActionLabel(String actionLabel) {
        this.actionLabel = actionLabel;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public VideoControls getVideoControls() {
        return videoControls;
    }

    public void setVideoControls(VideoControls videoControls) {
        this.videoControls = videoControls;
    }

    public ChoicesInfo getChoicesInfo() {
        return choicesInfo;
    }

    public void setChoicesInfo(ChoicesInfo choicesInfo) {
        this.choicesInfo = choicesInfo;
    }

    /** The mute-this-ad reasons. */
    public List<Object> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<Object> optionList) {
        this.optionList = optionList;
    }

    /** True when the option list is not empty. */
    public boolean hasOptions() {
        return optionList != null && !optionList.isEmpty();
    }

    public MediaDetails getMediaDetails() {
        return mediaDetails;
    }

    public void setMediaDetails(MediaDetails mediaDetails) {
        this.mediaDetails = mediaDetails;
    }

    /** True when media details were set. */
    public boolean hasMediaDetails() {
        return mediaDetails != null;
    }

    public void setUnconfirmedClickListener(ClickConfirmationListener listener) {
        this.unconfirmedClickListener = listener;
    }

    public ClickConfirmationListener getUnconfirmedClickListener() {
        return unconfirmedClickListener;
    }

    public void setEventListener(AdEventListener listener) {
        this.eventListener = listener;
    }

    public AdEventListener getEventListener() {
        return eventListener;
    }

    /** Asks for a fresh ad; counted. */
    public void refresh() {
        refreshCount++;
    }

    public int getRefreshCount() {
        return refreshCount;
    }
}
