/*
 * Runs a task directly and returns its result, or queues it and returns a handle.
 */
package com.renlavex.api.connection.execution;

import com.renlavex.api.connection.pool.QueuedVeloxTask;

public interface ExecutionController {
    <T> T executeTask(ExecutableVeloxTask<T> task);

    <T> QueuedVeloxTask<T> queueTask(ExecutableVeloxTask<T> task);
}
