/*
 * Defines an input stream whose calls can cross an RMI boundary, and adapts it back to a plain
 * java.io.InputStream. Bulk reads return a fresh byte array instead of filling a caller's buffer.
 * The default methods describe a stream that reports nothing available, supports neither mark nor
 * reset, and does nothing on close unless an implementation overrides them. localInputStream wraps
 * a remote reference so ordinary stream code can consume it.
 */
package com.renlavex.api.io;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RemoteInputStream extends Closeable, Remote {

	int MAX_SKIP_BUFFER_SIZE = 2048;

	int read() throws IOException;

	/**
	 * Returns up to n bytes as a new array; the adapter treats null as end of stream and takes the
	 * array length as the count read.
	 */
	byte[] read(int n) throws IOException;

	long skip(long n) throws IOException;

	default int available() throws IOException {
		return 0;
	}

	default void mark(int readAheadLimit) throws RemoteException {
	}

	default void reset() throws IOException {
		throw new IOException("mark/reset not supported");
	}

	default boolean markSupported() throws RemoteException {
		return false;
	}

	@Override
	default void close() throws IOException {
	}

	static InputStream localInputStream(RemoteInputStream remoteInputStream) {
		if (remoteInputStream == null) {
			return null;
		}

		return new InputStream() {
			@Override
			public int read() throws IOException {
				return remoteInputStream.read();
			}

			@Override
			public int read(byte[] b) throws IOException {
				return read(b, 0, b.length);
			}

			@Override
			public int read(byte[] b, int off, int len) throws IOException {
				// Each bulk read makes one remote call: if len is 100 and 40 bytes come back, they
				// land at b[off] through b[off+39] and 40 is returned.
				byte[] readBytes = remoteInputStream.read(len);
				if (readBytes == null) {
					return -1;
				}
				System.arraycopy(readBytes, 0, b, off, readBytes.length);
				return readBytes.length;
			}

			@Override
			public long skip(long n) throws IOException {
				return remoteInputStream.skip(n);
			}

			@Override
			public int available() throws IOException {
				return remoteInputStream.available();
			}

			@Override
			public void mark(int readlimit) {
				try {
					remoteInputStream.mark(readlimit);
				} catch (RemoteException e) {
					// InputStream.mark cannot throw checked exceptions, so a remote failure is
					// rethrown unchecked.
					throw new IllegalStateException(e);
				}
			}

			@Override
			public boolean markSupported() {
				try {
					return remoteInputStream.markSupported();
				} catch (RemoteException e) {
					// A failed remote query is reported as no mark support.
					return false;
				}
			}

			@Override
			public void reset() throws IOException {
				remoteInputStream.reset();
			}

			@Override
			public void close() throws IOException {
				remoteInputStream.close();
			}

			@Override
			protected void finalize() throws Throwable {
				super.finalize();
				try {
					close();
				} catch (Throwable ignored) {
				}
			}
		};
	}

}
