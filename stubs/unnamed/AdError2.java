// Stand-in for the Google Mobile Ads SDK (AdError, under the decompiler's name): why a full-screen ad
// could not be shown. The stand-in ads always show, so none is ever made.
package unnamed;

public class AdError2 {
}
