package com.renlavex.api.exception.recoverability.webapplicationexceptions;

/**
 * The <em>503, "Service Unavailable"</em> server error status, indicating that
 * a service is temporarily unavailable. This should be used as much as possible
 * over the <em>500 Internal Server Error</em> status to indicate that a
 * specific functionality is not available.
 *
 */
public class VeloxWSServiceUnavailableException extends
        VeloxWSServerErrorException
{
    /**
     * Takes a message only; no cause is attached.
     */
    public VeloxWSServiceUnavailableException(final String message)
    {
        super(message);
    }


    /**
     * Message first, cause second, both forwarded unchanged.
     */
    public VeloxWSServiceUnavailableException(final String message,
            final Throwable causedBy)
    {
        super(message, causedBy);
    }


    /**
     * Cause first, then message, matching the parent's reversed overload.
     */
    public VeloxWSServiceUnavailableException(final Throwable causedBy,
            final String message)
    {
        super(causedBy, message);
    }

}
