package com.renlavex.api.exception.recoverability.webapplicationexceptions;

/**
 * The <em>404, "Not Found"</em> client error status, indicating that the
 * requested resource does not exist.
 *
 */
public class VeloxWSNotFoundException extends VeloxWSClientErrorException
{
    /**
     * Takes a message only; no cause is attached.
     */
    public VeloxWSNotFoundException(final String message)
    {
        super(message);
    }


    /**
     * Message first, cause second, forwarded unchanged.
     */
    public VeloxWSNotFoundException(final String message,
            final Throwable causedBy)
    {
        super(message, causedBy);
    }


    /**
     * Cause first, then message; the overloads differ only in argument order.
     */
    public VeloxWSNotFoundException(final Throwable causedBy,
            final String message)
    {
        super(causedBy, message);
    }

}
