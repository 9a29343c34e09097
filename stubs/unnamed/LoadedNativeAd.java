// Stand-in for the Google Mobile Ads SDK's loaded native ad (under the decompiler's name): a headline.
package unnamed;

public class LoadedNativeAd {
    private final String headline;

    public LoadedNativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }
}
