package com.renlavex.api.util;

import lombok.Getter;

/**
 * General exception class for all errors that can happen on the server.
 */
public class ServerException extends Exception
{
    /**
     * toString and getMessage both return this when it is non-null, so it decides what callers
     * see.
     */
    @Deprecated
    public final String reason;
    /**
     * Null after constructors that never assign a type, such as (String, String) and (Throwable,
     * String).
     */
    @Getter
    private ServerExceptionType type;

    /**
     * Constructs a ServerException with no detail message.
     */
    public ServerException()
    {
        super("ServerException");
        this.type = ServerExceptionType.GENERAL_ERROR;
        this.reason = "ServerException";
    }

    /**
     * Constructs a ServerException with the specified detail message and GENERAL_ERROR type.
     *
     * @param reason the detail message.
     */
    public ServerException(String reason)
    {
        super(reason);
        this.type = ServerExceptionType.GENERAL_ERROR;
        this.reason = reason;
    }

    /**
     * Constructs a ServerException with the specified detail message and type.
     *
     * @param reason the detail message.
     * @param type   the exception type
     */
    public ServerException(String reason, ServerExceptionType type)
    {
        super(reason);
        this.reason = reason;
        this.type = type;
    }

    /**
     * Constructs a ServerException with the specified Throwable as the cause,
     * and a copy of the message from the Throwable.
     *
     * @param cause the cause for this exception.
     */
    public ServerException(Throwable cause)
    {
        // The cause must be non-null, since its message is read before delegating. The delegate
        // leaves type null.
        this(cause, cause.getMessage());
    }

    /**
     * Constructs a ServerException with the specified Throwable as the cause,
     * a copy of the message from the Throwable, and the specified ServerExceptionType.
     *
     * @param cause the cause for this exception.
     */
    public ServerException(Throwable cause, ServerExceptionType type)
    {
        // Delegates first, then overwrites the still-null type.
        this(cause, cause.getMessage());
        this.type = type;
    }

    /**
     * Constructs a ServerException with the specified detail message and a
     * separate reason string.
     *
     * @param message the detail message, prefixed with "ServerException  ".
     * @param reason  the reason string.
     */
    public ServerException(String message, String reason)
    {
        // The two-space prefix surfaces only when reason is null. With reason "y", getMessage
        // returns "y", not "ServerException  x".
        super("ServerException  " + message);
        this.reason = reason;
    }

    /**
     * Constructs a ServerException with the specified Throwable as the cause and
     * a detail message (which may differ from the cause's own message).
     *
     * @param cause  the cause for this exception.
     * @param reason the detail message.
     */
    public ServerException(Throwable cause, String reason)
    {
        super(reason, cause);
        this.reason = reason;
    }

    /**
     * Constructs a ServerException with the specified Throwable as the cause and
     * a detail message (which may differ from the cause's own message).
     *
     * @param reason the detail message.
     * @param cause  the cause for this exception.
     */
    public ServerException(String reason, Throwable cause)
    {
        super(reason, cause);
        this.reason = reason;
    }

    /**
     * Constructs a ServerException with the specified Throwable as the cause,
     * a detail message (which may differ from the cause's own message), and the
     * specified ServerExceptionType.
     *
     * @param cause  the cause for this exception.
     * @param reason the detail message.
     * @param type   the exception type
     */
    public ServerException(Throwable cause, String reason, ServerExceptionType type)
    {
        super(reason, cause);
        this.reason = reason;
        this.type = type;
    }

    /**
     * @return The reason why the exception occurred.
     * Good to have this because the default {@code toString()}
     * returns the class type of the exception.
     */
    @Override
    public String toString()
    {
        // A null reason yields an empty string rather than the class name.
        return (reason == null? "" : reason);
    }

    /**
     * Returns the reason, or the superclass message if the reason is null.
     */
    @Override
    public String getMessage()
    {
        // The reason wins over the stored message, which differs only in the (String, String)
        // constructor.
        return (reason == null? super.getMessage() : reason);
    }

    /**
     * @param type The type of failure that caused this exception to be thrown.
     * @return A reference to "this" to allow for chaining.
     */
    public ServerException type(ServerExceptionType type)
    {
        // Lets a caller set the type inline, e.g. throw new ServerException("x").type(NOT_FOUND).
        this.type = type;
        return this;
    }
}
