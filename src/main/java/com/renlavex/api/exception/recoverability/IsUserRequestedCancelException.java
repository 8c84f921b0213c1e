package com.renlavex.api.exception.recoverability;

import java.util.Optional;

public interface IsUserRequestedCancelException extends IsUnrecoverableException {

  /**
   * Will search down the exception chain of causes, and use of suppressed exceptions to find an
   * exception that is indicative of the user requesting a cancellation of an operation
   */
  static Optional<IsUserRequestedCancelException> getUserRequestedCancelException(Throwable t) {
    // Unlike the user-recoverable search, no type cuts this walk short, so a cancel is found
    // anywhere in the chain.
    if (t == null) {
      return Optional.empty();
    }
    if (t instanceof IsUserRequestedCancelException) {
      return Optional.of((IsUserRequestedCancelException) t);
    }
    // The cause is searched first, and suppressed throwables only if the cause chain holds no
    // match.
    Optional<IsUserRequestedCancelException> userRequestedCancelException = getUserRequestedCancelException(
        t.getCause());
    if (!userRequestedCancelException.isPresent()) {
      Throwable[] suppressed = t.getSuppressed();
      if (suppressed == null) {
        return userRequestedCancelException;
      }
      for (Throwable s : suppressed) {
        userRequestedCancelException = getUserRequestedCancelException(s);
        if (userRequestedCancelException.isPresent()) {
          return userRequestedCancelException;
        }
      }
    }
    return userRequestedCancelException;
  }
}
