/*
 * Serializable SSO key id and public key pair, created through the nested SsoKeyPairBuilder and
 * exposed only through Lombok getters.
 */
package com.renlavex.api.portal;

import lombok.Getter;

import java.io.Serializable;

@Getter
public class SsoPublicKey implements Serializable {

    private String keyId;
    private String publicKey;

    private SsoPublicKey(SsoKeyPairBuilder ssoKeyPairBuilder) {
        this.keyId = ssoKeyPairBuilder.keyId;
        this.publicKey = ssoKeyPairBuilder.publicKey;
    }

    /**
     * Backs copy(): the new instance takes the same keyId and publicKey strings, and since neither
     * object has setters, the two stay equal.
     */
    private SsoPublicKey(SsoPublicKey ssoPublicKey) {
        this.keyId = ssoPublicKey.keyId;
        this.publicKey = ssoPublicKey.publicKey;
    }

    public SsoPublicKey copy() {
        return new SsoPublicKey(this);
    }

    public static SsoKeyPairBuilder builder() {
        return new SsoKeyPairBuilder();
    }

    public static final class SsoKeyPairBuilder {
        private String keyId;
        private String publicKey;

        private SsoKeyPairBuilder() {
        }


        public SsoKeyPairBuilder keyId(String keyId) {
            this.keyId = keyId;
            return this;
        }

        public SsoKeyPairBuilder publicKey(String publicKey) {
            this.publicKey = publicKey;
            return this;
        }

        /**
         * Fields never set on the builder stay null in the built key; build performs no checks.
         */
        public SsoPublicKey build() {
            return new SsoPublicKey(this);
        }
    }
}
