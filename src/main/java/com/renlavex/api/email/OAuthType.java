/*
 * OAuth email integration types; GMAIL is marked deprecated, GOOGLE and MICROSOFT are not.
 */
package com.renlavex.api.email;

public enum OAuthType implements IntegrationConfigType {
    @Deprecated
    GMAIL,
    GOOGLE,
    MICROSOFT;
}
