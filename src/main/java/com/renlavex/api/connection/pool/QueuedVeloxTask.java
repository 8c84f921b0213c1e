/*
 * Handle to a queued task: poll isDone, or wait up to a timeout for its result.
 */
package com.renlavex.api.connection.pool;

import java.util.concurrent.TimeUnit;

public interface QueuedVeloxTask<RT> {
    boolean isDone();

    RT get(long timeout, TimeUnit unit) throws Throwable;
}
