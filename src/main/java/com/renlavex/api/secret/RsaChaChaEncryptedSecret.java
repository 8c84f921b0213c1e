/*
 * Carries the output of RsaChaChaSecretEncryptor: the RSA-encapsulated ChaCha key, the random
 * 8-byte IV and the ChaCha ciphertext, which is as long as the secret's UTF-8 bytes.
 */
package com.renlavex.api.secret;

/**
 * @see RsaChaChaSecretEncryptor
 */
public class RsaChaChaEncryptedSecret implements EncryptedSecret {

    private final byte[] encryptedChaChaKey;
    private final byte[] iv;
    private final byte[] encryptedSecret;

    /**
     * Package-private, so only this package builds instances; the getters hand back these same
     * arrays, not copies.
     */
    RsaChaChaEncryptedSecret(byte[] encryptedChaChaKey, byte[] iv, byte[] encryptedSecret) {
        this.encryptedChaChaKey = encryptedChaChaKey;
        this.iv = iv;
        this.encryptedSecret = encryptedSecret;
    }

    public byte[] getEncryptedChaChaKey() {
        return encryptedChaChaKey;
    }

    public byte[] getIv() {
        return iv;
    }

    public byte[] getEncryptedSecret() {
        return encryptedSecret;
    }
}
