/*
 * Routes each line by level to one of two PrintWriters the caller supplies, and flushes after
 * every line so output is not held in a buffer.
 */
package com.renlavex.util;

import java.io.PrintWriter;

/**
 * Writes errors to one PrintWriter and every other level to another.
 */
public class LogPrintWriterAppender implements LogAppender {

    private final PrintWriter infoPrintWriter;
    private final PrintWriter errorPrintWriter;

    public LogPrintWriterAppender(PrintWriter infoPrintWriter, PrintWriter errorPrintWriter) {
        this.infoPrintWriter = infoPrintWriter;
        this.errorPrintWriter = errorPrintWriter;
    }

    public PrintWriter getInfoPrintWriter() {
        return infoPrintWriter;
    }

    @Override
    public void println(int level, String line) {
        // Only LogWriter.ERROR picks the error writer, and every other level goes to info.
        PrintWriter writer = level == LogWriter.ERROR ? errorPrintWriter : infoPrintWriter;
        writer.println(line);
        writer.flush();
    }

    @Override
    public void close() {
        infoPrintWriter.close();
        // One writer may serve both roles, and this check keeps it from being closed twice.
        if (errorPrintWriter != infoPrintWriter) {
            errorPrintWriter.close();
        }
    }
}
