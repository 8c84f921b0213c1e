package com.renlavex.api.io;

import org.cojen.dirmi.RemoteFailure;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.rmi.Remote;

/**
 * Remote byte sink, the write-side mirror of RemoteInputStream. The defaults give a no-op flush
 * and a no-op close.
 */
public interface RemoteOutputStream extends Closeable, Remote {

	void write(int b) throws IOException;

	/**
	 * Writes all of the given bytes; the local adapter sends only the range it was given.
	 */
	void write(byte[] b) throws IOException;

	default void flush() throws IOException {
	}

	@Override
	default void close() throws IOException {
	}

	/**
	 * Wraps a remote stream as a local OutputStream. A null argument gives null, not a stream
	 * that discards its bytes.
	 */
	// Dirmi treats a static interface method as a remote method too; without this annotation it
	// rejects the interface, since the method declares no remote failure.
	@RemoteFailure(declared = false)
	static OutputStream localOutputStream(RemoteOutputStream remoteOutputStream) {
		if (remoteOutputStream == null) {
			return null;
		}

		return new OutputStream() {
			@Override
			public void write(int b) throws IOException {
				// Each single byte is its own call on the remote stream.
				remoteOutputStream.write(b);
			}

			@Override
			public void write(byte[] b) throws IOException {
				// Routes through the range overload so a whole array takes the same copy-and-send
				// path.
				write(b, 0, b.length);
			}

			@Override
			public void write(byte[] b, int off, int len) throws IOException {
				// Only the requested range crosses the wire, copied out of the caller's buffer.
				byte[] writeBytes = new byte[len];
				// A negative len fails at the allocation above and an off or len outside b fails
				// here, both before anything is sent.
				System.arraycopy(b, off, writeBytes, 0, len);
				remoteOutputStream.write(writeBytes);
			}

			@Override
			public void flush() throws IOException {
				remoteOutputStream.flush();
			}

			@Override
			public void close() throws IOException {
				remoteOutputStream.close();
			}

			// Closes the remote stream if the caller never did. Any error is swallowed so
			// finalization cannot fail.
			@Override
			protected void finalize() throws Throwable {
				super.finalize();
				try {
					// Calls the remote close even when the caller has already closed the stream,
					// so it may run a second time.
					close();
				} catch (Throwable ignored) {
				}
			}
		};
	}

}
