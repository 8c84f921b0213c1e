/*
 * Immutable serializable record of one webhook execution: which webhook ran, when, for which user,
 * against which URL and with which request body, plus the number and result of its latest attempt.
 * Outside this package it is created only through the Lombok builder, because the constructor is
 * package-private.
 */
package com.renlavex.api.webhook.execution;

import com.renlavex.api.webhook.VeloxWebhookManager;
import lombok.Builder;
import lombok.Getter;

import java.io.Serializable;

@Getter
public class VeloxWebhookExecution implements Serializable {
    private final VeloxWebhookManager webhookManager;
    private final String guid;
    private final String webhookGuid;
    private final long executionTimestamp;

    // the user that requested this webhook execution
    private final String executionUsername;
    private final String webhookUrl;
    private final String requestBody;
    /**
     * lastAttemptNumber and lastAttemptResult summarize only the newest attempt; each attempt's
     * detail comes from VeloxWebhookManager.getExecutionAttempts with this execution's guid.
     */
    private final long lastAttemptNumber;
    private final VeloxWebhookExecutionResult lastAttemptResult;

    public static VeloxWebhookExecutionBuilder builder() {
        return new VeloxWebhookExecutionBuilder();
    }

    @Builder
    VeloxWebhookExecution(
            final VeloxWebhookManager webhookManager,
            final String guid,
            final String webhookGuid,
            final long executionTimestamp,
            final String executionUsername,
            final String webhookUrl,
            final String requestBody,
            final long lastAttemptNumber,
            final VeloxWebhookExecutionResult lastAttemptResult
    ) {
        this.webhookManager = webhookManager;
        this.guid = guid;
        this.webhookGuid = webhookGuid;
        this.executionTimestamp = executionTimestamp;
        this.executionUsername = executionUsername;
        this.webhookUrl = webhookUrl;
        this.requestBody = requestBody;
        this.lastAttemptNumber = lastAttemptNumber;
        this.lastAttemptResult = lastAttemptResult;
    }
}
