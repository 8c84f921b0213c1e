/*
 * Signals a user-recoverable failure with a message for the user, plus an optional detailed
 * message and cause. Every constructor funnels into the three-argument one, which picks the text
 * for the base class and throws RuntimeException when the friendly message is blank.
 */
package com.renlavex.api.exception.recoverability.serverexception;

import com.renlavex.util.StringHelper;

/**
 * This can be used to signal to the end user, as well as to the system, that a provided email
 * address is not associated with an allowed user account.
 *
 */
public class EmailNotAuthorizedException extends UserRecoverableServerException {

  private final String userFriendlyMessage;

  public EmailNotAuthorizedException(final String userFriendlyMessage) {
    this(userFriendlyMessage, userFriendlyMessage, null);
  }

  public EmailNotAuthorizedException(final String userFriendlyMessage,
      final String detailedMessage) {
    this(userFriendlyMessage, detailedMessage, null);
  }

  public EmailNotAuthorizedException(final String userFriendlyMessage,
      final Throwable causedBy) {
    this(userFriendlyMessage, userFriendlyMessage, causedBy);
  }

  public EmailNotAuthorizedException(final Throwable causedBy,
      final String userFriendlyMessage) {
    this(userFriendlyMessage, userFriendlyMessage, causedBy);
  }

  public EmailNotAuthorizedException(final Throwable causedBy,
      final String userFriendlyMessage, final String detailedMessage) {
    this(userFriendlyMessage, detailedMessage, causedBy);
  }

  public EmailNotAuthorizedException(final String userFriendlyMessage,
      final String detailedMessage, final Throwable causedBy) {
    // A blank detailed message falls back to the friendly one. This two-argument call reaches
    // UserRecoverableServerException(String, Throwable), which keeps the chosen string as its own
    // friendly message; if both strings are blank, that parent throws first.
    super(StringHelper.isBlank(detailedMessage) ? userFriendlyMessage : detailedMessage, causedBy);
    if (StringHelper.isBlank(userFriendlyMessage)) {
      String msg = "UserFriendlyMessage must be provided";
      if (!StringHelper.isBlank(detailedMessage)) {
        msg += ". Detailed Message: " + detailedMessage;
      }
      // For example, a blank friendly message with detail "no account" fails with
      // "UserFriendlyMessage must be provided. Detailed Message: no account".
      throw new RuntimeException(msg, causedBy);
    }
    this.userFriendlyMessage = userFriendlyMessage;
  }

  /**
   * Returns this class's own field, not the parent's stored copy of the chosen string.
   */
  @Override
  public String getUserFriendlyMessage() {
    return userFriendlyMessage;
  }
}
