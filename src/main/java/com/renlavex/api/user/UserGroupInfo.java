/*
 * Holds a user group's ID, name, default flag, client plugin path and limited user type name as a
 * serializable value. It can be built three ways: with the two-argument constructor, with the
 * five-argument constructor, or with the nested fluent builder, whose build call passes every
 * collected field to the five-argument constructor. The last three fields have setters, while the
 * ID and name are fixed after construction.
 */
package com.renlavex.api.user;

import java.io.Serializable;

/**
 * Simple information about a user group.
 */
public class UserGroupInfo implements Serializable {
    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // Member Variables

    private int userGroupId;
    private String userGroupName;
    private boolean isDefault;
    private String clientPluginPath;
    private String limitedUserTypeName;

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // Constructor

    public UserGroupInfo(int userGroupId, String userGroupName) {
        // The other fields keep their Java defaults: isDefault is false, and clientPluginPath and
        // limitedUserTypeName are null.
        this.userGroupId = userGroupId;
        this.userGroupName = userGroupName;
    }


    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // Instance Methods

    public int getUserGroupId() {
        return(userGroupId);
    }

    public String getUserGroupName() {
        return(userGroupName);
    }

    /**
     * Returns the name followed by the ID in parentheses.
     */
    public String toString() {
        // No space comes before the parenthesis: a group named "Admins" with ID 4 prints
        // "Admins(4)", and a null name prints "null(4)".
        return(userGroupName + "(" + userGroupId + ")");
    }

    /**
     * Each call returns a new builder with all fields at their defaults.
     */
    public static UserGroupInfoBuilder builder() {
        return new UserGroupInfoBuilder();
    }

    public UserGroupInfo(final int userGroupId, final String userGroupName, final boolean isDefault, final String clientPluginPath, final String limitedUserTypeName) {
        this.userGroupId = userGroupId;
        this.userGroupName = userGroupName;
        this.isDefault = isDefault;
        this.clientPluginPath = clientPluginPath;
        this.limitedUserTypeName = limitedUserTypeName;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(final boolean aDefault) {
        isDefault = aDefault;
    }

    public String getClientPluginPath() {
        return clientPluginPath;
    }

    public void setClientPluginPath(final String clientPluginPath) {
        this.clientPluginPath = clientPluginPath;
    }

    public String getLimitedUserTypeName() {
        return limitedUserTypeName;
    }

    public void setLimitedUserTypeName(final String limitedUserTypeName) {
        this.limitedUserTypeName = limitedUserTypeName;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // Builder

    public static class UserGroupInfoBuilder {
        /**
         * Builder fields that are never set stay at their defaults, so build() without userGroupId
         * yields ID 0 and without isDefault yields false.
         */
        private int userGroupId;
        private String userGroupName;
        private boolean isDefault;
        private String clientPluginPath;
        private String limitedUserTypeName;

        /**
         * The constructor is package-private, so code outside this package can get a builder only
         * through UserGroupInfo.builder().
         */
        UserGroupInfoBuilder() {
        }

        public UserGroupInfo.UserGroupInfoBuilder userGroupId(final int userGroupId) {
            this.userGroupId = userGroupId;
            return this;
        }

        public UserGroupInfo.UserGroupInfoBuilder userGroupName(final String userGroupName) {
            this.userGroupName = userGroupName;
            return this;
        }

        public UserGroupInfo.UserGroupInfoBuilder isDefault(final boolean isDefault) {
            this.isDefault = isDefault;
            return this;
        }

        public UserGroupInfo.UserGroupInfoBuilder clientPluginPath(final String clientPluginPath) {
            this.clientPluginPath = clientPluginPath;
            return this;
        }

        public UserGroupInfo.UserGroupInfoBuilder limitedUserTypeName(final String limitedUserTypeName) {
            this.limitedUserTypeName = limitedUserTypeName;
            return this;
        }

        /**
         * Creates a new instance on each call and leaves the builder's values as they are, so one
         * builder can produce several objects.
         */
        public UserGroupInfo build() {
            return new UserGroupInfo(userGroupId, userGroupName, isDefault, clientPluginPath, limitedUserTypeName);
        }

        public String toString() {
            return "UserGroupInfo.UserGroupInfoBuilder(userGroupId=" + this.userGroupId + ", userGroupName=" + this.userGroupName + ", isDefault=" + this.isDefault + ", clientPluginPath=" + this.clientPluginPath + ", limitedUserTypeName=" + this.limitedUserTypeName + ")";
        }
    }
}
