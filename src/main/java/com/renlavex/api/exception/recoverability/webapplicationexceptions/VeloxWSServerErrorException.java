package com.renlavex.api.exception.recoverability.webapplicationexceptions;

/**
 * The base class for status codes indicating that an error has occurred on the
 * server (<em>5xx</em>).
 *
 */
public abstract class VeloxWSServerErrorException extends
        VeloxWSWebApplicationException
{
    /**
     * Base for the 5xx exceptions; takes a message only.
     */
    public VeloxWSServerErrorException(final String message)
    {
        super(message);
    }


    /**
     * Message first, cause second.
     */
    public VeloxWSServerErrorException(final String message,
            final Throwable causedBy)
    {
        super(message, causedBy);
    }


    /**
     * Cause first, then message; the overloads differ only in argument order.
     */
    public VeloxWSServerErrorException(final Throwable causedBy,
            final String message)
    {
        super(causedBy, message);
    }

}
