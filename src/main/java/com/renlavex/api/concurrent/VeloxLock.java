package com.renlavex.api.concurrent;

import java.util.concurrent.TimeUnit;

/**
 * Every acquire returns the handle whose close() releases it, so callers should use
 * try-with-resources.
 */
public interface VeloxLock {
	/**
	 * Acquires the lock.
	 *
	 * @return a CloseableAcquire to be closed to unlock
	 */
	CloseableAcquire lock() throws InterruptedException;

	/**
	 * Tries to acquire the lock immediately.
	 *
	 * @return a CloseableAcquire to be closed to unlock or {@code null}
	 */
	CloseableAcquire tryLock();

	/**
	 * Tries to acquire the lock within the given timeout.
	 *
	 * @return a CloseableAcquire to be closed to unlock or {@code null}
	 * @throws InterruptedException
	 */
	CloseableAcquire tryLock(long time, TimeUnit unit) throws InterruptedException;
}
