/*
 * Declares the remote service contract for webhook definitions and their execution history; it
 * extends Remote for Java RMI, so every method can throw RemoteException as well as
 * ServerException. Definitions are stored, deleted and queried here, while execution records,
 * their attempts and attempt logs are read back with count and offset paging. Attempt and log
 * objects hold a reference to this interface and call back into it to fetch log lines.
 */
package com.renlavex.api.webhook;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;
import com.renlavex.api.webhook.execution.VeloxWebhookExecution;
import com.renlavex.api.webhook.execution.VeloxWebhookExecutionAttempt;
import com.renlavex.api.webhook.execution.VeloxWebhookExecutionLog;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface VeloxWebhookManager extends Remote {

    VeloxWebhook storeVeloxWebhook(VeloxWebhook veloxWebhook, User user)
            throws RemoteException, ServerException;

    void deleteVeloxWebhook(String veloxWebhookGuid, User user)
            throws RemoteException, ServerException;

    List<VeloxWebhook> getWebhooks()
            throws RemoteException, ServerException;

    VeloxWebhook getWebhook(String guid)
            throws ServerException, RemoteException;

    /**
     * Narrows the result by the whitelists in VeloxWebhookQueryCriteria, while the no-argument
     * overload takes no criteria at all.
     */
    List<VeloxWebhook> getWebhooks(VeloxWebhookQueryCriteria queryCriteria)
            throws ServerException, RemoteException;

    VeloxWebhookExecution getExecution(String executionGuid, User user)
            throws ServerException, RemoteException;

    VeloxWebhookExecutionAttempt getExecutionAttempt(String executionAttemptGuid, User user)
            throws ServerException, RemoteException;

    /**
     * count and offset page through the executions of one webhook, and numLogLines travels with
     * the request.
     */
    List<VeloxWebhookExecution> getExecutions(String webhookGuid, long count, long offset, int numLogLines, User user)
            throws ServerException, RemoteException;

    List<VeloxWebhookExecutionAttempt> getExecutionAttempts(String executionGuid, long count, long offset, int numLogLines, User user)
            throws ServerException, RemoteException;

    /**
     * Here offset is a log line position and count an int; VeloxWebhookExecutionAttempt.getLog
     * passes offset 0 and VeloxWebhookExecutionLog.getNextPage passes the last line number it
     * holds.
     */
    VeloxWebhookExecutionLog getExecutionLog(String executionAttemptGuid, long offset, int count, User user)
            throws ServerException, RemoteException;
}
