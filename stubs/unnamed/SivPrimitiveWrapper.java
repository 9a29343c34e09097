// Stand-in for Tink's AES-SIV (DeterministicAead) primitive wrapper: registered with KeyRegistry, nothing more.
package unnamed;

public final class SivPrimitiveWrapper {
}
