// Stand-in for the Google Mobile Ads SDK's ads service holder (under the decompiler's name): the
// process-wide instance holding the ads provider the native ad loader is made from.
package unnamed;

public class AdsServiceFactory {
    public static final AdsServiceFactory instance = new AdsServiceFactory();

    public AdsProvider provider = new AdsProvider();
}
