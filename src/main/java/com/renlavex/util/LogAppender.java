package com.renlavex.util;

import java.io.Closeable;
import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A sink for the lines that LogWriter writes.
 */
public interface LogAppender extends Remote, Closeable {

    /**
     * Writes one line at the given LogWriter level.
     */
    void println(int level, String line) throws RemoteException;

    /**
     * Redeclared from Closeable. An implementation may narrow it to throw nothing, as
     * LogPrintWriterAppender does.
     */
    @Override
    void close() throws IOException;
}
