/*
 * Immutable serializable log line from one execution attempt, holding its line number, level,
 * timestamp and text.
 */
package com.renlavex.api.webhook.execution;

import lombok.Builder;
import lombok.Getter;

import java.io.Serializable;

@Getter
public class VeloxWebhookExecutionLogMessage implements Serializable {
    /**
     * The line number is the paging cursor: VeloxWebhookExecutionLog.getNextPage reads it from the
     * last message of a page and sends it as the offset of the next request.
     */
    private final long lineNumber;
    private final String executionAttemptGuid;
    private final VeloxWebhookExecutionLogLevel level;
    private final long timestamp;
    private final String message;

    public static VeloxWebhookExecutionLogMessageBuilder builder() {
        return new VeloxWebhookExecutionLogMessageBuilder();
    }

    @Builder
    VeloxWebhookExecutionLogMessage(
            final long lineNumber,
            final String executionAttemptGuid,
            final VeloxWebhookExecutionLogLevel level,
            final long timestamp,
            final String message
    ) {
        this.lineNumber = lineNumber;
        this.executionAttemptGuid = executionAttemptGuid;
        this.level = level;
        this.timestamp = timestamp;
        this.message = message;
    }
}
