/*
 * One method turns a string secret into a serializable EncryptedSecret.
 */
package com.renlavex.api.secret;

import java.io.Serializable;

/**
 * @see RsaChaChaSecretEncryptor
 */
public interface SecretEncryptor extends Serializable {
    EncryptedSecret encryptSecret(String secret);
}
