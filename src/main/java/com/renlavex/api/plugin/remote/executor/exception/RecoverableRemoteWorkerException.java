/*
 * Marks a remote worker failure as recoverable by joining the RemoteWorkerException hierarchy with
 * the IsRecoverableException marker interface.
 */
package com.renlavex.api.plugin.remote.executor.exception;

import com.renlavex.api.exception.recoverability.IsRecoverableException;

public class RecoverableRemoteWorkerException extends RemoteWorkerException implements IsRecoverableException {

    public RecoverableRemoteWorkerException() {
    }

    public RecoverableRemoteWorkerException(String detailedMessage) {
        super(detailedMessage);
    }
}
