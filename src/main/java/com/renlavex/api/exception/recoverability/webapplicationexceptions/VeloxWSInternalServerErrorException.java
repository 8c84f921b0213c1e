package com.renlavex.api.exception.recoverability.webapplicationexceptions;

/**
 * The <em>500, "Internal Server Error"</em> server error status, indicating
 * that a generic error has occurred on the server.
 *
 */
public class VeloxWSInternalServerErrorException extends
        VeloxWSServerErrorException
{
    /**
     * Takes a message only, and the cause stays unset.
     */
    public VeloxWSInternalServerErrorException(final String message)
    {
        super(message);
    }


    /**
     * Message first, cause second, both forwarded to the parent unchanged.
     */
    public VeloxWSInternalServerErrorException(final String message,
            final Throwable causedBy)
    {
        super(message, causedBy);
    }


    /**
     * Cause first, then message, matching the parent's reversed overload.
     */
    public VeloxWSInternalServerErrorException(final Throwable causedBy,
            final String message)
    {
        super(causedBy, message);
    }

}
