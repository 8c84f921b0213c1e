package com.renlavex.api.exception.recoverability.webapplicationexceptions;

/**
 * The <em>406, "Not Acceptable"</em> client error status, indicating that the
 * client specified a MIME type in the Accept header that can't be produced by
 * the server.
 *
 */
public class VeloxWSNotAcceptableException extends VeloxWSClientErrorException
{
    /**
     * Takes a message only; no cause is attached.
     */
    public VeloxWSNotAcceptableException(final String message)
    {
        super(message);
    }


    /**
     * Message first, cause second, both forwarded unchanged.
     */
    public VeloxWSNotAcceptableException(final String message,
            final Throwable causedBy)
    {
        super(message, causedBy);
    }


    /**
     * Cause first, then message; this is the reversed overload of the one above.
     */
    public VeloxWSNotAcceptableException(final Throwable causedBy,
            final String message)
    {
        super(causedBy, message);
    }

}
