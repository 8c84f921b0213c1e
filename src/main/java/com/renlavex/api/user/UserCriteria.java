/*
 * Mutable, serializable value object with the settings for a user. It holds the PortalUserCriteria
 * credentials and password-expiry values, plus api-user and SaaS-admin flags, names, email,
 * profile image, job title and a map of extra fields. The private constructor is reachable only
 * through the nested builder. The builder starts with an expire interval of 60, an expire date of
 * 0, both flags false, the optional fields null, and an empty extra-field map. build() copies the
 * builder's current values into a new object, and the public setters can still change it
 * afterwards.
 */
package com.renlavex.api.user;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

public class UserCriteria implements PortalUserCriteria, Serializable {
    private String username;
    private String password;
    /**
     * Boxed so the interval can be null: passwordExpireInterval(null) on the builder is carried
     * through unchanged.
     */
    private Short passwordExpireInterval;
    private long passwordExpireDate;
    private boolean apiUser;
    private boolean saasAdmin;
    private String firstName;
    private String middleName;
    private String lastName;
    private String emailAddress;
    private byte[] profileImage;
    private String jobTitle;
    /**
     * Defaults to Collections.emptyMap(), which is unmodifiable. Putting into the map returned by
     * getAdditionalFieldMap throws UnsupportedOperationException unless a mutable map was
     * supplied.
     */
    private Map<String, Object> additionalFieldMap;

    /**
     * Copies references, not contents. The profile image array and the extra-field map are the
     * builder's own objects, so two build() calls on one builder yield criteria that share them.
     */
    private UserCriteria(UserCriteriaBuilder userCriteriaBuilder) {
        this.username = userCriteriaBuilder.username;
        this.password = userCriteriaBuilder.password;
        this.passwordExpireInterval = userCriteriaBuilder.passwordExpireInterval;
        this.passwordExpireDate = userCriteriaBuilder.passwordExpireDate;
        this.apiUser = userCriteriaBuilder.apiUser;
        this.saasAdmin = userCriteriaBuilder.saasAdmin;
        this.firstName = userCriteriaBuilder.firstName;
        this.middleName = userCriteriaBuilder.middleName;
        this.lastName = userCriteriaBuilder.lastName;
        this.emailAddress = userCriteriaBuilder.emailAddress;
        this.profileImage = userCriteriaBuilder.profileImage;
        this.jobTitle = userCriteriaBuilder.jobTitle;
        this.additionalFieldMap = userCriteriaBuilder.additionalFieldMap;
    }

    @Override
    public String getUsername() {
        return this.username;
    }

    @Override
    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String getPassword() {
        return this.password;
    }

    @Override
    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public Short getPasswordExpireInterval() {
        return this.passwordExpireInterval;
    }

    @Override
    public void setPasswordExpireInterval(Short passwordExpireInterval) {
        this.passwordExpireInterval = passwordExpireInterval;
    }

    @Override
    public long getPasswordExpireDate() {
        return this.passwordExpireDate;
    }

    @Override
    public void setPasswordExpireDate(long passwordExpireDate) {
        this.passwordExpireDate = passwordExpireDate;
    }

    public boolean isApiUser() {
        return this.apiUser;
    }

    public void setApiUser(boolean apiUser) {
        this.apiUser = apiUser;
    }

    public boolean isSaasAdmin() {
        return this.saasAdmin;
    }

    public void setSaasAdmin(boolean saasAdmin) {
        this.saasAdmin = saasAdmin;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return this.middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmailAddress() {
        return this.emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public byte[] getProfileImage() {
        return this.profileImage;
    }

    /**
     * Stores the caller's array as is; later changes to that array show through getProfileImage.
     */
    public void setProfileImage(byte[] profileImage) {
        this.profileImage = profileImage;
    }

    public String getJobTitle() {
        return this.jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public Map<String, Object> getAdditionalFieldMap() {
        return this.additionalFieldMap;
    }

    /**
     * Accepts null, after which getAdditionalFieldMap returns null rather than the empty default.
     */
    public void setAdditionalFieldMap(Map<String, Object> additionalFieldMap) {
        this.additionalFieldMap = additionalFieldMap;
    }

    public static UserCriteriaBuilder builder() {
        return new UserCriteriaBuilder();
    }

    /**
     * Final, with a private constructor, so an instance is obtainable only through
     * UserCriteria.builder().
     */
    public static final class UserCriteriaBuilder {
        /**
         * username and password have no initializer, so they stay null unless set, and build()
         * does not check them.
         */
        private String username;
        private String password;
        /**
         * The int literal 60 is autoboxed to a Short, and 0L is the starting expire date.
         */
        private Short passwordExpireInterval = 60;
        private long passwordExpireDate = 0L;
        private boolean apiUser = false;
        private boolean saasAdmin = false;
        private String firstName = null;
        private String middleName = null;
        private String lastName = null;
        private String emailAddress = null;
        private byte[] profileImage = null;
        private String jobTitle = null;
        private Map<String, Object> additionalFieldMap = Collections.emptyMap();

        private UserCriteriaBuilder() {
        }

        public UserCriteria.UserCriteriaBuilder username(String username) {
            this.username = username;
            return this;
        }

        public UserCriteria.UserCriteriaBuilder password(String password) {
            this.password = password;
            return this;
        }

        public UserCriteria.UserCriteriaBuilder passwordExpireInterval(Short passwordExpireInterval) {
            this.passwordExpireInterval = passwordExpireInterval;
            return this;
        }

        public UserCriteria.UserCriteriaBuilder passwordExpireDate(long passwordExpireDate) {
            this.passwordExpireDate = passwordExpireDate;
            return this;
        }

        public UserCriteria.UserCriteriaBuilder apiUser(boolean apiUser) {
            this.apiUser = apiUser;
            return this;
        }

        public UserCriteria.UserCriteriaBuilder saasAdmin(boolean saasAdmin) {
            this.saasAdmin = saasAdmin;
            return this;
        }

        public UserCriteria.UserCriteriaBuilder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public UserCriteria.UserCriteriaBuilder middleName(String middleName) {
            this.middleName = middleName;
            return this;
        }

        public UserCriteria.UserCriteriaBuilder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public UserCriteria.UserCriteriaBuilder emailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
            return this;
        }

        public UserCriteria.UserCriteriaBuilder profileImage(byte[] profileImage) {
            this.profileImage = profileImage;
            return this;
        }

        public UserCriteria.UserCriteriaBuilder jobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
            return this;
        }

        public UserCriteria.UserCriteriaBuilder additionalFieldMap(Map<String, Object> additionalFieldMap) {
            this.additionalFieldMap = additionalFieldMap;
            return this;
        }

        /**
         * Can be called repeatedly. Each call makes a new UserCriteria from the builder's current
         * values, so later builder calls do not alter earlier results except through the shared
         * array and map.
         */
        public UserCriteria build() {
            return new UserCriteria(this);
        }
    }
}
