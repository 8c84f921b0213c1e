package com.renlavex.api.plugin;

/**
 * An exception thrown when trying to perform some operation (e.g. loading a class) using a closed classloader
 */
public class ClassLoaderClosedRuntimeException extends RuntimeException
{

    /**
     * Unchecked, so it can be thrown from code paths whose signatures declare no exceptions.
     */
    public ClassLoaderClosedRuntimeException()
    {
        super();
    }

    public ClassLoaderClosedRuntimeException(String message)
    {
        super(message);
    }

    public ClassLoaderClosedRuntimeException(Throwable cause)
    {
        super(cause);
    }

    public ClassLoaderClosedRuntimeException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Exposes the full superclass constructor, which can turn off suppression and stack trace
     * capture.
     */
    public ClassLoaderClosedRuntimeException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace)
    {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
