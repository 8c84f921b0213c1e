/*
 * A UserRecoverableServerException subtype with no behaviour of its own, so callers can pick this
 * failure out by type. Every constructor forwards to the parent constructor with the same argument
 * order. As a result, a blank friendly message throws RuntimeException, an omitted detailed
 * message falls back to the friendly text, and getUserRecoverableException can reach it.
 */
package com.renlavex.api.exception.recoverability.serverexception;

public class VeloxInvalidLockException extends UserRecoverableServerException {

    public VeloxInvalidLockException(final String userFriendlyMessage) {
        super(userFriendlyMessage);
    }

    public VeloxInvalidLockException(final String userFriendlyMessage,
        final String detailedMessage) {
        super(userFriendlyMessage, detailedMessage);
    }

    public VeloxInvalidLockException(final String userFriendlyMessage,
        final Throwable causedBy) {
        super(userFriendlyMessage, causedBy);
    }

    public VeloxInvalidLockException(final Throwable causedBy,
        final String userFriendlyMessage) {
        super(causedBy, userFriendlyMessage);
    }

    public VeloxInvalidLockException(final Throwable causedBy,
        final String userFriendlyMessage, final String detailedMessage) {
        super(causedBy, userFriendlyMessage, detailedMessage);
    }

    public VeloxInvalidLockException(final String userFriendlyMessage,
        final String detailedMessage, final Throwable causedBy) {
        super(userFriendlyMessage, detailedMessage, causedBy);
    }
}
