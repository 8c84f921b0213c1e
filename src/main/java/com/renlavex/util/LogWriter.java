/*
 * Builds timestamped log lines and routes them to appenders held in three places: a process-wide
 * map from application id to appender, with a console entry under CONSOLE_LOG registered at class
 * load, plus per-thread stacks of extra appenders and class loaders. Each instance holds an owner
 * tag and a threshold level. The logError, logWarning, logInfo and logDebug overloads all funnel
 * into the private log method, which drops messages above the threshold, builds a console line and
 * an application line, and writes them to the matching appenders. Throwables are rendered by
 * toStackTrace in the layout of Throwable.printStackTrace, adding class loader details per frame
 * for class loading errors. Each push method returns a handle token that must be passed back to
 * the matching pop on the same thread.
 */
package com.renlavex.util;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LogWriter {
	/**
	 * Per-thread stack of class loaders used by loadLoggingClass when annotating stack frames;
	 * only the top entry is consulted there.
	 */
	private final static ThreadLocal<WeakReferenceStack<UniqueHandle<ClassLoader>>> classLoaderStack = new ThreadLocal<>();
	/**
	 * Per-thread stack of extra appenders; log writes each application line to every entry, newest
	 * first, but only on the thread that pushed them.
	 */
	private final static ThreadLocal<WeakReferenceStack<UniqueHandle<LogAppender>>> additionalAppenders = new ThreadLocal<>();
	
	/**
	 * Upper bound on message length in characters; longer text keeps its first and last 5,000,000
	 * characters around a truncation marker.
	 */
	private static final int DEFAULT_LOG_TRUNCATE_SIZE = 10000000;
	private static final String CAUSE_CAPTION = "Caused by: ";
	private static final String SUPPRESSED_CAPTION = "Suppressed: ";
	
	/**
	 * Process-wide registry from application id to appender; being concurrent, it can be set and
	 * read from any thread.
	 */
	private static final Map<String, LogAppender> appToAppenderMap = new ConcurrentHashMap<>();
	
	// These constants are system logs
	public static final String SYSTEM_LOG = "velox_systemlog";
	public static final String SYSTEM_CATALINA_OUT_LOG = "velox_catalina_out";
	public static final String SYSTEM_CATALINA_ERR_LOG = "velox_catalina_err";	

	// Non-system logs
	public static final String CONSOLE_LOG = "velox_console";

	/**
	 * Lower numbers are more severe. log keeps a message when its level is at most the writer's
	 * threshold, so a writer at INFO drops DEBUG.
	 */
	public static final int ERROR = 0;
	public static final int WARNING = 1;
	public static final int INFO = 2;
	public static final int DEBUG = 3;

	public static final String LOGLEVEL_STRING_ERROR = "ERROR";
	public static final String LOGLEVEL_STRING_WARNING = "WARNING";
	/**
	 * Being empty, this makes log omit the severity tag for INFO lines and for any unknown level.
	 */
	public static final String LOGLEVEL_STRING_INFO = "";
	public static final String LOGLEVEL_STRING_DEBUG = "DEBUG";

	/**
	 * Static and shared by every instance: turning it off stops all writers from sending to the
	 * CONSOLE_LOG appender, while per-app and per-thread appenders still receive lines.
	 */
	private static boolean logToConsole = true;
	
	/**
	 * Volatile, so setOwner and setLogLevel on one thread take effect in log calls running on
	 * others.
	 */
	private volatile String owner;
	private volatile int logLevel;

	static
	{
		// Register the default console appender writing to stdout and stderr
		LogWriter.setAppender(LogWriter.CONSOLE_LOG, new LogPrintWriterAppender(new PrintWriter(System.out, true), new PrintWriter(System.err, true)));
	}
	
	public LogWriter(String owner, int logLevel) {
		this.owner = owner;
		this.logLevel = logLevel;
	}

	public LogWriter(String owner) {
		this(owner, INFO);
	}

	/**
	 * Uses the simple class name, so a writer for a nested class tags its lines as Outer.Inner, at
	 * INFO.
	 */
	public LogWriter(Class logOwner) {
		this(getUnqualifiedName(logOwner));
	}
	
	/**
	 * Strips the package and turns '$' into '.', so com.x.Outer$Inner becomes Outer.Inner. A name
	 * with no dot after index 0 is returned unchanged, '$' included.
	 */
	public static String getUnqualifiedName(Class cls) {
		String name = cls.getName();
		if (name.lastIndexOf('.') > 0) {
			name = name.substring(name.lastIndexOf('.') + 1);
			name = name.replace('$', '.');
		}
		return name;
	}

	@Deprecated
	public static PrintWriter setPrintWriter(String appId, PrintWriter printWriter) {
		// The same writer serves both info and error output. The previous info writer is returned,
		// or null when nothing was registered or the old appender was not a
		// LogPrintWriterAppender.
		LogAppender oldAppender = setAppender(appId, new LogPrintWriterAppender(printWriter, printWriter));
		if (oldAppender instanceof LogPrintWriterAppender) {
			return ((LogPrintWriterAppender)oldAppender).getInfoPrintWriter();
		}
		return null;
	}
	
	public static LogAppender setAppender(String appId, LogAppender appender) {
		// Replaces any appender under appId without closing it, and returns the old one or null.
		return appToAppenderMap.put(appId, appender);
	}
	
	public static LogAppender getAppender(String appId) {
		return appToAppenderMap.get(appId);
	}
	
	public static void removePrintWriter(String appId) {
		// Closes the appender before removing it. An IOException from close is printed and the
		// entry is still removed; an unknown appId does nothing.
		if(appToAppenderMap.containsKey(appId)) {
			LogAppender appender = appToAppenderMap.get(appId);
			if (appender != null) {
				try {
					appender.close();
				} 
				catch (IOException e) {
					e.printStackTrace();
				}
			}
			appToAppenderMap.remove(appId);
		}		
	}

	
	public static void setLogToConsole(boolean logToConsole) {
		LogWriter.logToConsole = logToConsole;
	}

	/**
	 * Builds two lines that differ only in the app id tag, which the console line carries unless
	 * appId is SYSTEM_LOG. For example, severity ERROR, user bob and owner Cache give "[time] [17]
	 * [shop] (bob) ERROR: Cache: msg" on the console, and the same line without "[shop]" for the
	 * app appender. appId and owner must be non-null, since methods are called on both.
	 */
	private void log(String appId, String username, String msg, int severityLevel) {
		// With logLevel WARNING (1), ERROR (0) and WARNING pass, while INFO (2) and DEBUG (3) are
		// dropped before any formatting.
		if (severityLevel <= logLevel) {
			StringBuffer consoleMsg = new StringBuffer();
			StringBuffer appMsg = new StringBuffer();

			consoleMsg.append("[");
			consoleMsg.append(DateFormatter.formatCurrentDate());
			consoleMsg.append("]");

			appMsg.append("[");
			appMsg.append(DateFormatter.formatCurrentDate());
			appMsg.append("]");

			consoleMsg.append(" [");
			consoleMsg.append(Thread.currentThread().getId());
			consoleMsg.append("]");

			appMsg.append(" [");
			appMsg.append(Thread.currentThread().getId());
			appMsg.append("]");
			
			if (!appId.equals(SYSTEM_LOG) )  {
				consoleMsg.append(" [");
				consoleMsg.append(appId);
				consoleMsg.append("]");
			}
			
			if ( username != null ) {
					consoleMsg.append(" (");
					consoleMsg.append(username);
					consoleMsg.append(")");

					appMsg.append(" (");
					appMsg.append(username);
					appMsg.append(")");
				}

			String severityString = logLevelAsString(severityLevel);
			if (severityString.length() > 0) {
				consoleMsg.append(" ");
				consoleMsg.append(severityString);
				consoleMsg.append(":");

				appMsg.append(" ");
				appMsg.append(severityString);
				appMsg.append(":");
			}
			
			// Add code location after severity if in debugging mode
			if (logLevel >= DEBUG) {
				consoleMsg.append(" ");
				consoleMsg.append(getFileLocation());
				consoleMsg.append(":");

				appMsg.append(" ");
				appMsg.append(getFileLocation());
				appMsg.append(":");
			}
			
			if (owner.length() > 0) {
				consoleMsg.append(" ");
				consoleMsg.append(owner);
				consoleMsg.append(": ");

				appMsg.append(" ");
				appMsg.append(owner);
				appMsg.append(": ");
			}

			// Each line truncates the message separately; a null msg comes back null and is
			// appended as the text null.
			consoleMsg.append(truncateString(msg));
			appMsg.append(truncateString(msg));

			if ( logToConsole ) {
				LogAppender consoleAppender = appToAppenderMap.get(CONSOLE_LOG);
				if (consoleAppender != null) {
					try {
						// On a RemoteException the trace is printed and the line goes to
						// System.out instead, so it is not lost.
						consoleAppender.println(severityLevel, consoleMsg.toString());
					}
					catch (RemoteException e) {
						e.printStackTrace();
						System.out.println(consoleMsg.toString());
					}
				}
			}
			
			LogAppender appAppender = appToAppenderMap.get(appId);
			if (appAppender != null)
			{
				try {
					appAppender.println(severityLevel, appMsg.toString());
			 	}
			 	catch(RemoteException e) {
			 		e.printStackTrace();
					// A failing app appender also falls back to System.out, writing the console
					// form of the line.
					System.out.println(consoleMsg.toString());
			 	}
			}

			// Walks the thread's appender stack from newest to oldest. Entries whose handle is
			// gone are skipped, and any Throwable from one appender is printed so the remaining
			// appenders still receive the line.
			WeakReferenceStack<UniqueHandle<LogAppender>> appenderRef = additionalAppenders.get();
			while (appenderRef != null) {
				UniqueHandle<LogAppender> appenderHandle = appenderRef.get();
				if (appenderHandle != null) {					
					LogAppender logAppender = appenderHandle.get();
					try {
						logAppender.println(severityLevel, appMsg.toString());
					}
					catch (Throwable t) {
						t.printStackTrace();
					}
				}
				appenderRef = appenderRef.getPrev();
			}
		}
	}
	
	public void log(Throwable t, String msg, int severityLevel) {
		// Always targets SYSTEM_LOG with no user. t must be non-null, because it goes straight to
		// toStackTrace; the five-argument log, by contrast, skips a null t.
		log(SYSTEM_LOG, null, msg + ": " + toStackTrace(t), severityLevel);
	}
	
	//The following is logging to the SystemLog
	public void logError(String msg) {
		log(SYSTEM_LOG, null, msg, ERROR);
	}

	public void logError(Throwable t, String msg) {
		log(SYSTEM_LOG, null, t, msg, ERROR);
	}

	public void logError(String msg, Throwable t) {
		log(SYSTEM_LOG, null, t, msg, ERROR);
	}

	public void logError(Throwable t) {
		// An empty msg still produces a leading ": " before the trace.
		log(SYSTEM_LOG, null, t, "", ERROR);
	}

	public void logWarning(String msg) {
		log(SYSTEM_LOG, null, msg, WARNING);
	}

	public void logWarning(Throwable t, String msg) {
		log(SYSTEM_LOG, null, t, msg, WARNING);
	}

	public void logWarning(String msg, Throwable t) {
		log(SYSTEM_LOG, null, t, msg, WARNING);
	}

	public void logWarning(Throwable t) {
		log(SYSTEM_LOG, null, t, "", WARNING);
	}

	public void logInfo(String msg) {
		log(SYSTEM_LOG, null, msg, INFO);
	}

	public void logInfo(Throwable t, String msg) {
		log(SYSTEM_LOG, null, t, msg, INFO);
	}

	public void logInfo(String msg, Throwable t){
		log(SYSTEM_LOG, null, t, msg, INFO);
	}
	
	public void logDebug(String msg) {
		log(SYSTEM_LOG, null, msg, DEBUG);
	}
	
	public void logDebug(Throwable t, String msg) {
		log(SYSTEM_LOG, null, t, msg, DEBUG);
	}
	
	public void logDebug(String msg, Throwable t){
		log(SYSTEM_LOG, null, t, msg, DEBUG);
	}
	
	public void log(String appId, String username, Throwable t, String msg, int severityLevel) {
		// A null t logs msg alone. Otherwise msg, ": " and the rendered trace become one message,
		// so truncation applies to the whole of it.
		log(appId, username, t != null ? msg + ": " + toStackTrace(t) : msg, severityLevel);
	}
	
	public void logError(String appId, String username, String msg) {
		log(appId, username, msg, ERROR);
	}

	public void logError(String appId, String username, Throwable t, String msg) {
		log(appId, username, t, msg, ERROR);
	}

	public void logError(String appId, String username, Throwable t) {
		log(appId, username, t, "", ERROR);
	}

	public void logWarning(String appId, String username, String msg) {
		log(appId, username, msg, WARNING);
	}

	public void logWarning(String appId, String username, Throwable t, String msg) {
		log(appId, username, t, msg, WARNING);
	}

	public void logWarning(String appId, String username, Throwable t) {
		log(appId, username, t, "", WARNING);
	}

	public void logInfo(String appId, String username, String msg) {
		log(appId, username, msg, INFO);
	}

	public void logInfo(String appId, String username, Throwable t, String msg) {
		log(appId, username, t, msg, INFO);
	}

	public void logDebug(String appId, String username, String msg) {
		log(appId, username, msg, DEBUG);
	}

	public void logDebug(String appId, String username, Throwable t, String msg) {
		log(appId, username, t, msg, DEBUG);
	}

	public String getOwner() {
		return owner;
	}

	public String setOwner(String owner) {
		// Returns the previous owner, which a caller can pass back here to restore it.
		String oldOwner = this.owner;
		this.owner = owner;
		return oldOwner;
	}
	
	public static String logLevelAsString(int severityLevel) {
		switch (severityLevel) {
			case ERROR:
				return LOGLEVEL_STRING_ERROR;
			case WARNING:
				return LOGLEVEL_STRING_WARNING;
			case INFO:
				return LOGLEVEL_STRING_INFO;
			case DEBUG:
				return LOGLEVEL_STRING_DEBUG;
			default:
				// Unknown levels map to the empty INFO string, so log prints no tag for them.
				return LOGLEVEL_STRING_INFO;
		}
	}

	/**
	 * Depth-first search through suppressed exceptions, then the cause. dejaVu is an identity set,
	 * so add returning false marks a throwable already visited and keeps a cyclic chain from
	 * recursing forever.
	 */
	private static boolean shouldLogClassLoader(Throwable t, Set<Throwable> dejaVu) {
		// Tests if Throwable tree has LinkageError or ReflectiveOperationException (both used for class loading errors)
		if (t == null) {
			return false;
		}
		if (dejaVu.add(t) == false) {
			// Circular reference error
			return false;
		}
		if (t instanceof LinkageError || t instanceof ReflectiveOperationException) {
			return true;
		}
		Throwable[] suppressed = t.getSuppressed();
		if (suppressed != null) {
			for (Throwable s : suppressed) {
				if (shouldLogClassLoader(s, dejaVu)) {
					return true;
				}
			}
		}
		if (shouldLogClassLoader(t.getCause(), dejaVu)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Describes where a class came from: the system loader with its code location path, a fixed
	 * name for the system loader's parent, or otherwise the loader's toString with the code
	 * location. An exception here, for instance for a class with no code source, is swallowed by
	 * the callers and leaves an empty [] suffix.
	 */
	private static String getClassLoaderLine(Class<?> clazz) {
		if (clazz == null) {
			return "";
		}
		ClassLoader classLoader = clazz.getClassLoader();
		ClassLoader systemCl = ClassLoader.getSystemClassLoader();
		if (classLoader == systemCl) {
			return "SystemClassLoader " + clazz.getProtectionDomain().getCodeSource().getLocation().getPath();
		}

		if (classLoader == systemCl.getParent()) {
			return "BootstrapClassLoader";
		}
		return classLoader + " " + clazz.getProtectionDomain().getCodeSource().getLocation().getPath();
	}	
	
	/**
	 * Keeps the first and last limit/2 characters. A 25-character string with limit 10 becomes its
	 * first 5 characters, a newline, "...truncated from (25) to 10 characters...", a newline, and
	 * its last 5. Null and short strings pass through.
	 */
	private static String truncateString(String s, int limit) {
		if (s != null && s.length() > limit) {
			return s.substring(0, limit/2) + "\n...truncated from (" + s.length() + ") to " + limit + " characters..." + "\n" + s.substring(s.length() - limit/2);
		} else {
			return s;
		}
	}
	
	private static String truncateString(String s) {
		return truncateString(s, DEFAULT_LOG_TRUNCATE_SIZE);
	}

	/**
	 * Overload for throwables and other objects: null yields "null"; otherwise String.valueOf's
	 * text is truncated.
	 */
	private static String truncateString(Object o) {
		if (o == null) {
			return "null";
		} else {
			return truncateString(String.valueOf(o));
		}
	}
	
	public static String toStackTrace(Throwable t) {
		// The class loader check runs first over the whole suppressed and cause tree. If a
		// LinkageError or ReflectiveOperationException appears anywhere in it, every printed frame
		// of every nested throwable gets a bracketed loader suffix. t must be non-null.
		boolean logClassLoader = shouldLogClassLoader(t, Collections.newSetFromMap(new IdentityHashMap<>()));
		StringWriter sw = new StringWriter();
		PrintWriter pWriter = new PrintWriter(sw);
		pWriter.println(truncateString(t));
		StackTraceElement[] trace = t.getStackTrace();
		if(trace != null && trace.length > 0) {
			// This identity set is separate from the one used by the loader check, and is seeded
			// with t so a cause pointing back to t prints as a circular reference.
			Set<Throwable> dejaVu = 
				Collections.newSetFromMap(new IdentityHashMap<>());
			// Print our stack trace
			dejaVu.add(t);
			for (StackTraceElement ste : trace) {
				StringBuilder lineSuffix = new StringBuilder();
				if (logClassLoader) {
					lineSuffix.append("[");
					try {
						Class<?> clazz = loadLoggingClass(ste.getClassName());
						if (clazz != null) {
							lineSuffix.append(getClassLoaderLine(clazz));
						}
					} catch (Throwable e) {
					}
					lineSuffix.append("]");
				}
				pWriter.println("\tat " + ste + lineSuffix);
			}
	  
			// Print suppressed exceptions, if any
			for (Throwable se : t.getSuppressed()) {
				printEnclosedStackTrace(pWriter, se, trace, SUPPRESSED_CAPTION, "\t", logClassLoader, dejaVu);
			}
			// Print cause, if any
			Throwable ourCause = t.getCause();
			if (ourCause != null) {
				printEnclosedStackTrace(pWriter, ourCause, trace, CAUSE_CAPTION, "", logClassLoader, dejaVu);
			}
		} else {
			// With no frames, falls back to the JDK's own printing, which carries no class loader
			// suffixes.
			t.printStackTrace(pWriter);
		}

		return sw.toString();	
	}
	
	/**
	 * Prints a suppressed or cause throwable, eliding the frames it shares with the enclosing
	 * trace. Suppressed entries nest one tab deeper, while a cause keeps its parent's prefix, as
	 * in the JDK layout.
	 */
	private static void printEnclosedStackTrace(PrintWriter s,
			Throwable t,
            StackTraceElement[] enclosingTrace,
            String caption,
            String prefix, 
			boolean logClassLoader,
			Set<Throwable> dejaVu) {
		// A throwable already printed in this rendering is named as circular instead of being
		// walked again.
		if (dejaVu.contains(t)) {
			s.println("\t[CIRCULAR REFERENCE:" + t + "]");
		} else {
			dejaVu.add(t);
			// Compute number of frames in common between this and enclosing trace
			StackTraceElement[] trace = t.getStackTrace();
			int m = trace.length-1;
			int n = enclosingTrace.length-1;
			// Compares from the outermost frame inward. With 5 frames here, 8 in the enclosing
			// trace and the last 3 equal, m ends at 1, so frames 0 and 1 print, followed by "... 3
			// more".
			while (m >= 0 && n >=0 && trace[m].equals(enclosingTrace[n])) {
				m--; n--;
			}
			int framesInCommon = trace.length - 1 - m;

			// Print our stack trace
			s.println(prefix + caption + truncateString(t));
			for (int i = 0; i <= m; i++) {
				StackTraceElement ste = trace[i];
				StringBuilder lineSuffix = new StringBuilder();
				if (logClassLoader) {
					lineSuffix.append("[");
					try {
						Class<?> clazz = loadLoggingClass(ste.getClassName());
						if (clazz != null) {
							lineSuffix.append(getClassLoaderLine(clazz));
						}
					} catch (Throwable e) {
					}
					lineSuffix.append("]");
				}
				s.println("\tat " + ste + lineSuffix);
			}
			if (framesInCommon != 0) {
				s.println(prefix + "\t... " + framesInCommon + " more");
			}

			// Print suppressed exceptions, if any
			for (Throwable se : t.getSuppressed()) {
				printEnclosedStackTrace(s, se, trace, SUPPRESSED_CAPTION, prefix + "\t", logClassLoader, dejaVu);
			}
   
	 		// Print cause, if any
	 		Throwable ourCause = t.getCause();
	 		if (ourCause != null) {
				printEnclosedStackTrace(s, ourCause, trace, CAUSE_CAPTION, prefix, logClassLoader, dejaVu);
			}
		}
	}

	public String getFileLocation() {
		StackTraceElement[] stackTrace = new Throwable().getStackTrace();
		// Scans from the outermost frame toward the innermost and stops at the first frame whose
		// class is this object's runtime class, then returns the frame just outside it, the code
		// that called in. Starting one short of the end keeps i + 1 in range, index 0 is this
		// method, and "" comes back if nothing matches.
		for (int i = stackTrace.length - 2; i > 0; i --) {
			if (stackTrace[i].getClassName().equals(getClass().getName())) {
				return fileLine(stackTrace[i + 1]);				
			}
		}
		return "";
	}
	
	static String fileLine(StackTraceElement elem) {
		// Gives, for example, "LogWriter.java:42"; an unknown file prints as null and an unknown
		// line as a negative number.
		return elem.getFileName() + ":" + elem.getLineNumber();
	}	
	
	public static String elapsedTime(long startTime) {
		long endTime = System.currentTimeMillis();

	   	// Divides the millisecond difference by 1000.0, so 1500 ms gives "1.5 seconds"; startTime
	   	// must come from System.currentTimeMillis.
	   	double seconds = (endTime - startTime) / 1000.0;

		return seconds + " seconds";
	}

	public static String elapsedTimeMs(long startTime) {
		long endTime = System.currentTimeMillis();

		return (endTime - startTime) + " ms";
	}

	public void setLogLevel(int logLevel) {
		this.logLevel = logLevel;
	}

	public int getLogLevel() {
		return logLevel;
	}

	/**
	 * Pushes onto the calling thread's stack and returns the new handle as an opaque token for
	 * popLoggingClassLoader. A null loader pushes nothing and returns null, which pop ignores.
	 */
	public static Object pushLoggingClassLoader(ClassLoader classLoader) {
		if (classLoader == null) {
			return null;
		}
		WeakReferenceStack<UniqueHandle<ClassLoader>> currentStack = classLoaderStack.get();
		UniqueHandle<ClassLoader> handle = new UniqueHandle<>(classLoader);
		classLoaderStack.set(new WeakReferenceStack<>(currentStack, handle));
		return handle;
	}
	
	public static void popLoggingClassLoader(Object handle) {
		// Finds the entry holding this exact handle and resets the stack to what lay beneath it,
		// so anything pushed later on this thread is dropped too. A handle not on this thread's
		// stack changes nothing.
		if (handle != null && handle instanceof UniqueHandle) {
			WeakReferenceStack<UniqueHandle<ClassLoader>> stack = classLoaderStack.get();
			while(stack != null) {
				if (stack.get() == handle) {
					break;
				}
				stack = stack.getPrev();
			}
			if (stack != null) {
				classLoaderStack.set(stack.getPrev());
			}
		}
	}
	
	public static <T extends LogAppender> UniqueHandle<T> pushLogAppender(T logAppender) {
		if (logAppender == null) {
			return null;
		}
		WeakReferenceStack<UniqueHandle<LogAppender>> currentStack = additionalAppenders.get();
		UniqueHandle<LogAppender> handle = new UniqueHandle<>(logAppender);
		additionalAppenders.set(new WeakReferenceStack<>(currentStack, handle));
		// Uses the same token protocol as pushLoggingClassLoader; the double cast only retypes the
		// handle to the caller's appender type.
		return (UniqueHandle<T>)(UniqueHandle)handle;
	}
	
	public static void popLogAppender(Object handle) {
		if (handle != null && handle instanceof UniqueHandle) {
			WeakReferenceStack<UniqueHandle<LogAppender>> stack = additionalAppenders.get();
			while(stack != null) {
				if (stack.get() == handle) {
					break;
				}
				stack = stack.getPrev();
			}
			if (stack != null) {
				additionalAppenders.set(stack.getPrev());
			}
		}
	}
	
	/**
	 * Tries only the loader at the top of the thread's stack, then the system class loader. All
	 * load errors are swallowed, and null comes back if both attempts fail.
	 */
	private static Class<?> loadLoggingClass(String name) {
		WeakReferenceStack<UniqueHandle<ClassLoader>> stack = classLoaderStack.get();
		if (stack != null) {
			try {
				UniqueHandle<ClassLoader> handle = stack.get();
				if (handle != null) {
					ClassLoader classLoader = handle.get();
					if (classLoader != null) {
						Class<?> clazz = classLoader.loadClass(name);
						if (clazz != null) {
							return clazz;
						}
					}
				}
			} catch (Throwable e) {
			}
		}
		try {
			return ClassLoader.getSystemClassLoader().loadClass(name);
		} catch (Throwable t) {
			return null;
		}
	}
	
	/**
	 * Frame 0 is this method and is skipped. Later frames are joined with "->" as
	 * SimpleName.method(line), and the walk ends at the first method named run or starting with
	 * invoke, marked SERVER or API; for example "CALLER: Foo.bar(12)->Baz.go(40)->SERVER".
	 */
	public static String getMethodChain() {
		int level = 0;
		StringBuilder callChain = new StringBuilder("CALLER: ");
		StackTraceElement[] stackTraceElementList = new Throwable().getStackTrace();
		for (StackTraceElement callingFrame : stackTraceElementList) {
			if (callingFrame.getMethodName().startsWith("invoke")) {
				callChain.append("->API");
				break;
			}
			if (callingFrame.getMethodName().equals("run")) {
				callChain.append("->SERVER");
				break;
			}
			if (level > 0) {
				if (level > 1) {
					callChain.append("->");
				}
				String className = callingFrame.getClassName();
				className = className.substring(className.lastIndexOf('.') + 1);
				className = className.replace('$', '.');
				callChain.append(className);
				callChain.append(".");
				callChain.append(callingFrame.getMethodName());
				callChain.append("(");
				callChain.append(callingFrame.getLineNumber());
				callChain.append(")");
			}
			level ++;
		}			
		return callChain.toString();
	}

}
