/*
 * Maps each mail retrieval protocol to its protocol name; with TLS an "s" is appended, so IMAP
 * gives "imaps" and POP gives "pop3s".
 */
package com.renlavex.api.email;

public enum EmailProtocol {
    IMAP("imap"),
    POP("pop3");

    String protocol;

    EmailProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getProtocol(boolean tls) {
        if (tls) {
            return protocol + "s";
        }
        return protocol;
    }
}
