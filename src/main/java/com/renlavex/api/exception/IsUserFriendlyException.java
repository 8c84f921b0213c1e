package com.renlavex.api.exception;

import com.renlavex.api.exception.recoverability.IsUnrecoverableException;
import com.renlavex.util.StringHelper;

import java.util.Optional;

/**
 * This is an interface that signals that the provided {@link #getUserFriendlyMessage()} is
 * appropriate for the layperson that's not familiar with the innards of the platform. Users should
 * not be shown implementation details, i.e. "ClassCastException: xyz", or "Null Pointer Exception -
 * dataStore is null", but rather "Cannot create report", or "Unable to process SLA".
 *
 */
public interface IsUserFriendlyException {

  /**
   * A user-friendly error message. If you've been provided the {@link IsUserFriendlyException},
   * then use this call. If you've been provided something else, then use
   * {@link #getMostFriendlyMessage(Throwable)}.
   */
  String getUserFriendlyMessage();

  /**
   * Will attempt to find a reasonable, most appropriate, friendlier message for the user on this
   * throwable. Will check the Throwable's user friendly message, if it's implementing the
   * {@link IsUserFriendlyException} interface. If not, then will check its cause, and then will
   * check inside any suppressed Throwables. If no user friendly messages found, will check the
   * throwable's message, the causing throwable's message, and then the throwable's class name.
   */
  static String getMostFriendlyMessage(Throwable t) {
    // A null throwable gives null rather than a fallback text.
    if (t == null) {
      return null;
    }
    String msg = getUserFriendlyMessage(t).orElse(null);
    // A blank friendly message counts as missing, so the plain message of the throwable itself is
    // tried next.
    if (StringHelper.isBlank(msg)) {
      msg = t.getMessage();
    }
    // The empty loop body is intended; the condition both steps to the next cause and assigns its
    // message, stopping at the first non-blank one or at the end of the chain.
    if (StringHelper.isBlank(msg)) {
      // walk the cause chain until a non-blank message is found
      for (Throwable causedBy = t; (causedBy = causedBy.getCause()) != null &&
          StringHelper.isBlank(msg =
              causedBy.getMessage()); ) {
      }
    }
    // The class name is the last resort, so a non-null throwable never yields a blank result.
    if (StringHelper.isBlank(msg)) {
      msg = t.getClass().getName();
    }
    return msg;
  }

  /**
   * Will generate a user friendly message if one is present. Checks the throwable to see if it
   * implements the {@link IsUserFriendlyException} interface. If not, it then attempts to get a
   * user friendly message from the throwable's cause, as well as any suppressed exceptions.
   */
  static Optional<String> getUserFriendlyMessage(Throwable t) {
    // An unrecoverable throwable stops the search here, even when its cause or suppressed list
    // carries a friendly message.
    if (t == null || t instanceof IsUnrecoverableException) {
      return Optional.empty();
    }
    Optional<String> userFriendlyMessage = Optional.empty();
    if (t instanceof IsUserFriendlyException) {
      // Optional.of throws if the implementation returns null, so implementers must not return
      // null.
      userFriendlyMessage = Optional.of(((IsUserFriendlyException) t).getUserFriendlyMessage());
    }
    if (!userFriendlyMessage.isPresent()) {
      // The cause is searched before any suppressed throwable, which makes the cause chain win.
      userFriendlyMessage = getUserFriendlyMessage(t.getCause());
    }
    if (!userFriendlyMessage.isPresent()) {
      Throwable[] suppressed = t.getSuppressed();
      if (suppressed != null) {
        // Suppressed throwables are tried in order and the first friendly message found is
        // returned.
        for (Throwable s : suppressed) {
          userFriendlyMessage = getUserFriendlyMessage(s);
          if (userFriendlyMessage.isPresent()) {
            return userFriendlyMessage;
          }
        }
      }
    }
    return userFriendlyMessage;
  }
}
