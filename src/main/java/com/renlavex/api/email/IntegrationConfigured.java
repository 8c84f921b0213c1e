/*
 * Three-state result: configured and valid, configured but invalid, or not configured.
 */
package com.renlavex.api.email;

public enum IntegrationConfigured {
    CONFIGURED_VALID, CONFIGURED_INVALID, NOT_CONFIGURED
}
