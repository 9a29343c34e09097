// Stand-in for the Google Mobile Ads SDK (AdView, the banner, under the decompiler's name). No
// network: once loaded (on the main looper) it shows a plain "Ad" placeholder on a light background.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context) {
        super(context);
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                float density = getResources().getDisplayMetrics().density;
                TextView placeholder = new TextView(getContext());
                placeholder.setText("Ad");
                placeholder.setTextColor(Color.parseColor("#424242"));
                placeholder.setBackgroundColor(Color.parseColor("#EEEEEE"));
                placeholder.setTextSize(14);
                placeholder.setGravity(Gravity.CENTER);
                placeholder.setMinHeight((int) (50 * density + 0.5f));
                removeAllViews();
                addView(placeholder, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        });
    }
}
