package com.renlavex.api.exception.recoverability;

import com.renlavex.api.exception.IsUserFriendlyException;

import java.util.Optional;

/**
 * A recoverable exception whose user-friendly message lets the user know what went wrong, so that
 * they can correct it and try again.
 */
public interface IsUserRecoverableException extends IsUserFriendlyException, IsRecoverableException {

  /**
   * Will search down the exception chain of causes, and use of suppressed exceptions to find an
   * exception that is a user recoverable exception
   */
  static Optional<IsUserRecoverableException> getUserRecoverableException(Throwable t) {
    // An unrecoverable throwable stops the search, even when something it wraps is user
    // recoverable.
    if (t == null || t instanceof IsUnrecoverableException) {
      return Optional.empty();
    }
    if (t instanceof IsUserRecoverableException) {
      return Optional.of(((IsUserRecoverableException) t));
    }
    // The cause chain is searched in full before any suppressed throwable is looked at.
    Optional<IsUserRecoverableException> recoverableException = getUserRecoverableException(
        t.getCause());
    if (!recoverableException.isPresent()) {
      Throwable[] suppressed = t.getSuppressed();
      if (suppressed == null) {
        return recoverableException;
      }
      // The first match among suppressed throwables is returned, in array order.
      for (Throwable s : suppressed) {
        recoverableException = getUserRecoverableException(s);
        if (recoverableException.isPresent()) {
          return recoverableException;
        }
      }
    }
    return recoverableException;
  }
}
