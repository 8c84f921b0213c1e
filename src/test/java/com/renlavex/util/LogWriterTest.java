/*
 * Checks that a logged line goes both to the appender registered for an app name and to the
 * appender pushed for the current thread, and that toStackTrace includes the cause chain.
 */
package com.renlavex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;
import org.junit.jupiter.api.Test;

class LogWriterTest {

    @Test
    void aLoggedLineReachesTheAppAndThreadAppenders() {
        StringWriter app = new StringWriter();
        StringWriter thread = new StringWriter();
        // Registers an appender under "test-app"; each PrintWriter pair here writes to a single
        // StringWriter.
        LogWriter.setAppender("test-app", new LogPrintWriterAppender(new PrintWriter(app), new PrintWriter(app)));
        // popLogAppender needs the handle returned here to remove this thread appender.
        Object handle = LogWriter.pushLogAppender(new LogPrintWriterAppender(new PrintWriter(thread), new PrintWriter(thread)));
        try {
            LogWriter writer = new LogWriter(LogWriterTest.class);
            writer.logError("test-app", "alice", "disk full");
            // Both outputs must end with the error line and match each other, so this debug line,
            // logged last, must reach neither.
            writer.logDebug("not at this level");
        } finally {
            // Removing both appenders in finally keeps them from collecting the output of later
            // tests.
            LogWriter.popLogAppender(handle);
            LogWriter.removePrintWriter("test-app");
        }
        // The expected line ends with the user in parentheses, the level, the simple class name
        // and the message.
        assertTrue(app.toString().trim().endsWith("(alice) ERROR: LogWriterTest: disk full"), app.toString());
        assertEquals(app.toString(), thread.toString());
    }

    @Test
    void stackTraceShowsTheCause() {
        String trace = LogWriter.toStackTrace(new RuntimeException("outer", new IllegalStateException("inner")));
        assertTrue(trace.startsWith("java.lang.RuntimeException: outer"));
        assertTrue(trace.contains("Caused by: java.lang.IllegalStateException: inner"));
    }
}
