package com.renlavex.api.exception.recoverability.webapplicationexceptions;

/**
 * The <em>403, "Forbidden"</em> client error status, indicating that the client
 * does not have sufficient permission.
 *
 */
public class VeloxWSForbiddenException extends VeloxWSClientErrorException
{
    /**
     * Takes a message only; no cause is recorded.
     */
    public VeloxWSForbiddenException(final String message)
    {
        super(message);
    }


    /**
     * Message first, cause second, forwarded unchanged.
     */
    public VeloxWSForbiddenException(final String message,
            final Throwable causedBy)
    {
        super(message, causedBy);
    }


    /**
     * Cause first, then message; the overloads differ only in argument order.
     */
    public VeloxWSForbiddenException(final Throwable causedBy,
            final String message)
    {
        super(causedBy, message);
    }

}
