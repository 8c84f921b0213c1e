package com.renlavex.api.plugin;

/**
 * Same logging methods as RemotePluginLogger, but callable without handling RemoteException; the
 * proxy rethrows remote failures unchecked.
 */
public interface PluginLogger extends RemotePluginLogger {

    @Deprecated
    static PluginLogger proxy(RemotePluginLogger pluginLogger) {
        if (pluginLogger == null) {
            return null;
        }

        if (pluginLogger instanceof PluginLogger) {
            return (PluginLogger) pluginLogger;
        }

        return new PluginLoggerProxy(pluginLogger);
    }

    /**
     * Logs an error message.
     *
     * @param msg error message
     */
    @Override
    void logError(String msg);

    /**
     * Logs a Throwable as error.
     *
     * @param throwable the Throwable to log
     */
    @Override
    void logError(Throwable throwable);

    /**
     * Logs a Throwable as error with a message.
     *
     * @param throwable the Throwable to log
     * @param msg       error message
     */
    @Override
    void logError(Throwable throwable, String msg);

    /**
     * Logs an error message with a Throwable.
     *
     * @param msg       error message
     * @param throwable the Throwable to log
     */
    @Override
    void logError(String msg, Throwable throwable);

    /**
     * Logs a warning.
     *
     * @param msg warning message
     */
    @Override
    void logWarning(String msg);

    /**
     * Logs a Throwable as warning.
     *
     * @param throwable the Throwable to log
     */
    @Override
    void logWarning(Throwable throwable);

    /**
     * Logs a Throwable as warning with a message.
     *
     * @param throwable the Throwable to log
     * @param msg       warning message
     */
    @Override
    void logWarning(Throwable throwable, String msg);

    /**
     * Logs a warning message with a Throwable.
     *
     * @param msg       warning message
     * @param throwable the Throwable to log
     */
    @Override
    void logWarning(String msg, Throwable throwable);

    /**
     * Logs an info message.
     *
     * @param msg message to display
     */
    @Override
    void logInfo(String msg);

    /**
     * Logs a Throwable as info message with a message.
     *
     * @param throwable the Throwable to log
     * @param msg       info message
     */
    @Override
    void logInfo(Throwable throwable, String msg);

    /**
     * Logs an info message with a Throwable.
     *
     * @param msg       info message
     * @param throwable the Throwable to log
     */
    @Override
    void logInfo(String msg, Throwable throwable);

    /**
     * Logs a debug message.
     *
     * @param msg debug message
     */
    @Override
    void logDebug(String msg);

    /**
     * Logs a Throwable as debug message with a message.
     *
     * @param throwable the Throwable to log
     * @param msg       debug message
     */
    @Override
    void logDebug(Throwable throwable, String msg);

    /**
     * Logs a debug message with a Throwable.
     *
     * @param msg       debug message
     * @param throwable the Throwable to log
     */
    @Override
    void logDebug(String msg, Throwable throwable);

    /**
     * Set the log severity filter to a specific value.
     *
     * @param logLevel the log level
     */
    @Override
    void setLogLevel(int logLevel);

    /**
     * Sets the owner/source of generated log messages.
     *
     * @param owner the owning class
     */
    @Deprecated
    @Override
    void setOwner(Class<?> owner);

    /**
     * Sets the owner/source of generated log messages.
     *
     * @param owner the owner name
     */
    @Deprecated
    @Override
    void setOwner(String owner);
}
