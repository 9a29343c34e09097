package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.NativeAd;
import com.sheldrik.fmstatussaver1.R;

/**
 * The app's renderer for TopOn native ads: a title, a text and a call-to-action button.
 */
public class NativeAdBinder implements ATNativeAdRenderer {
    public Context context;
    public View clickView;

    public NativeAdBinder(Context context) {
        this.context = context;
    }

    @Override
    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.native_ad_item, null);
    }

    @Override
    public void renderAdView(View view, NativeAd ad) {
        ((TextView) view.findViewById(R.id.ad_title)).setText(ad.getTitle());
        ((TextView) view.findViewById(R.id.ad_text)).setText(ad.getDescriptionText());
        TextView callToAction = (TextView) view.findViewById(R.id.ad_call_to_action);
        callToAction.setText(ad.getCallToActionText());
        clickView = callToAction;
    }

    /**
     * The call-to-action button of the last filled view; null before renderAdView.
     */
    public View getClickView() {
        return clickView;
    }
}
