/*
 * Checked exception whose reason falls back to "NotFound" when absent or null, while the message
 * keeps the raw suffix.
 */
package com.renlavex.api.datarecord;

@Deprecated
public final class NotFound extends Exception {

    public String reason = "NotFound";

    public NotFound() {
        super("NotFound");
    }

    public NotFound(final String reasonValue) {
        super("NotFound  " + reasonValue);
        reason = reasonValue == null ? "NotFound" : reasonValue;
    }

    @Override
    public String toString() {
        return reason;
    }
}
