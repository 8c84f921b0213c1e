/*
 * Lifecycle and outcome states of a webhook execution or attempt, each flagged as failed or not.
 */
package com.renlavex.api.webhook.execution;

public enum VeloxWebhookExecutionResult {
    NEW(false),

    PROCESSING(false),

    CONNECTION_FAILURE(true),

    RESPONSE_FAILURE(true),

    RESULT_FAILURE(true),

    UNKNOWN_FAILURE(true),

    SUCCESS(false);

    /**
     * True only for the four *_FAILURE values, so false covers NEW and PROCESSING as well as
     * SUCCESS.
     */
    boolean failedResult;

    VeloxWebhookExecutionResult(final boolean failedResult) {
        this.failedResult = failedResult;
    }

    public boolean isFailedResult() {
        return failedResult;
    }
}
