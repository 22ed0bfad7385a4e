/*
 * Static wrapper that registers Tink's AEAD primitives; failures surface as
 * GeneralSecurityException.
 */
package config;

import com.google.crypto.tink.aead.AeadConfig;

import java.security.GeneralSecurityException;

/**
 * Registers the AEAD key managers.
 */
public final class AeadRegistration {
    private AeadRegistration() {
    }

    public static void register() throws GeneralSecurityException {
        AeadConfig.register();
    }
}
