/*
 * One page of log messages for an execution attempt, plus a flag saying whether more pages exist.
 * getNextPage continues through the manager held in the page, sending the line number of the last
 * message as the next offset, so pages chain without the caller tracking offsets.
 */
package com.renlavex.api.webhook.execution;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;
import com.renlavex.api.webhook.VeloxWebhookManager;
import com.renlavex.util.CollectionHelper;
import lombok.Builder;
import lombok.Getter;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.List;

@Getter
public class VeloxWebhookExecutionLog implements Serializable {
    private final VeloxWebhookManager webhookManager;

    private final String attemptGuid;
    private final List<VeloxWebhookExecutionLogMessage> messages;

    /**
     * Takes the place of the Lombok getter and returns a read-only view of the stored list, so
     * callers cannot add or remove messages through it.
     */
    public List<VeloxWebhookExecutionLogMessage> getMessages() {
        return Collections.unmodifiableList(messages);
    }

    private final boolean hasNextPage;
    public VeloxWebhookExecutionLog getNextPage(int numLines, User user) throws ServerException, RemoteException {
        // When CollectionHelper.isBlank reports the list blank, this same page comes back with no
        // remote call, since there is no last line number to continue from.
        if (CollectionHelper.isBlank(messages)) {
            return this;
        }

        long lastMessageLineNumber = messages.get(messages.size() - 1).getLineNumber();
        if (hasNextPage) {
            return webhookManager.getExecutionLog(
                    attemptGuid,
                    lastMessageLineNumber,
                    numLines,
                    user
            );
        } else {
            // With no further pages, a new empty page with hasNextPage false is returned, so a
            // loop calling getNextPage until messages are empty stops.
            return VeloxWebhookExecutionLog.builder()
                    .webhookManager(webhookManager)
                    .attemptGuid(attemptGuid)
                    .messages(Collections.emptyList())
                    .hasNextPage(false)
                    .build();
        }
    }

    public static VeloxWebhookExecutionLogBuilder builder() {
        return new VeloxWebhookExecutionLogBuilder();
    }

    @Builder
    VeloxWebhookExecutionLog(
            final VeloxWebhookManager webhookManager,
            final String attemptGuid,
            final List<VeloxWebhookExecutionLogMessage> messages,
            final boolean hasNextPage
    ) {
        this.webhookManager = webhookManager;
        this.attemptGuid = attemptGuid;
        this.messages = messages;
        this.hasNextPage = hasNextPage;
    }
}
