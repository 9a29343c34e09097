// Stand-in for the Google Mobile Ads SDK's request converter (under the decompiler's name), which
// turns a request into its parcel form. The stand-in loader sends nothing, so it carries nothing.
package unnamed;

public class AdRequestConverter {
    public static final AdRequestConverter instance = new AdRequestConverter();
}
