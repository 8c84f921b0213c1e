package com.renlavex.api.exception;

import com.renlavex.api.util.ServerException;

/**
 * This is intended for use in rest services. It's a way of sharing data and information with a
 * calling client, in some structured way, through the attached {@link ResponseDetails}.
 * <p/>
 * Any server side rest based exceptions should inherit from this class.
 *
 */
public class WebServiceResponseException extends ServerException {

  /**
   * Stays null when a constructor without details is used, so callers must check before reading
   * it.
   */
  private ResponseDetails responseDetails;

  public WebServiceResponseException(String detailedMessage) {
    super(detailedMessage);
  }

  /**
   * Unlike the other constructors, the message given here is labelled user-friendly and is passed
   * on as the plain exception message.
   */
  public WebServiceResponseException(final String userFriendlyErrorMessage,
      final ResponseDetails responseDetails) {
    super(userFriendlyErrorMessage);
    this.responseDetails = responseDetails;
  }

  public WebServiceResponseException(String detailedMessage, Throwable causedBy) {
    super(detailedMessage, causedBy);
  }

  /**
   * Same as the message-then-cause form; the argument order only differs for callers' convenience.
   */
  public WebServiceResponseException(Throwable causedBy, String detailedMessage) {
    super(causedBy, detailedMessage);
  }

  public WebServiceResponseException(final Throwable causedBy, final String detailedMessage,
      final ResponseDetails responseDetails) {
    super(causedBy, detailedMessage);
    this.responseDetails = responseDetails;
  }

  public WebServiceResponseException(final String detailedMessage,
      final ResponseDetails responseDetails, final Throwable causedBy) {
    super(detailedMessage, causedBy);
    this.responseDetails = responseDetails;
  }

  public ResponseDetails getResponseDetails() {
    return responseDetails;
  }
}
