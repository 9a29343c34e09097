// Stand-in for the Google Mobile Ads SDK's ads service client (under the decompiler's name), which
// the native ad loader builder is made from. No service: it carries nothing.
package unnamed;

public class AdsProvider {
}
