// Stand-in for the Google Mobile Ads SDK (LoadAdError, under the decompiler's name): why an ad did not
// load. The stand-in ads always load, so none is ever made.
package unnamed;

public class LoadAdError {
}
