/*
 * Contract for a unit of work run against a VeloxConnection; only executeOnConnection must be
 * implemented. The hooks do nothing by default, afterExecute passes the return value through
 * unchanged, and connectionTimeout yields null. executeWith and queueWith hand the task to an
 * ExecutionController for direct or queued running.
 */
package com.renlavex.api.connection.execution;

import com.renlavex.api.connection.VeloxConnection;
import com.renlavex.api.connection.pool.QueuedVeloxTask;

public interface ExecutableVeloxTask<T> {

    default void beforeQueue() {
    }

    default void beforeConnectionThreadSetup() {
    }

    default void afterConnectionThreadCleanup() {
    }

    default T afterExecute(T returnValue, Throwable exceptionHit) {
        return returnValue;
    }

    default T executeWith(ExecutionController executionController) {
        return executionController.executeTask(this);
    }

    default QueuedVeloxTask<T> queueWith(ExecutionController executionController) {
        return executionController.queueTask(this);
    }

    T executeOnConnection(VeloxConnection veloxConn) throws Throwable;

    default T connectionTimeout(Throwable lastException) throws Throwable {
        return null;
    }
}
