/*
 * A recoverable remote worker failure that also carries a message for the user, returned through
 * IsUserRecoverableException; construction rejects a blank user message by throwing a plain
 * RemoteWorkerException instead.
 */
package com.renlavex.api.plugin.remote.executor.exception;

import com.renlavex.api.exception.recoverability.IsUserRecoverableException;
import com.renlavex.util.StringHelper;

public class UserRecoverableRemoteWorkerException extends RecoverableRemoteWorkerException implements IsUserRecoverableException {

    private final String userFriendlyMessage;

    public UserRecoverableRemoteWorkerException(String userFriendlyMessage) throws RemoteWorkerException {
        this(userFriendlyMessage, null);
    }

    public UserRecoverableRemoteWorkerException(String userFriendlyMessage, String detailedMessage)
            throws RemoteWorkerException {
        super(detailedMessage);

        // A blank user message aborts construction; a non-blank detailed message is appended so it
        // is kept, giving e.g. "UserFriendlyMessage must be provided. Detailed Message: x".
        if (StringHelper.isBlank(userFriendlyMessage)) {
            String msg = "UserFriendlyMessage must be provided";
            if (!StringHelper.isBlank(detailedMessage)) {
                msg += ". Detailed Message: " + detailedMessage;
            }
            throw new RemoteWorkerException(msg);
        }
        this.userFriendlyMessage = userFriendlyMessage;
    }

    @Override
    public String getUserFriendlyMessage() {
        return userFriendlyMessage;
    }
}
