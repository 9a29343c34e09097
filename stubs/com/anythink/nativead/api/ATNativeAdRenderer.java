// Stand-in for the TopOn (AnyThink) SDK: the app's renderer, which makes the native ad's view and fills it.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

public interface ATNativeAdRenderer {
    View createView(Context context);

    void renderAdView(View view, NativeAd ad);
}
