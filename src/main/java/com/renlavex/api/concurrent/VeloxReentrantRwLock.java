/*
 * Wraps one ReentrantReadWriteLock so that its read and write halves are exposed as VeloxLock
 * objects whose acquire methods return a CloseableAcquire, for release in try-with-resources. Both
 * wrappers are built once in the constructor and returned on every call. The CloseableAcquire a
 * caller gets back is the wrapper itself, and closing it unlocks the underlying lock once.
 */
package com.renlavex.api.concurrent;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class VeloxReentrantRwLock implements VeloxRwLock {

	private static class VeloxJavaLock<T extends Lock> implements CloseableAcquire, VeloxLock {
		protected final VeloxReentrantRwLock parent;
		protected final T lockImpl;

		private VeloxJavaLock(VeloxReentrantRwLock parent, T lock) {
			this.parent = parent;
			this.lockImpl = lock;
		}

		@Override
		public CloseableAcquire lock() throws InterruptedException {
			// Interruptible waiting matches the InterruptedException declared on lock().
			lockImpl.lockInterruptibly();
			return this;
		}

		@Override
		public CloseableAcquire tryLock() {
			if (lockImpl.tryLock()) {
				return this;
			}
			// Null means the lock was not obtained, so callers must check before closing.
			return null;
		}

		@Override
		public CloseableAcquire tryLock(long time, TimeUnit unit) throws InterruptedException {
			if (lockImpl.tryLock(time, unit)) {
				return this;
			}
			return null;
		}

		@Override
		public void close() {
			// Each close releases one hold, so a thread that acquired reentrantly must close once
			// per acquire.
			lockImpl.unlock();
		}
	}

	public static class VeloxReadLock extends VeloxJavaLock<ReentrantReadWriteLock.ReadLock> {
		private VeloxReadLock(VeloxReentrantRwLock parent, ReentrantReadWriteLock.ReadLock lock) {
			super(parent, lock);
		}
	}

	public static class VeloxWriteLock extends VeloxJavaLock<java.util.concurrent.locks.ReentrantReadWriteLock.WriteLock> {
		private VeloxWriteLock(VeloxReentrantRwLock parent, java.util.concurrent.locks.ReentrantReadWriteLock.WriteLock lock) {
			super(parent, lock);
		}

		/**
		 * Only the write half offers this query, because ReentrantReadWriteLock's read lock has no
		 * owner check.
		 */
		public boolean isHeldByCurrentThread() {
			return lockImpl.isHeldByCurrentThread();
		}
	}

	private final ReentrantReadWriteLock rwLock;

	private final VeloxReadLock readLock;
	private final VeloxWriteLock writeLock;

	public VeloxReentrantRwLock() {
		this.rwLock = new ReentrantReadWriteLock();
		// Both wrappers share rwLock, so reads and writes taken through them exclude each other.
		this.readLock = new VeloxReadLock(this, rwLock.readLock());
		this.writeLock = new VeloxWriteLock(this, rwLock.writeLock());
	}

	@Override
	public VeloxReadLock readLock() {
		return readLock;
	}

	@Override
	public VeloxWriteLock writeLock() {
		return writeLock;
	}
}
