package com.renlavex.api.plugin;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Interface used to enable Velox applications to log their progresses.<br>
 * For all logging methods, the owner object is the object whose details will appear in the log. If it is null, the owner is the implementation of the {@link Plugin}
 * For the {@code logError} and {@code logWarning}, the names of owner, timestamp and error/warning type will be output.<br>
 * For the {@code logInfo} methods, the only the timestamp will be output.<br>
 * For the {@code logDebug}, the names of owner, timestamp and error/warning type will be output along with the first 3 steps of the stack trace.<br>
 * For instance, the following statement:<br>{@code
 *  logger.logError(e, myObject);}<br>
 * Would result in an entry in the log that would have a structure similar to the following:<br>
 * {@code MyPlugin [2014-11-19 10:17:13.302] - NullPointerException(snip...) rebus.plugininterface = com.example.MyPluginImpl@2318ca1c [2014-11-19 10:17:13.304]
 * com.example.MyPluginImpl.invoke(MyPluginImpl.java:64)}
 * <p/>
 * The method {@link RemotePluginLogger#setOwner(String)} or {@link RemotePluginLogger#setOwner(Class)} can be used to override the owner.
 * It takes an arbitrary string or a Class object as parameter, and that value (or the String value of the class object) will be used instead of the owner object.
 * <p/>
 * One important feature of this interface is its filtering capabilities. Depending on the log level configuration, the log entries with a lower log level will be omitted.
 * For instance, if a the log level is set to {@code 1}, it means that only the {@code logError} entries will be written to the log, and all others will be ignored. (See {@link RemotePluginLogger#setLogLevel})
 * This has the effect of reducing the size of the log files. While some small size impacts may be observed if a large number of log entries are omitted, the impact will be smaller than that of longer log files.
 *
 * For this interface, rebus.plugininterface should be set to TRACE for logging to work.
 *
 */
@Deprecated
public interface RemotePluginLogger extends Remote {

	/**
	 * Because the interface extends java.rmi.Remote, every method here declares RemoteException. A
	 * caller must catch or declare it even for a single log call, and a network failure while
	 * logging reaches the caller as that exception. toRemote returns the same interface type and
	 * is deprecated like the interface itself.
	 */
	@Deprecated
	RemotePluginLogger toRemote() throws RemoteException;

	/**
	 * Logs an error.
	 *
	 * @param errorMsg the error message
	 *
	 * @throws RemoteException if networking fails.
	 */
	void logError(String errorMsg) throws RemoteException;

	/**
	 * Logs an error.
	 *
	 * @param throwable the throwable
	 *
	 * @throws RemoteException if networking fails.
	 */
	public void logError(Throwable throwable) throws RemoteException;

	/**
	 * Logs an error.
	 *
	 * @param throwable the throwable
	 * @param errorMsg  the error message
	 *
	 * @throws RemoteException if networking fails.
	 */
	void logError(Throwable throwable, String errorMsg) throws RemoteException;

	/**
	 * Logs an error.
	 *
	 * @param errorMsg  the error message
	 * @param throwable the throwable
	 *
	 * @throws RemoteException if networking fails.
	 */
	void logError(String errorMsg, Throwable throwable) throws RemoteException;

	/**
	 * Logs a warning.
	 *
	 * @param warningMsg the warning message
	 *
	 * @throws RemoteException if networking fails.
	 */
	void logWarning(String warningMsg) throws RemoteException;

	/**
	 * Logs a warning.
	 *
	 * @param throwable the throwable
	 *
	 * @throws RemoteException if networking fails.
	 */
	public void logWarning(Throwable throwable) throws RemoteException;

	/**
	 * Logs a warning.
	 *
	 * @param throwable  the throwable
	 * @param warningMsg the warning message
	 *
	 * @throws RemoteException if networking fails.
	 */
	void logWarning(Throwable throwable, String warningMsg) throws RemoteException;

	/**
	 * Logs a warning.
	 *
	 * @param warningMsg the warning message
	 * @param throwable  the throwable
	 *
	 * @throws RemoteException if networking fails.
	 */
	void logWarning(String warningMsg, Throwable throwable) throws RemoteException;

	/**
	 * Logs an info message.
	 *
	 * @param infoMsg the info message
	 *
	 * @throws RemoteException if networking fails.
	 */
	void logInfo(String infoMsg) throws RemoteException;

	/**
	 * Logs an info message.
	 *
	 * @param throwable the throwable
	 * @param infoMsg   the info message
	 *
	 * @throws RemoteException if networking fails.
	 */
	void logInfo(Throwable throwable, String infoMsg) throws RemoteException;

	/**
	 * Logs an info message.
	 *
	 * @param infoMsg   the info message
	 * @param throwable the throwable
	 *
	 * @throws RemoteException if networking fails.
	 */
	void logInfo(String infoMsg, Throwable throwable) throws RemoteException;

	/**
	 * Logs a debug message.
	 *
	 * @param debugMsg the error message
	 *
	 * @throws RemoteException if networking fails.
	 */
	void logDebug(String debugMsg) throws RemoteException;

	/**
	 * Logs a debug message.
	 *
	 * @param throwable the throwable
	 * @param debugMsg  the error message
	 *
	 * @throws RemoteException if networking fails.
	 */
	void logDebug(Throwable throwable, String debugMsg) throws RemoteException;

	/**
	 * Logs a debug message.
	 *
	 * @param debugMsg  the error message
	 * @param throwable the throwable
	 *
	 * @throws RemoteException if networking fails.
	 */
	void logDebug(String debugMsg, Throwable throwable) throws RemoteException;

	/**
	 * Sets the log level to determine if the statements are to be logged.<br>
	 * Only statements with a level greater or equal to the log level will be
	 * logged. The default value is 0, so that every message will be logged.
	 * The usual recommended values for log level are :
	 * <ol>
	 * <li>0 for debug messages</li>
	 * <li>1 for informational messages</li>
	 * <li>2 for warnings</li>
	 * <li>3 for errors</li>
	 * <li>4 for fatal messages</li>
	 * </ol>
	 * <strong>Note</strong> that changing the log level also changes the desired behavior when using the plain {@link Plugin#getLogger} method versus the overloaded {@code getLogger} methods.<br>
	 * {@link Plugin#getLogger()} creates a non-filtered logger, so that all messages will be logged, regardless of the log level.<br>
	 * All overloads of the {@code Plugin.getLogger} method create a filtered logger, so that messages will be logged if their log level is greater or equal to the filtered logger's log level.<br>
	 * Note that changing the log level of a filtered logger has no impact on other (already created) filtered loggers. Hence, it is recommended to fetch filtered loggers using one of the {@code getLogger(<className>)}, {@code getLogger(<categoryName>)} or {@code getLogger(<class>)}
	 * methods.<br>
	 * The following table summarizes the behavior of the different logging methods with respect to the log level :<br>
	 * <table border>
	 * <tr>
	 * <th>Logging method</th>
	 * <th>Associated logger filter</th>
	 * </tr>
	 * <tr>
	 * <td>{@code Plugin.getLogger()}</td>
	 * <td>No filter - level = 0 (All messages are logged)</td>
	 * </tr>
	 * <tr>
	 * <td>{@code Plugin.getLogger(<className>)}</td>
	 * <td>Filtered - level = 0</td>
	 * </tr>
	 * <tr>
	 * <td>{@code Plugin.getLogger(<categoryName>)}</td>
	 * <td>Filtered - level = 0</td>
	 * </tr>
	 * <tr>
	 * <td>{@code Plugin.getLogger(Class<?>)}</td>
	 * <td>Filtered - level =0</td>
	 * </tr>
	 * <tr>
	 * <td>{@code Plugin.getLogger(<className>,<loggerLevel>)}</td>
	 * <td>Filtered - level = {@code loggerLevel}</td>
	 * </tr>
	 * <tr>
	 * <td>{@code Plugin.getLogger(<categoryName>,<loggerLevel>)}</td>
	 * <td>Filtered - level = {@code loggerLevel}</td>
	 * </tr>
	 * <tr>
	 * <td>{@code Plugin.getLogger(Class<?>,<loggerLevel>)}</td>
	 * <td>Filtered - level = {@code loggerLevel}</td>
	 * </tr>
	 * </table>
	 *
	 * @param logLevel the log level to be used for the logger
	 *
	 * @throws RemoteException if networking fails.
	 */
	void setLogLevel(int logLevel) throws RemoteException;

	/**
	 * Sets the object that will be used in the subsequent logging as the object having generated the log entry.
	 *
	 * @param theOwner the owner
	 *
	 * @throws RemoteException if networking fails.
	 */
	void setOwner(Class<?> theOwner) throws RemoteException;

	/**
	 * Sets the object that will be used in the subsequent logging as the object having generated the log entry.
	 *
	 * @param theOwner the owner
	 *
	 * @throws RemoteException if networking fails.
	 */
	void setOwner(String theOwner) throws RemoteException;

}
