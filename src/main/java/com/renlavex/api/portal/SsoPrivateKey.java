/*
 * Serializable holder for an SSO key id, private key and session key, built through its nested
 * builder; only getters are generated and no setters exist, so the values build copies in stay as
 * they are.
 */
package com.renlavex.api.portal;

import lombok.Getter;

import java.io.Serializable;

@Getter
public class SsoPrivateKey implements Serializable {

    private String keyId;
    private String privateKey;
    private String sessionKey;

    private SsoPrivateKey(SsoPrivateKeyBuilder ssoPrivateKeyBuilder) {
        this.keyId = ssoPrivateKeyBuilder.keyId;
        this.privateKey = ssoPrivateKeyBuilder.privateKey;
        this.sessionKey = ssoPrivateKeyBuilder.sessionKey;
    }

    public static SsoPrivateKeyBuilder builder() {
        return new SsoPrivateKeyBuilder();
    }

    public static final class SsoPrivateKeyBuilder {
        private String keyId;
        private String privateKey;
        private String sessionKey;

        /**
         * The private constructor makes builder() the only entry point; any builder method left
         * uncalled leaves its field null in the built key.
         */
        private SsoPrivateKeyBuilder() {
        }

        public SsoPrivateKeyBuilder keyId(String keyId) {
            this.keyId = keyId;
            return this;
        }

        public SsoPrivateKeyBuilder privateKey(String privateKey) {
            this.privateKey = privateKey;
            return this;
        }

        public SsoPrivateKeyBuilder sessionKey(String sessionKey) {
            this.sessionKey = sessionKey;
            return this;
        }

        public SsoPrivateKey build() {
            return new SsoPrivateKey(this);
        }
    }
}
