/*
 * SAML form of SsoDetails: adds IdP data and a user ID attribute to the inherited enabled flag and
 * public key, plus three deprecated fields that are still carried through the builder, the copy
 * and toString. Instances come from the nested builder, whose inherited setters chain back to
 * SamlDetailsBuilder via getThis, or from copy(), which uses the private copy constructor.
 */
package com.renlavex.api.portal.sso;

import java.io.Serializable;

public class SamlDetails extends SsoDetails implements Serializable {

    private String idpData;
    private String userIdAttribute;

    @Deprecated
    private boolean isRequireCredentialsForESign;

    @Deprecated
    private String organizationUrl;

    @Deprecated
    private String oktaLogin;

    /**
     * The public no-argument constructor leaves every field at its default: null strings, a false
     * flag and, through the base constructor, a null key.
     */
    public SamlDetails() {}

    /**
     * Reads the inherited builder fields through super and the SAML fields directly; the
     * deprecated values are copied too, so nothing set on the builder is lost.
     */
    private SamlDetails(SamlDetailsBuilder samlDetailsBuilder) {
        super(samlDetailsBuilder);
        idpData = samlDetailsBuilder.idpData;
        userIdAttribute = samlDetailsBuilder.userIdAttribute;
        isRequireCredentialsForESign = samlDetailsBuilder.isRequireCredentialsForESign;
        organizationUrl = samlDetailsBuilder.organizationUrl;
        oktaLogin = samlDetailsBuilder.oktaLogin;
    }

    /**
     * The strings are shared, which is harmless because strings cannot change; the public key is
     * deep-copied by the base copy constructor.
     */
    private SamlDetails(SamlDetails samlDetails) {
        super(samlDetails);
        this.idpData = samlDetails.idpData;
        this.userIdAttribute = samlDetails.userIdAttribute;
        this.isRequireCredentialsForESign = samlDetails.isRequireCredentialsForESign;
        this.organizationUrl = samlDetails.organizationUrl;
        this.oktaLogin = samlDetails.oktaLogin;
    }

    public String getIdpData() {
        return idpData;
    }

    public String getUserIdAttribute() {
        return userIdAttribute;
    }

    @Override
    public SamlDetails copy() {
        // The covariant return type lets callers get a SamlDetails without a cast.
        return new SamlDetails(this);
    }

    public static SamlDetailsBuilder builder() {
        return new SamlDetailsBuilder();
    }

    @Deprecated
    public boolean isRequireCredentialsForESign() {
        return isRequireCredentialsForESign;
    }

    /**
     * The deprecated setters are the only way to change an instance after build; a copy taken
     * earlier keeps the old value.
     */
    @Deprecated
    public void setRequireCredentialsForESign(final boolean isRequireCredentialsForESign) {
        this.isRequireCredentialsForESign = isRequireCredentialsForESign;
    }

    @Deprecated
    public String getOrganizationUrl() {
        return organizationUrl;
    }

    @Deprecated
    public void setOrganizationUrl(final String organizationUrl) {
        this.organizationUrl = organizationUrl;
    }

    @Deprecated
    public String getOktaLogin() {
        return oktaLogin;
    }

    @Deprecated
    public void setOktaLogin(final String oktaLogin) {
        this.oktaLogin = oktaLogin;
    }

    public static final class SamlDetailsBuilder
            extends SsoDetails.SsoDetailsBuilder<SamlDetailsBuilder> {
        private String idpData;
        private String userIdAttribute;

        @Deprecated
        private boolean isRequireCredentialsForESign;

        @Deprecated
        private String organizationUrl;

        @Deprecated
        private String oktaLogin;

        private SamlDetailsBuilder() {}

        public SamlDetailsBuilder idpData(String idpData) {
            this.idpData = idpData;
            return this;
        }

        public SamlDetailsBuilder userIdAttribute(String userIdAttribute) {
            this.userIdAttribute = userIdAttribute;
            return this;
        }

        public SamlDetails build() {
            return new SamlDetails(this);
        }

        @Override
        protected SamlDetailsBuilder getThis() {
            return this;
        }

        @Deprecated
        public SamlDetailsBuilder isRequireCredentialsForESign(final boolean isRequireCredentialsForESign) {
            this.isRequireCredentialsForESign = isRequireCredentialsForESign;
            return this;
        }

        @Deprecated
        public SamlDetailsBuilder organizationUrl(final String organizationUrl) {
            this.organizationUrl = organizationUrl;
            return this;
        }

        @Deprecated
        public SamlDetailsBuilder oktaLogin(final String oktaLogin) {
            this.oktaLogin = oktaLogin;
            return this;
        }

        @Override
        public String toString() {
            return "SamlDetails.SamlDetailsBuilder(idpData=" + this.idpData
                    + ", userIdAttribute=" + this.userIdAttribute
                    + ", isRequireCredentialsForESign=" + isRequireCredentialsForESign
                    + ", organizationUrl=" + organizationUrl
                    + ", oktaLogin=" + oktaLogin
                    + ")";
        }
    }

}
