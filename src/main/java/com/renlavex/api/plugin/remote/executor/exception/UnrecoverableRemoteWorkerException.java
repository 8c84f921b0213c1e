/*
 * Tags a remote worker failure as unrecoverable through the IsUnrecoverableException interface;
 * its constructors only pass the optional detailed message to the base.
 */
package com.renlavex.api.plugin.remote.executor.exception;

import com.renlavex.api.exception.recoverability.IsUnrecoverableException;

public class UnrecoverableRemoteWorkerException extends RemoteWorkerException implements IsUnrecoverableException {

    public UnrecoverableRemoteWorkerException() {
    }

    public UnrecoverableRemoteWorkerException(String detailedMessage) {
        super(detailedMessage);
    }
}
