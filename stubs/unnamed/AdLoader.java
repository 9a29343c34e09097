// Stand-in for the Google Mobile Ads SDK's AdLoader (under the decompiler's name): loads native ads
// through its loader.
package unnamed;

import android.content.Context;

public class AdLoader {
    private final AdLoaderProxy loader;

    public AdLoader(Context context, AdLoaderProxy loader, AdRequestConverter converter) {
        this.loader = loader;
    }

    public void loadAd(RequestWrapper request) {
        loader.loadAd(request);
    }
}
