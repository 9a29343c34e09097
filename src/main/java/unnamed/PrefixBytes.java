package unnamed;

import java.util.Arrays;

public final class PrefixBytes extends ByteHolder {
    public final byte[] bytes;

    /**
     * Inputs shorter than 25 bytes reach the base class zero-padded to 25; a null array throws.
     */
    public PrefixBytes(final byte[] bytes) {
        // The base class receives only the first 25 bytes.
        super(Arrays.copyOfRange(bytes, 0, 25));
        // getBytes returns this full array, not the 25-byte prefix.
        this.bytes = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
