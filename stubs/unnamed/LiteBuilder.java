// Stand-in for protobuf-lite's GeneratedMessageLite.Builder: keeps the default message instance it starts from.
package unnamed;

public abstract class LiteBuilder<M, B> {
    public final M defaultInstance;

    protected LiteBuilder(M defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
