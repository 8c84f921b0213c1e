/*
 * An UnrecoverableServerException subtype with only its type added, so friendly-message and
 * user-recoverable searches stop at it.
 */
package com.renlavex.api.exception.recoverability.serverexception;

public class VeloxUserAccessException
    extends UnrecoverableServerException {

  public VeloxUserAccessException() {
  }

  public VeloxUserAccessException(String detailedMessage) {
    super(detailedMessage);
  }

  public VeloxUserAccessException(String detailedMessage, Throwable causedBy) {
    super(detailedMessage, causedBy);
  }

  public VeloxUserAccessException(Throwable causedBy, String detailedMessage) {
    // Uses the parent's (Throwable, String) form, which reorders the arguments.
    super(causedBy, detailedMessage);
  }
}
