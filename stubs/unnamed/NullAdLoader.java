// Stand-in for the Google Mobile Ads SDK's empty native ad loader (under the decompiler's name), used
// when building the real loader failed. It loads nothing.
package unnamed;

public class NullAdLoader {
}
