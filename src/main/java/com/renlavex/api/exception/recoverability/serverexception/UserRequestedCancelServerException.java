/*
 * Unrecoverable through its parent and marked IsUserRequestedCancelException, so
 * getUserRequestedCancelException finds it even though the friendly-message and user-recoverable
 * searches stop at it.
 */
package com.renlavex.api.exception.recoverability.serverexception;

import com.renlavex.api.exception.recoverability.IsUserRequestedCancelException;

public class UserRequestedCancelServerException extends UnrecoverableServerException implements
    IsUserRequestedCancelException {

  public UserRequestedCancelServerException() {
  }

  public UserRequestedCancelServerException(String detailedMessage) {
    super(detailedMessage);
  }

  public UserRequestedCancelServerException(String detailedMessage, Throwable causedBy) {
    super(detailedMessage, causedBy);
  }

  /**
   * Reorders the arguments for the parent's (String, Throwable) form.
   */
  public UserRequestedCancelServerException(Throwable causedBy, String detailedMessage) {
    super(detailedMessage, causedBy);
  }
}
