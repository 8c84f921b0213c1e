/*
 * Severity of one line in an execution attempt's log, carried by each
 * VeloxWebhookExecutionLogMessage.
 */
package com.renlavex.api.webhook.execution;

public enum VeloxWebhookExecutionLogLevel {
    INFO,

    WARNING,

    ERROR,

    DEBUG
}
