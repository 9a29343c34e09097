// Stand-in for the Google Mobile Ads SDK's task that makes a native ad loader builder (under the
// decompiler's name). No remote service: execute hands back a local AdLoaderBuilder.
package unnamed;

import android.content.Context;

public class AdLoaderBuilderTask {
    private final String adUnitId;

    public AdLoaderBuilderTask(AdsProvider provider, Context context, String adUnitId,
            AdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    /** Returns an AdLoaderBuilder (typed Object, as the caller casts it). */
    public Object execute(Context context, boolean remote) {
        return new AdLoaderBuilder(adUnitId);
    }
}
