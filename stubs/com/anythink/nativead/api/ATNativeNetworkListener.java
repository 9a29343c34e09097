// Stand-in for the TopOn (AnyThink) SDK: told by ATNative when its native ad request is answered.
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError error);
}
