// Stand-in for the Google Mobile Ads SDK (AdRequest, under the decompiler's name): an ad request.
// The stand-in ads need nothing from it.
package unnamed;

public class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }

    /** Stand-in for AdRequest.Builder. */
    public static class AdRequestBuilder {
        public AdRequestBuilder() {
        }
    }
}
