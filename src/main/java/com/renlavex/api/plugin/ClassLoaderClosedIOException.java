package com.renlavex.api.plugin;

import java.io.IOException;

/**
 * An exception thrown when trying to create a resource using a closed classloader
 */
public class ClassLoaderClosedIOException extends IOException
{
    /**
     * An IOException subtype, so resource-loading callers can tell a closed loader apart from
     * other I/O failures.
     */
    public ClassLoaderClosedIOException()
    {
        super();
    }

    public ClassLoaderClosedIOException(String message)
    {
        super(message);
    }

    public ClassLoaderClosedIOException(Throwable cause)
    {
        super(cause);
    }

    public ClassLoaderClosedIOException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
