// Stand-in for the Google Mobile Ads SDK's precondition checks (under the decompiler's name).
package unnamed;

public class Preconditions {
    /** Returns the reference, or throws NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
