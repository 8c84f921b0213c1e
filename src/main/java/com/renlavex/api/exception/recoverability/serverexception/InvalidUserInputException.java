/*
 * A UserRecoverableServerException subtype with no behaviour of its own, carrying a friendly
 * message, an optional detailed message and an optional cause. Each constructor passes its
 * arguments unchanged to the parent constructor of the same shape. The parent's check therefore
 * applies: a blank friendly message throws RuntimeException, and forms without a detailed message
 * reuse the friendly text.
 */
package com.renlavex.api.exception.recoverability.serverexception;

public class InvalidUserInputException extends UserRecoverableServerException{

    public InvalidUserInputException(final String userFriendlyMessage) {
        super(userFriendlyMessage);
    }

    public InvalidUserInputException(final String userFriendlyMessage,
        final String detailedMessage) {
        super(userFriendlyMessage, detailedMessage);
    }

    public InvalidUserInputException(final String userFriendlyMessage,
        final Throwable causedBy) {
        super(userFriendlyMessage, causedBy);
    }

    public InvalidUserInputException(final Throwable causedBy,
        final String userFriendlyMessage) {
        super(causedBy, userFriendlyMessage);
    }

    public InvalidUserInputException(final Throwable causedBy,
        final String userFriendlyMessage, final String detailedMessage) {
        super(causedBy, userFriendlyMessage, detailedMessage);
    }

    public InvalidUserInputException(final String userFriendlyMessage,
        final String detailedMessage, final Throwable causedBy) {
        super(userFriendlyMessage, detailedMessage, causedBy);
    }

}
