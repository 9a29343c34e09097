// Stand-in for Tink's AES-SIV key manager: registered with KeyRegistry, nothing more.
package unnamed;

public final class SivKeyManager {
}
