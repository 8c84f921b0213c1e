/*
 * A user-recoverable exception whose single fixed message serves as both the friendly and the
 * detailed text.
 */
package com.renlavex.api.exception.recoverability.serverexception;

public class InvalidUserPasswordException extends UserRecoverableServerException {

  public InvalidUserPasswordException() {
    super("Login attempt failed. Incorrect username or password. Check login details and try "
        + "again.");
  }
}
