// Stand-in for the TopOn (AnyThink) SDK: the native ad loader of one placement. No network: a request
// is answered, on the main looper, with one placeholder ad, or with a load failure while the device
// has no connected network, as the SDK's request would fail.
package com.anythink.nativead.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private final Map<String, Object> localExtra = new HashMap<>();
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Keeps the request settings (such as "key_width" and "key_height"); the placeholder ad ignores them. */
    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) {
            localExtra.putAll(extra);
        }
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                NetworkInfo network = ((ConnectivityManager) context.getSystemService(
                        Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (network == null || !network.isConnected()) {
                    if (listener != null) {
                        listener.onNativeAdLoadFail(new AdError());
                    }
                    return;
                }
                nativeAd = new NativeAd("Sponsored", "Ad placeholder", "Open");
                if (listener != null) {
                    listener.onNativeAdLoaded();
                }
            }
        });
    }

    /** The loaded ad, or null before a request has been answered. */
    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
