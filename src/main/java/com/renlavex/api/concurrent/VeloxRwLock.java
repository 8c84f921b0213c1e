/*
 * Pairs a read lock and a write lock that guard one shared resource.
 */
package com.renlavex.api.concurrent;

public interface VeloxRwLock {
	VeloxLock readLock();
	VeloxLock writeLock();
}
