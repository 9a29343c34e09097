// Stand-in for Tink's FIPS policy check: not restricted unless setRestricted(true) was called or the
// system property "unnamed.fips.restricted" is "true".
package unnamed;

public final class FipsPolicy {
    public static final String PROPERTY = "unnamed.fips.restricted";

    private static volatile boolean restricted;

    private FipsPolicy() {
    }

    public static void setRestricted(boolean value) {
        restricted = value;
    }

    public static boolean isRestricted() {
        return restricted || Boolean.getBoolean(PROPERTY);
    }
}
