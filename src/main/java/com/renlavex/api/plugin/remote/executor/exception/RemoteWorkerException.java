/*
 * Base ServerException for remote worker failures; the recoverable and unrecoverable variants
 * extend it.
 */
package com.renlavex.api.plugin.remote.executor.exception;

import com.renlavex.api.util.ServerException;

public class RemoteWorkerException extends ServerException {

    public RemoteWorkerException() {
    }

    public RemoteWorkerException(String message) {
        super(message);
    }
}
