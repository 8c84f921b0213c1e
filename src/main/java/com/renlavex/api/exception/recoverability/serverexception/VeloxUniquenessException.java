/*
 * A UserRecoverableServerException subtype that only adds a distinct type. Every constructor hands
 * its arguments in the same order to the matching parent constructor. That constructor stores the
 * friendly message returned by getUserFriendlyMessage, uses it as the detailed message when none
 * is passed, and throws RuntimeException if it is blank.
 */
package com.renlavex.api.exception.recoverability.serverexception;

public class VeloxUniquenessException extends UserRecoverableServerException {

    public VeloxUniquenessException(final String userFriendlyMessage) {
        super(userFriendlyMessage);
    }

    public VeloxUniquenessException(final String userFriendlyMessage,
        final String detailedMessage) {
        super(userFriendlyMessage, detailedMessage);
    }

    public VeloxUniquenessException(final String userFriendlyMessage,
        final Throwable causedBy) {
        super(userFriendlyMessage, causedBy);
    }

    public VeloxUniquenessException(final Throwable causedBy,
        final String userFriendlyMessage) {
        super(causedBy, userFriendlyMessage);
    }

    public VeloxUniquenessException(final Throwable causedBy,
        final String userFriendlyMessage, final String detailedMessage) {
        super(causedBy, userFriendlyMessage, detailedMessage);
    }

    public VeloxUniquenessException(final String userFriendlyMessage,
        final String detailedMessage, final Throwable causedBy) {
        super(userFriendlyMessage, detailedMessage, causedBy);
    }

}
