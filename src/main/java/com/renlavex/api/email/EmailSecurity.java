/*
 * Connection security levels: plain, TLS, or TLS required.
 */
package com.renlavex.api.email;

public enum EmailSecurity {
    PLAIN, TLS, TLS_REQUIRED
}
