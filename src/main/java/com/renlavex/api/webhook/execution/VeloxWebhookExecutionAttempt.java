/*
 * Immutable record of a single try at delivering a webhook execution, linked back to its execution
 * and webhook by GUID and holding timing, target URL, HTTP response and outcome. It keeps the
 * manager that created it, so getLog can fetch this attempt's log lines on demand; further pages
 * then come from VeloxWebhookExecutionLog.getNextPage.
 */
package com.renlavex.api.webhook.execution;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;
import com.renlavex.api.webhook.VeloxWebhookManager;
import lombok.Builder;
import lombok.Getter;

import java.io.Serializable;
import java.rmi.RemoteException;

@Getter
public class VeloxWebhookExecutionAttempt implements Serializable {
    private final VeloxWebhookManager webhookManager;
    private final String guid;
    private final String webhookGuid;
    private final String executionGuid;
    private final long attemptNumber;
    private final long attemptTimestamp;
    private final long durationMillis;
    private final String webhookUrl;
    /**
     * Boxed Integer so the value can be null where no response code is recorded, unlike the
     * primitive long fields.
     */
    private final Integer responseCode;
    private final String responseBody;
    private final VeloxWebhookExecutionResult attemptResult;

    public static VeloxWebhookExecutionAttemptBuilder builder() {
        return new VeloxWebhookExecutionAttemptBuilder();
    }

    @Builder
    VeloxWebhookExecutionAttempt(
            final VeloxWebhookManager webhookManager,
            final String guid,
            final String webhookGuid,
            final String executionGuid,
            final long attemptNumber,
            final long attemptTimestamp,
            final long durationMillis,
            final String webhookUrl,
            final Integer responseCode,
            final String responseBody,
            final VeloxWebhookExecutionResult attemptResult
    ) {
        this.webhookManager = webhookManager;
        this.guid = guid;
        this.webhookGuid = webhookGuid;
        this.executionGuid = executionGuid;
        this.attemptNumber = attemptNumber;
        this.attemptTimestamp = attemptTimestamp;
        this.durationMillis = durationMillis;
        this.webhookUrl = webhookUrl;
        this.responseCode = responseCode;
        this.responseBody = responseBody;
        this.attemptResult = attemptResult;
    }
    /**
     * Fetches the first log page by passing this attempt's guid and offset 0 to the manager; for
     * example getLog(50, user) requests 50 lines starting at offset 0. This is a remote call, so
     * it can throw RemoteException.
     */
    public VeloxWebhookExecutionLog getLog(int numLines, User user) throws ServerException, RemoteException {
        return webhookManager.getExecutionLog(
                guid,
                0,
                numLines,
                user
        );
    }
}
