/*
 * Wraps a RemotePluginLogger so callers can use the PluginLogger interface without handling
 * RemoteException. Each method passes its arguments unchanged to the remote method of the same
 * name and signature. A RemoteException becomes an unchecked IllegalStateException; other runtime
 * exceptions pass through untouched. The only state is the wrapped logger, fixed at construction.
 * PluginLogger.proxy creates one only when the given logger is non-null and not already a
 * PluginLogger.
 */
package com.renlavex.api.plugin;

import com.renlavex.util.LogWriter;

import java.rmi.RemoteException;

/**
 * Adapts a RemotePluginLogger to the PluginLogger interface, rethrowing
 * RemoteExceptions as IllegalStateExceptions.
 */
@Deprecated
class PluginLoggerProxy implements PluginLogger {

    /**
     * Final, so every call for the proxy's whole life goes to the same remote logger.
     */
    private final RemotePluginLogger remoteLogger;

    /**
     * There is no null check here. PluginLogger.proxy returns null for a null logger before
     * reaching this constructor.
     */
    PluginLoggerProxy(RemotePluginLogger remoteLogger) {
        this.remoteLogger = remoteLogger;
    }

    @Deprecated
    @Override
    public RemotePluginLogger toRemote() throws RemoteException {
        // Hands back the wrapped logger itself, not this proxy. This body never throws the
        // declared RemoteException.
        return remoteLogger;
    }

    @Override
    public void logError(String msg) {
        try {
            remoteLogger.logError(msg);
        } catch (RemoteException e) {
            // The RemoteException is kept as the cause, so its message and stack stay available
            // through getCause. Callers that catch RemoteException will not see it here.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void logError(Throwable throwable) {
        try {
            remoteLogger.logError(throwable);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void logError(Throwable throwable, String msg) {
        try {
            remoteLogger.logError(throwable, msg);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void logError(String msg, Throwable throwable) {
        try {
            remoteLogger.logError(msg, throwable);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void logWarning(String msg) {
        try {
            remoteLogger.logWarning(msg);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void logWarning(Throwable throwable) {
        try {
            remoteLogger.logWarning(throwable);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void logWarning(Throwable throwable, String msg) {
        try {
            remoteLogger.logWarning(throwable, msg);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void logWarning(String msg, Throwable throwable) {
        try {
            remoteLogger.logWarning(msg, throwable);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void logInfo(String msg) {
        try {
            remoteLogger.logInfo(msg);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void logInfo(Throwable throwable, String msg) {
        try {
            // The throwable-first order is kept. The remote interface has both argument orders, so
            // each overload maps to its exact twin.
            remoteLogger.logInfo(throwable, msg);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void logInfo(String msg, Throwable throwable) {
        try {
            remoteLogger.logInfo(msg, throwable);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void logDebug(String msg) {
        try {
            remoteLogger.logDebug(msg);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void logDebug(Throwable throwable, String msg) {
        try {
            remoteLogger.logDebug(throwable, msg);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void logDebug(String msg, Throwable throwable) {
        try {
            remoteLogger.logDebug(msg, throwable);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void setLogLevel(int logLevel) {
        try {
            // The level goes through without a range check; any validation is left to the remote
            // logger.
            remoteLogger.setLogLevel(logLevel);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void setOwner(Class<?> owner) {
        try {

            // The class is reduced to its unqualified name through LogWriter and sent as a msg
            // owner, so the remote side receives the same kind of value as setOwner(String).
            remoteLogger.setOwner(LogWriter.getUnqualifiedName(owner));
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void setOwner(String owner) {
        try {
            // Unlike the Class overload, the owner string is sent exactly as given, qualified or
            // not.
            remoteLogger.setOwner(owner);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
