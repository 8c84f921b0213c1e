/*
 * Abstract base for SSO settings. It holds an enabled flag and a public key, offers a generic
 * builder for subclasses to extend, and requires each subclass to supply copy().
 */
package com.renlavex.api.portal.sso;

import com.renlavex.api.portal.SsoPublicKey;

import java.io.Serializable;

public abstract class SsoDetails implements Serializable {

    private boolean isEnabled;
    private SsoPublicKey ssoPublicKey;

    /**
     * isEnabled stays false by default, and the key starts as null.
     */
    public SsoDetails() {
        this.ssoPublicKey =null;
    }

    protected SsoDetails(SsoDetailsBuilder ssoDetailsBuilder) {
        this.isEnabled = ssoDetailsBuilder.isEnabled;
        this.ssoPublicKey = ssoDetailsBuilder.ssoPublicKey;
    }

    /**
     * Copies the key through its own copy(), so the new object and the original never share a key;
     * a null key stays null.
     */
    protected SsoDetails(SsoDetails samlDetails) {
        this.isEnabled = samlDetails.isEnabled;
        if (samlDetails.ssoPublicKey != null) {
            this.ssoPublicKey = samlDetails.ssoPublicKey.copy();
        } else {
            this.ssoPublicKey = null;
        }
    }

    public boolean isEnabled() {
        return this.isEnabled;
    }

    public SsoPublicKey getSsoPublicKey() {
        return this.ssoPublicKey;
    }

    /**
     * Stores the given key by reference, without copying it.
     */
    public void setSsoPublicKey(SsoPublicKey ssoPublicKey) {
        this.ssoPublicKey = ssoPublicKey;
    }

    public abstract SsoDetails copy();

    /**
     * T is the concrete builder type, and getThis returns it so the shared setters can chain with
     * subclass setters; the enclosing class's constructor reads these private fields directly.
     */
    public static abstract class SsoDetailsBuilder<T extends SsoDetailsBuilder> {
        private boolean isEnabled;
        private SsoPublicKey ssoPublicKey;

        protected SsoDetailsBuilder() {
        }

        protected abstract T getThis();

        public T isEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
            return getThis();
        }

        public T ssoPublicKey(SsoPublicKey ssoPublicKey) {
            this.ssoPublicKey = ssoPublicKey;
            return getThis();
        }
    }
}
