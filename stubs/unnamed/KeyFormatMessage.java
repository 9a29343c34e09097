// Stand-in for a Tink protobuf key-format message: only its single default instance is used.
package unnamed;

public final class KeyFormatMessage {
    private static final KeyFormatMessage DEFAULT_INSTANCE = new KeyFormatMessage();

    private KeyFormatMessage() {
    }

    public static KeyFormatMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
