package unnamed;

import android.view.View;

import com.belreza.wablankmessage.activitys.StylishFontsActivity;
import com.sheldrik.fmstatussaver1.R;

/**
 * Hides the fonts screen's native ad container when the Google native ad fails to load.
 */
public class AdListenerImpl extends AdListener {
    public StylishFontsActivity activity;

    public AdListenerImpl(StylishFontsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        View container = activity.findViewById(R.id.native_ad_container);
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }
}
