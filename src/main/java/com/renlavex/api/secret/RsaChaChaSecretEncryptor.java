package com.renlavex.api.secret;

import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.DerivationFunction;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.engines.ChaChaEngine;
import org.bouncycastle.crypto.generators.KDF2BytesGenerator;
import org.bouncycastle.crypto.kems.RSAKeyEncapsulation;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.crypto.params.RSAKeyParameters;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * Encrypts secrets with a ChaCha key that is itself encapsulated with an RSA public key.
 * <p>
 * The ChaCha key is generated through RSA key encapsulation (KDF2 with SHA-256), and the
 * secret is encrypted with ChaCha using a random IV. The result is a {@link RsaChaChaEncryptedSecret}
 * holding the encapsulated key, the IV and the encrypted secret.
 */
public class RsaChaChaSecretEncryptor implements SecretEncryptor {

    /**
     * One generator is shared by every instance and used for both the key encapsulation and the
     * IV. Static fields are never serialized, so it does not travel with a serialized encryptor.
     */
    private static final transient SecureRandom RANDOM = CryptoServicesRegistrar.getSecureRandom();
    private final int chaChaKeyLength;
    private final BigInteger rsaPubModulus;
    private final BigInteger rsaPubExponent;

    public RsaChaChaSecretEncryptor(int chaChaKeyLength, BigInteger rsaPubModulus, BigInteger rsaPubExponent) {
        this.chaChaKeyLength = chaChaKeyLength;
        this.rsaPubModulus = rsaPubModulus;
        this.rsaPubExponent = rsaPubExponent;
    }

    /**
     * Byte length of the RSA modulus, rounded up. For example, a 2048-bit modulus gives (2048 + 7)
     * / 8 = 256 bytes, and a 2049-bit modulus gives 257.
     */
    private int getEncryptedKeyLength() {
        return (rsaPubModulus.bitLength() + 7) / 8;
    }

    /**
     * Encrypts the given secret.
     *
     * @param secret A secret to be encrypted
     * @return an encrypted secret
     */
    @Override
    public EncryptedSecret encryptSecret(final String secret) {
        AsymmetricKeyParameter pubKey = new RSAKeyParameters(false, rsaPubModulus, rsaPubExponent);
        DerivationFunction kdf = new KDF2BytesGenerator(new SHA256Digest());
        RSAKeyEncapsulation kem = new RSAKeyEncapsulation(kdf, RANDOM);
        kem.init(pubKey);
        // Output buffer for the RSA encapsulation. It must be as long as the modulus in bytes or
        // the encapsulated key will not fit.
        byte[] encryptedChaChaKey = new byte[getEncryptedKeyLength()];
        // Writes the encapsulated key into the buffer and returns a ChaCha key of chaChaKeyLength
        // bytes, derived by KDF2 with SHA-256. Only the encapsulated form is kept, so only the RSA
        // private key holder can recover the ChaCha key.
        KeyParameter chaChaKey = (KeyParameter) kem.encrypt(encryptedChaChaKey, chaChaKeyLength);

        // Random IV for the ChaCha cipher
        int ivLength = 8;
        // ChaChaEngine takes an 8-byte IV. A fresh random IV per call keeps two secrets from
        // sharing a keystream.
        byte[] iv = new byte[ivLength];
        RANDOM.nextBytes(iv);
        ParametersWithIV ivChaChaKey = new ParametersWithIV(chaChaKey, iv);
        ChaChaEngine cipher = new ChaChaEngine();
        cipher.init(true, ivChaChaKey); // Initialized in "encrypting" mode.
        byte[] secretBytes = secret.getBytes(StandardCharsets.UTF_8);
        // ChaCha is a stream cipher, so the ciphertext is exactly as long as the UTF-8 bytes of
        // the secret. An empty secret gives an empty array.
        byte[] encryptedSecretBytes = new byte[secretBytes.length];
        cipher.processBytes(secretBytes, 0, secretBytes.length, encryptedSecretBytes, 0);

        return new RsaChaChaEncryptedSecret(encryptedChaChaKey, iv, encryptedSecretBytes);
    }
}
