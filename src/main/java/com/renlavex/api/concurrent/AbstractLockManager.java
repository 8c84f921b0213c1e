/*
 * Hands out one reentrant read/write lock per key, created on first lookup and cached by Caffeine
 * with weak values, so a key's lock can be reclaimed once no caller still references it. Every
 * accessor goes through formatKey first, so subclasses can normalize keys and keys that format
 * alike share one lock.
 */
package com.renlavex.api.concurrent;

import com.github.benmanes.caffeine.cache.Caffeine;
import com.github.benmanes.caffeine.cache.LoadingCache;

/**
 * Manages a collection of read/write locks.
 *
 * @param <K> the type of the key used to lookup the lock
 */
public class AbstractLockManager<K> {
	/**
	 * While any caller still holds the lock object for a key, the same instance is returned for
	 * that key; after it is collected, the loader builds a fresh one.
	 */
	private final LoadingCache<K, VeloxReentrantRwLock> managedLocks = Caffeine.newBuilder()
			.weakValues()
			.build(k -> new VeloxReentrantRwLock());

	private VeloxReentrantRwLock getLockImpl(K key) {
		key = formatKey(key);
		// The check runs after formatting, so a formatKey override that returns null also fails
		// here.
		if (key == null) {
			throw new IllegalArgumentException("Key must not be null");
		}
		return managedLocks.get(key);
	}

	protected K formatKey(K key) {
		return key;
	}

	public VeloxReentrantRwLock.VeloxWriteLock getWriteLock(K key) {
		return getLockImpl(key).writeLock();
	}

	public VeloxReentrantRwLock.VeloxReadLock getReadLock(K key) {
		return getLockImpl(key).readLock();
	}

	public CloseableAcquire writeLock(K key) throws InterruptedException {
		return getLockImpl(key).writeLock().lock();
	}

	public CloseableAcquire readLock(K key) throws InterruptedException {
		return getLockImpl(key).readLock().lock();
	}

	public CloseableAcquire tryWriteLock(K key) {
		return getLockImpl(key).writeLock().tryLock();
	}

	public CloseableAcquire tryReadLock(K key) {
		return getLockImpl(key).readLock().tryLock();
	}

	public boolean isWriteHeldByCurrentThread(K key) {
		// The cache loader creates a lock if none is cached, so asking about an unused key builds
		// a lock only to answer false.
		final VeloxReentrantRwLock existingLock = managedLocks.get(formatKey(key));
		if (existingLock != null) {
			return existingLock.writeLock().isHeldByCurrentThread();
		}
		return false;
	}
}
