/*
 * Get/set contract for a user's username, password, password-expire interval (a nullable Short)
 * and expire date (a primitive long), implemented by UserCriteria.
 */
package com.renlavex.api.user;

public interface PortalUserCriteria {
    String getUsername();

    void setUsername(String username);

    String getPassword();

    void setPassword(String password);

    Short getPasswordExpireInterval();

    void setPasswordExpireInterval(Short passwordExpireInterval);

    long getPasswordExpireDate();

    void setPasswordExpireDate(long passwordExpireDate);
}
