/*
 * Checked exception carrying a reason string that is both the exception message and what toString
 * prints.
 */
package com.renlavex.api.datarecord;

public final class InvalidValue extends Exception {
    public String reason;

    public InvalidValue(String _reason) {
        super(_reason);
        reason = _reason;
    }

    public String toString() {
        // Falls back to the class name when constructed with a null reason.
        return reason == null ? "InvalidValue" : reason;
    }
}
