package com.renlavex.api.exception.recoverability.webapplicationexceptions;

/**
 * The <em>415, "Not Supported Media Type"</em> client error status, indicating
 * that the media type specified in a POST or PUT request is not a type that can
 * be consumed by this resource.
 *
 */
public class VeloxWSNotSupportedException extends VeloxWSClientErrorException
{
    /**
     * Takes a message only; the cause is left unset.
     */
    public VeloxWSNotSupportedException(final String message)
    {
        super(message);
    }


    /**
     * Message first, cause second, both forwarded unchanged.
     */
    public VeloxWSNotSupportedException(final String message,
            final Throwable causedBy)
    {
        super(message, causedBy);
    }


    /**
     * Cause first, then message, matching the parent's reversed overload.
     */
    public VeloxWSNotSupportedException(final Throwable causedBy,
            final String message)
    {
        super(causedBy, message);
    }

}
