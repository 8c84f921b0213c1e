/*
 * A ServerException marked IsUnrecoverableException, so
 * IsUserFriendlyException.getUserFriendlyMessage and getUserRecoverableException return empty for
 * it without searching its causes.
 */
package com.renlavex.api.exception.recoverability.serverexception;

import com.renlavex.api.exception.recoverability.IsUnrecoverableException;
import com.renlavex.api.util.ServerException;

/**
 * Will not be retryable
 */
public class UnrecoverableServerException extends ServerException implements
    IsUnrecoverableException {

  public UnrecoverableServerException() {
  }

  public UnrecoverableServerException(String detailedMessage) {
    super(detailedMessage);
  }

  public UnrecoverableServerException(String detailedMessage, Throwable causedBy) {
    super(detailedMessage, causedBy);
  }

  /**
   * Swaps the arguments into the parent's (String, Throwable) constructor.
   */
  public UnrecoverableServerException(Throwable causedBy, String detailedMessage) {
    super(detailedMessage, causedBy);
  }
}
