/*
 * Carries a message fit to show the user, next to a detailed message and optional cause.
 * IsUserRecoverableException.getUserRecoverableException and
 * IsUserFriendlyException.getUserFriendlyMessage both find it. All six constructors end in the
 * three-argument one, and those without a detailed message reuse the friendly text for it.
 */
package com.renlavex.api.exception.recoverability.serverexception;

import com.renlavex.api.exception.recoverability.IsUserRecoverableException;
import com.renlavex.util.StringHelper;

public class UserRecoverableServerException extends RecoverableServerException implements
    IsUserRecoverableException {

  private final String userFriendlyMessage;

  public UserRecoverableServerException(final String userFriendlyMessage) {
    this(userFriendlyMessage, userFriendlyMessage, null);
  }

  public UserRecoverableServerException(final String userFriendlyMessage,
      final String detailedMessage) {
    this(userFriendlyMessage, detailedMessage, null);
  }

  public UserRecoverableServerException(final String userFriendlyMessage,
      final Throwable causedBy) {
    this(userFriendlyMessage, userFriendlyMessage, causedBy);
  }

  public UserRecoverableServerException(final Throwable causedBy,
      final String userFriendlyMessage) {
    this(userFriendlyMessage, userFriendlyMessage, causedBy);
  }

  public UserRecoverableServerException(final Throwable causedBy,
      final String userFriendlyMessage, final String detailedMessage) {
    this(userFriendlyMessage, detailedMessage, causedBy);
  }

  /**
   * The detailed message goes to RecoverableServerException unchanged, even when blank. The
   * friendly message can only be checked after super, which Java requires first. A blank one
   * throws RuntimeException carrying causedBy: with detail "timeout" the message reads
   * "UserFriendlyMessage must be provided. Detailed Message: timeout".
   */
  public UserRecoverableServerException(final String userFriendlyMessage,
      final String detailedMessage, final Throwable causedBy) {
    super(detailedMessage, causedBy);
    if (StringHelper.isBlank(userFriendlyMessage)) {
      String msg = "UserFriendlyMessage must be provided";
      if (!StringHelper.isBlank(detailedMessage)) {
        msg += ". Detailed Message: " + detailedMessage;
      }
      throw new RuntimeException(msg, causedBy);
    }
    this.userFriendlyMessage = userFriendlyMessage;
  }

  @Override
  public String getUserFriendlyMessage() {
    return userFriendlyMessage;
  }
}
