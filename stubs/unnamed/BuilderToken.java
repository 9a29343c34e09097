// Stand-in for the protobuf-lite token passed to a generated builder's second constructor: carries nothing.
package unnamed;

public final class BuilderToken {
}
