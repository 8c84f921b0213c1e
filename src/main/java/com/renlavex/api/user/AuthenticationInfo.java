package com.renlavex.api.user;

import java.io.Serializable;

/**
 * This class contains information object relating to a particular client's
 * validation request.
 */
@Deprecated
public class AuthenticationInfo implements Serializable {
  /**
   * Null until set; callers should read it only when authenticated is true.
   */
  private UserInfo userInfo = null;
  private boolean authenticated = false;
  private boolean requestingUser = false;
  private String userComment = ""; // e.g. why request failed
  /**
   * The default message matches the unauthenticated default state, so a new instance reports
   * failure until the fields are set.
   */
  private String validationMessage = "User not authenticated.";

  /**
   * False by default; a new instance reads as not authenticated until setAuthenticated(true) is
   * called.
   */
  public boolean isAuthenticated() {
    return this.authenticated;
  }

  public String getUserComment() {
    return this.userComment;
  }

  /**
   * @return true if the requesting user account was validated by the server
   */
  public boolean isRequestingUser() {
    return this.requestingUser;
  }

  /**
   * @return an authenticated UserInfo object for this client. This object should
   * have the authenticated field set to true, otherwise the UserInfo object in
   * this object should not be assumed to be valid.
   */
  public UserInfo getUserInfo() {
    return this.userInfo;
  }

  public String getValidationMessage() {
    return this.validationMessage;
  }

  public void setAuthenticated(boolean newValue) {
    this.authenticated = newValue;
  }

  /**
   * Set to true when the user account that was used to validate the user is, in
   * fact, the user associated with this AuthenticationInfo object. Normally, the
   * user account information sent does not necessarily have to be associated
   * with the UserInfo object in this AuthenticationInfo object.
   * 
   * @param newValue
   *            new requesting user value
   */
  public void setRequestingUser(boolean newValue) {
    this.requestingUser = newValue;
  }

  public void setUserComment(String newValue) {
    this.userComment = newValue;
  }

  public void setUserInfo(UserInfo newValue) {
    this.userInfo = newValue;
  }

  public void setValidationMessage(String newValue) {
    this.validationMessage = newValue;
  }
}
