package com.renlavex.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Encrypts text with AES-GCM under a key made once per process, so a secret handed to listeners
 * is not passed around in the clear.
 */
public class DataEncryption {

    /**
     * Made once per class load and never stored, so text encrypted in one process cannot be
     * decrypted by another.
     */
    private static final SecretKey KEY;

    static {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            keyGenerator.init(128);
            KEY = keyGenerator.generateKey();
        } catch (GeneralSecurityException e) {
            // An exception here stops the class from loading, and it then surfaces as
            // ExceptionInInitializerError.
            throw new IllegalStateException(e);
        }
    }

    private final SecureRandom random = new SecureRandom();

    /**
     * @return Base64 of the 12-byte IV followed by the cipher text.
     */
    public String encrypt(String text) throws GeneralSecurityException {
        // GCM needs a fresh IV for every message under the same key, so a new random one is drawn
        // on each call.
        byte[] iv = new byte[12];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, KEY, new GCMParameterSpec(128, iv));
        // doFinal appends the 16-byte tag. For example, "abc" gives 12 + 3 + 16 = 31 bytes, which
        // is 44 Base64 characters.
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] result = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, result, 0, iv.length);
        System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
        return Base64.getEncoder().encodeToString(result);
    }
}
