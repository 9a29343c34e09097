// Stand-in for the ads SDK's byte-array holder base class: keeps the bytes it was given.
package unnamed;

public class ByteHolder {
    public final byte[] value;

    public ByteHolder(byte[] value) {
        this.value = value;
    }

    public byte[] getBytes() {
        return value;
    }
}
