// Stand-in for the TopOn (AnyThink) SDK: told when the close button of a native ad is tapped.
// The stand-in ad has no close button of its own, so it never calls this.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeDislikeListener {
    void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity);
}
