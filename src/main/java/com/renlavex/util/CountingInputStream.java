package com.renlavex.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that counts the bytes read or skipped from the underlying stream.
 */
public final class CountingInputStream extends FilterInputStream {
    /**
     * The number of bytes read from the stream so far.
     */
    private long byteCount = 0;

    /**
     * Constructs instance for input stream in
     * @param in the source input stream
     */
    public CountingInputStream(InputStream in) {
        super(in);
    }

    /**
     * Returns if this input stream supports the mark and reset methods.
     * Implemented here always returns false.
     *
     * @return false always
     */
    @Override
    public boolean markSupported() {
        // Marking is refused because reset below only zeroes the count and never rewinds the
        // wrapped stream.
        return false;
    }

    /**
     * Does nothing, as marking is not supported.
     */
    @Override
    public void mark(int readlimit) {
        // Noop
    }

    /**
     * Resets the byte count to zero.
     */
    @Override
    public void reset() throws IOException {
        // Bytes already consumed stay consumed; only the counter starts again from zero.
        byteCount = 0;
    }

    /**
     * Reads the next byte of data from the input stream.  The value byte is
     * returned as an <code>int</code> in the range 0 to 255.
     */
    @Override
    public final int read() throws IOException {
        int answer = in.read();
        // The end-of-stream result -1 is not counted.
        if (-1 != answer) {
            byteCount += 1;
        }
        return answer;
    }

    /**
     * Reads some number of bytes from the input stream and stores them into
     * the buffer array <i>b</i>.  The number of bytes actually read is
     * returned as an integer.
     *
     * @param b the buffer into which the data is read.
     * @return the total number of bytes read into the buffer, or <code>-1</code>
     *         if there is no more data because the end of the stream has been reached.
     */
    @Override
    public final int read(byte b[]) throws IOException {
        // Calls the wrapped stream directly. super.read(b) would route to read(b, 0, len) in this
        // class and count the same bytes twice.
        int answer = in.read(b);
        // Only positive results are added, so 0 and -1 leave the count unchanged.
        if (answer > 0) {
            byteCount += answer;
        }
        return answer;
    }

    /**
     * Reads up to <i>len</i> bytes of data from the input stream into
     * the buffer array <i>b</i>, starting at offset <i>off</i>.
     *
     * @param b   the buffer into which the data is read.
     * @param off the start offset of the data.
     * @param len the maximum number of bytes read.
     * @return the total number of bytes read into the buffer, or <code>-1</code> if
     *         there is no more data because the end of the stream has been reached.
     */
    @Override
    public final int read(byte b[], int off, int len) throws IOException {
        int answer = in.read(b, off, len);
        if (answer > 0) {
            byteCount += answer;
        }
        return answer;
    }

    /**
     * Skips over and discards <i>n</i> bytes of data from this input
     * stream. The <code>skip</code> method may, for a variety of
     * reasons, end up skipping over some smaller number of bytes,
     * possibly <code>0</code>. This may result from any of a
     * number of conditions; reaching end of file before <i>n</i>
     * bytes have been skipped is only one possibility. The actual
     * number of bytes skipped is returned. If <i>n</i> is
     * negative, no bytes are skipped.
     *
     * @param n the number of bytes to be skipped.
     * @return the actual number of bytes skipped.
     */
    @Override
    public final long skip(long n) throws IOException {
        long answer = in.skip(n);
        // skip may return fewer bytes than n, or 0 for a negative n, so only the amount actually
        // skipped is counted.
        if (answer > 0) {
            byteCount += answer;
        }
        return answer;
    }
}
