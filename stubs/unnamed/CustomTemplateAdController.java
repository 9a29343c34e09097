// Stand-in for an ads SDK's native custom template ad (the concrete class NativeCustomTemplateAdStub
// dispatches to): holds the context, assets and presenter handed to its constructor and keeps the
// clicks, impressions, container and refreshes asked of it.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CustomTemplateAdController extends NativeCustomTemplateAdStub {
    public final Context context;
    public final NativeAssets assets;
    /** Cleared (after destroy) by code 8. */
    public NativeAdPresenter presenter;
    /** The loader that made this ad; cleared by code 8. */
    public Object loader;

    private final List<String> clickedAssets = new ArrayList<>();
    private int impressionCount;
    private ViewGroup container;
    private int refreshCount;

    public CustomTemplateAdController(Context context, NativeAssets assets, NativeAdPresenter presenter) {
        this.context = context;
        this.assets = assets;
        this.presenter = presenter;
    }

    public void performClick(String assetName) {
        clickedAssets.add(assetName);
    }

    public List<String> getClickedAssets() {
        return new ArrayList<>(clickedAssets);
    }

    public void recordImpression() {
        impressionCount++;
    }

    public int getImpressionCount() {
        return impressionCount;
    }

    /** True, keeping the container, when the handle wraps a ViewGroup; false otherwise. */
    public boolean renderInContainer(ObjectHandle handle) {
        Object target = WrappedValue.unwrap(handle);
        if (target instanceof ViewGroup) {
            container = (ViewGroup) target;
            return true;
        }
        return false;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /** Asks for a fresh ad; counted. */
    public void refresh() {
        refreshCount++;
    }

    public int getRefreshCount() {
        return refreshCount;
    }
}
