/*
 * Email message that adds a flag for using the application's email settings, and a headers setter,
 * to the base message fields. Its builder extends the generic base builder and supplies itself
 * through getThis, so base builder methods chain back to VeloxEmailBuilder and build() creates a
 * VeloxEmail.
 */
package com.renlavex.api.email;

import java.io.Serializable;
import java.util.Map;

public class VeloxEmail extends VeloxEmailBase implements Serializable {

    private boolean useAppEmailSettings;

    protected VeloxEmail(VeloxEmailBuilder builder) {
        super(builder);
        setUseAppEmailSettings(builder.useAppEmailSettings);
    }

    public boolean isUseAppEmailSettings() {
        return useAppEmailSettings;
    }

    public VeloxEmail setUseAppEmailSettings(boolean useAppEmailSettings) {
        this.useAppEmailSettings = useAppEmailSettings;
        return this;
    }

    // Replaces the extra headers to add to the email.
    public VeloxEmail setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public static VeloxEmailBuilder builder() {
        return new VeloxEmailBuilder();
    }

    public static class VeloxEmailBuilder extends VeloxEmailBaseBuilder<VeloxEmailBuilder> {

        /**
         * Defaults to false unless useAppEmailSettings is called before build.
         */
        private boolean useAppEmailSettings = false;

        protected VeloxEmailBuilder() {
        }

        /**
         * Completes the self-typed builder pattern, so base builder methods return this object
         * typed as VeloxEmailBuilder.
         */
        @Override
        protected VeloxEmailBuilder getThis() {
            return this;
        }

        public VeloxEmailBuilder useAppEmailSettings(boolean val) {
            useAppEmailSettings = val;
            return getThis();
        }

        public VeloxEmail build() {
            return new VeloxEmail(this);
        }
    }
}
