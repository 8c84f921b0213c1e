package com.renlavex.api.exception.recoverability.webapplicationexceptions;

/**
 * The <em>400, "Bad Request"</em> client error status, indicating that the
 * request sent by the client was syntactically incorrect.
 *
 */
public class VeloxWSBadRequestException extends VeloxWSClientErrorException
{
    /**
     * Takes a message only; the cause is left unset.
     */
    public VeloxWSBadRequestException(final String message)
    {
        super(message);
    }


    /**
     * The message comes first and the cause second, and both are passed to the parent in that
     * order.
     */
    public VeloxWSBadRequestException(final String message,
            final Throwable causedBy)
    {
        super(message, causedBy);
    }


    /**
     * The cause comes first here, so this overload differs from the one above only in argument
     * order.
     */
    public VeloxWSBadRequestException(final Throwable causedBy,
            final String message)
    {
        super(causedBy, message);
    }

}
