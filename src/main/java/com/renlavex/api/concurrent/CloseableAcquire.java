package com.renlavex.api.concurrent;

import java.io.Closeable;

/**
 * Narrows close() to throw no checked exception so acquires can sit in try-with-resources without
 * a catch.
 */
public interface CloseableAcquire extends Closeable {
	//Overridden as we have no checked exception
	@Override
	void close();
}
