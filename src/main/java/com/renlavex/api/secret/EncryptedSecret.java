package com.renlavex.api.secret;

import java.io.Serializable;

/**
 * Marker interface for encrypted secrets.
 * <p>
 * Please, note: this interface serves as an abstraction to let us encrypt
 * secrets in new ways if needed.
 * <p>
 * See {@link RsaChaChaEncryptedSecret} and {@link RsaChaChaSecretEncryptor}.
 */
public interface EncryptedSecret extends Serializable {}
