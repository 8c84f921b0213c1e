/*
 * Common parent of the redirect, client-error and server-error exceptions, tying them to
 * ServerException. Its three constructors forward the message and cause unchanged, with the cause
 * given either first or second.
 */
package com.renlavex.api.exception.recoverability.webapplicationexceptions;

import com.renlavex.api.util.ServerException;

/**
 * The base class for any web client/server exception.
 *
 */
public abstract class VeloxWSWebApplicationException extends ServerException
{
    public VeloxWSWebApplicationException(final String message)
    {
        super(message);
    }


    public VeloxWSWebApplicationException(final String message,
            final Throwable causedBy)
    {
        super(message, causedBy);
    }


    public VeloxWSWebApplicationException(final Throwable causedBy,
            final String message)
    {
        super(causedBy, message);
    }

}
