// Stand-in for the TopOn (AnyThink) SDK: one loaded native ad with plain texts. The app's renderer
// makes and fills its view; prepare makes the click view report clicks.
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final String title;
    private final String descriptionText;
    private final String callToActionText;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    public NativeAd(String title, String descriptionText, String callToActionText) {
        this.title = title;
        this.descriptionText = descriptionText;
        this.callToActionText = callToActionText;
    }

    public String getTitle() {
        return title;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public String getCallToActionText() {
        return callToActionText;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    /** Has the renderer make the ad's view, puts it into the ad view, then has the renderer fill it. */
    public void renderAdView(ATNativeAdView view, ATNativeAdRenderer renderer) {
        View adContent = renderer.createView(view.getContext());
        if (adContent.getParent() != view) {
            if (adContent.getParent() instanceof ViewGroup) {
                ((ViewGroup) adContent.getParent()).removeView(adContent);
            }
            view.addView(adContent, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        renderer.renderAdView(adContent, this);
    }

    /**
     * Reports the impression, and makes a click on clickView (the whole ad view when there is none)
     * tell the event listener onAdClicked. The layout params place the close button of the real
     * SDK; the placeholder has none, so they are not used.
     */
    public void prepare(final ATNativeAdView view, View clickView, FrameLayout.LayoutParams params) {
        View target = clickView != null ? clickView : view;
        target.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onAdClicked(view, new ATAdInfo());
                }
            }
        });
        if (eventListener != null) {
            eventListener.onAdImpressed(view, new ATAdInfo());
        }
    }
}
