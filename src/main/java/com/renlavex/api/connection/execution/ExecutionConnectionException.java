/*
 * Checked exception offering the five standard Throwable constructor forms, each passing its
 * arguments straight to Exception; it adds no fields or behaviour.
 */
package com.renlavex.api.connection.execution;

public class ExecutionConnectionException extends Exception {
    public ExecutionConnectionException() {
    }

    public ExecutionConnectionException(String message) {
        super(message);
    }

    public ExecutionConnectionException(Throwable cause) {
        super(cause);
    }

    public ExecutionConnectionException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * This form lets callers disable suppression or skip stack trace capture.
     */
    public ExecutionConnectionException(String message, Throwable cause, boolean enableSuppression,
            boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
