/*
 * Runs once at class load: registers the SIV primitive wrapper with KeyRegistry and, unless
 * FipsPolicy reports restriction, the SIV key manager; any GeneralSecurityException becomes
 * ExceptionInInitializerError.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesSivKeyRegistration {
	public static final String AES_SIV_TYPE_URL;

	static {
		new SivKeyManager();

		AES_SIV_TYPE_URL = "type.googleapis.com/google.crypto.tink.AesSivKey";
		CryptoRuntime.ensureReady();
		CryptoRuntime.ensureReady();
		try {
			KeyRegistry.registerWrapper(new SivPrimitiveWrapper());
			if (!FipsPolicy.isRestricted()) {
				KeyRegistry.registerKeyManager(new SivKeyManager(), true);
			}

		} catch (GeneralSecurityException e) {
			throw new ExceptionInInitializerError(e);
		}
	}
}
