/*
 * Holds an app's URL, GUID and SSO details. The values are set once through the nested builder and
 * read through getters; there are no setters, and the private constructor makes build() the only
 * way to create an instance.
 */
package com.renlavex.api.portal.sso;

import java.io.Serializable;

public class AppSsoInfo implements Serializable {

    private String appUrl;
    private String appGuid;
    private SsoDetails ssoDetails;

    /**
     * Takes the builder's current values; the SsoDetails is kept by reference, not copied, so
     * later changes to that object show through here.
     */
    private AppSsoInfo(AppIdpInfoBuilder appIdpInfoBuilder) {
        this.appUrl = appIdpInfoBuilder.appUrl;
        this.appGuid = appIdpInfoBuilder.appGuid;
        this.ssoDetails = appIdpInfoBuilder.ssoDetails;
    }

    /**
     * @return The URL of the app.
     */
    public String getAppUrl() {
        return appUrl;
    }

    /**
     * @return The GUID of the app.
     */
    public String getAppGuid() {
        return appGuid;
    }

    public SsoDetails getSsoDetails() {
        return ssoDetails;
    }

    public static AppIdpInfoBuilder builder() {
        return new AppIdpInfoBuilder();
    }

    public static final class AppIdpInfoBuilder {
        private String appUrl;
        private String appGuid;
        private SsoDetails ssoDetails;

        private AppIdpInfoBuilder() {}

        public AppIdpInfoBuilder appUrl(String appUrl) {
            this.appUrl = appUrl;
            return this;
        }

        /**
         * The argument, named clientId, is stored as appGuid.
         */
        public AppIdpInfoBuilder appGuid(String clientId) {
            this.appGuid = clientId;
            return this;
        }

        public AppIdpInfoBuilder ssoDetails(SsoDetails ssoDetails) {
            this.ssoDetails = ssoDetails;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's fields at that moment, so one
         * builder can produce several instances.
         */
        public AppSsoInfo build() {
            return new AppSsoInfo(this);
        }
    }
}
