package com.renlavex.api.exception.recoverability.serverexception;

import com.renlavex.api.exception.recoverability.IsRecoverableException;
import com.renlavex.api.util.ServerException;

/**
 * Retryable, but not necessarily user recoverable. Could be something along the lines of the call
 * timed out, or the process of uploading a resource is in progress etc.
 */
public class RecoverableServerException extends ServerException implements
    IsRecoverableException {

  /**
   * Leaves the message and cause null.
   */
  public RecoverableServerException() {
  }

  public RecoverableServerException(String detailedMessage) {
    super(detailedMessage);
  }

  public RecoverableServerException(String detailedMessage, Throwable causedBy) {
    super(detailedMessage, causedBy);
  }

  /**
   * The arguments are swapped back to message-then-cause before reaching the parent constructor.
   */
  public RecoverableServerException(Throwable causedBy, String detailedMessage) {
    super(detailedMessage, causedBy);
  }
}
