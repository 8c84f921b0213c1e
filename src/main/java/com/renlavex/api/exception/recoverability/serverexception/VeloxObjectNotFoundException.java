/*
 * Adds nothing to UserRecoverableServerException but its type, which lets callers catch or match
 * this case on its own. Each constructor passes its arguments straight to the parent constructor
 * of the same shape. The parent therefore rejects a blank friendly message with a RuntimeException
 * and reuses the friendly text as the detailed message when none is given.
 */
package com.renlavex.api.exception.recoverability.serverexception;

public class VeloxObjectNotFoundException extends UserRecoverableServerException {

    public VeloxObjectNotFoundException(final String userFriendlyMessage) {
        super(userFriendlyMessage);
    }

    public VeloxObjectNotFoundException(final String userFriendlyMessage,
        final String detailedMessage) {
        super(userFriendlyMessage, detailedMessage);
    }

    public VeloxObjectNotFoundException(final String userFriendlyMessage,
        final Throwable causedBy) {
        super(userFriendlyMessage, causedBy);
    }

    public VeloxObjectNotFoundException(final Throwable causedBy,
        final String userFriendlyMessage) {
        super(causedBy, userFriendlyMessage);
    }

    public VeloxObjectNotFoundException(final Throwable causedBy,
        final String userFriendlyMessage, final String detailedMessage) {
        super(causedBy, userFriendlyMessage, detailedMessage);
    }

    public VeloxObjectNotFoundException(final String userFriendlyMessage,
        final String detailedMessage, final Throwable causedBy) {
        super(userFriendlyMessage, detailedMessage, causedBy);
    }
}
