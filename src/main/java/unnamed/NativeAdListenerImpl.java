/*
 * When a native ad loads, replaces the contents of the fonts screen's native_ad_container with one
 * text view of the ad's headline and makes the container visible.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belreza.wablankmessage.activitys.StylishFontsActivity;
import com.sheldrik.fmstatussaver1.R;

/**
 * Shows the loaded Google native ad (its headline) in the fonts screen's native ad container.
 */
public class NativeAdListenerImpl implements NativeAdLoadListener {
    public StylishFontsActivity activity;

    public NativeAdListenerImpl(StylishFontsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(LoadedNativeAd ad) {
        ViewGroup container = activity.findViewById(R.id.native_ad_container);
        if (container == null) {
            return;
        }
        TextView headline = new TextView(activity);
        headline.setText(ad.getHeadline());
        headline.setTextColor(Color.parseColor("#212121"));
        headline.setTextSize(16);
        // 8dp in pixels, rounded: at density 2.75 that is 22 + 0.5 = 22.5, cut to 22.
        int padding = (int) (8 * activity.getResources().getDisplayMetrics().density + 0.5f);
        headline.setPadding(padding, padding, padding, padding);
        // Clearing first means a second load replaces the headline instead of stacking it; setting
        // VISIBLE afterward undoes AdListenerImpl hiding the container after an earlier failed
        // load.
        container.removeAllViews();
        container.addView(headline);
        container.setVisibility(View.VISIBLE);
    }
}
