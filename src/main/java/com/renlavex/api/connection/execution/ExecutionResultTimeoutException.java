/*
 * Checked exception with the five standard Throwable constructor forms, each forwarding its
 * arguments unchanged to Exception, adding no state.
 */
package com.renlavex.api.connection.execution;

public class ExecutionResultTimeoutException extends Exception {
    public ExecutionResultTimeoutException() {
    }

    public ExecutionResultTimeoutException(String message) {
        super(message);
    }

    public ExecutionResultTimeoutException(Throwable cause) {
        super(cause);
    }

    public ExecutionResultTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * This form lets callers disable suppression or skip stack trace capture.
     */
    public ExecutionResultTimeoutException(String message, Throwable cause, boolean enableSuppression,
            boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

}
