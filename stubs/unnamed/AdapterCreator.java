// Stand-in for the Google Mobile Ads SDK's mediation adapter creator (under the decompiler's name).
// The stand-in loader mediates nothing, so it carries nothing.
package unnamed;

public class AdapterCreator {
}
