package com.renlavex.api.exception.recoverability.webapplicationexceptions;

/**
 * The base class for status codes indicating that the request sent by the
 * client was syntactically incorrect (<em>4xx</em>).
 *
 */
public abstract class VeloxWSClientErrorException extends
        VeloxWSWebApplicationException
{
    /**
     * Subclasses pick one of three constructors; each one passes its arguments unchanged up to
     * VeloxWSWebApplicationException.
     */
    public VeloxWSClientErrorException(final String message)
    {
        super(message);
    }


    /**
     * Message first, cause second.
     */
    public VeloxWSClientErrorException(final String message,
            final Throwable causedBy)
    {
        super(message, causedBy);
    }


    /**
     * Cause first, message second; the two overloads differ only in argument order.
     */
    public VeloxWSClientErrorException(final Throwable causedBy,
            final String message)
    {
        super(causedBy, message);
    }

}
