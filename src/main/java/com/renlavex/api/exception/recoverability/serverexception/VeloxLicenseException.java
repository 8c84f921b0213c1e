/*
 * An UnrecoverableServerException subtype that adds only its type, so friendly-message searches
 * stop at it.
 */
package com.renlavex.api.exception.recoverability.serverexception;

public class VeloxLicenseException extends UnrecoverableServerException {

  public VeloxLicenseException() {
  }

  public VeloxLicenseException(String detailedMessage) {
    super(detailedMessage);
  }

  public VeloxLicenseException(String detailedMessage, Throwable causedBy) {
    super(detailedMessage, causedBy);
  }

  public VeloxLicenseException(Throwable causedBy, String detailedMessage) {
    // Goes through the parent's (Throwable, String) form, which reorders the arguments.
    super(causedBy, detailedMessage);
  }
}
