/*
 * Serializable holder for four lookup options: an active-status choice, a profile-image flag, and
 * two optional string sets for limited user types and usernames. Values are assembled through the
 * nested builder. The builder records whether the status and the image flag were set explicitly,
 * and build() falls back to ACTIVE_ONLY and true for those it never received. The whitelist sets
 * stay null until something populates them. toBuilder() feeds the current values into a fresh
 * builder so a variant can be derived.
 */
package com.renlavex.api.user;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class LimitedUserGetterCriteria implements Serializable {

    private UserActiveStatus userActiveStatus;
    private boolean loadProfileImage;
    /**
     * Null means no type whitelist was supplied; the builder only creates a set on the first
     * limitedUserType call.
     */
    private Set<String> limitedUserTypeWhiteList;
    private Set<String> usernameWhiteList;

    private static UserActiveStatus defaultUserActiveStatus() {
        return UserActiveStatus.ACTIVE_ONLY;
    }

    private static boolean defaultLoadProfileImage() {
        return true;
    }

    /**
     * Package-private, so code in other packages must go through builder(). The sets are stored
     * exactly as passed, without copying.
     */
    LimitedUserGetterCriteria(
            final UserActiveStatus userActiveStatus,
            final boolean loadProfileImage,
            final Set<String> limitedUserTypeWhiteList,
            final Set<String> usernameWhiteList) {
        this.userActiveStatus = userActiveStatus;
        this.loadProfileImage = loadProfileImage;
        this.limitedUserTypeWhiteList = limitedUserTypeWhiteList;
        this.usernameWhiteList = usernameWhiteList;
    }

    public static LimitedUserGetterCriteriaBuilder builder() {
        return new LimitedUserGetterCriteriaBuilder();
    }

    /**
     * The whitelist sets are handed over by reference, not copied. The new builder and this
     * criteria share them, and a username or limitedUserType call on the new builder adds into the
     * set this object already returns.
     */
    public LimitedUserGetterCriteriaBuilder toBuilder() {
        return new LimitedUserGetterCriteriaBuilder()
                .userActiveStatus(userActiveStatus)
                .loadProfileImage(loadProfileImage)
                .limitedUserTypeWhiteList(limitedUserTypeWhiteList)
                .usernameWhiteList(usernameWhiteList);
    }

    public UserActiveStatus getUserActiveStatus() {
        return userActiveStatus;
    }

    public boolean isLoadProfileImage() {
        return loadProfileImage;
    }

    public Set<String> getLimitedUserTypeWhiteList() {
        return limitedUserTypeWhiteList;
    }

    public Set<String> getUsernameWhiteList() {
        return usernameWhiteList;
    }

    public static class LimitedUserGetterCriteriaBuilder {
        /**
         * Each Set flag separates "never called" from an explicit value. An explicit false image
         * flag, or even a null status, is kept by build() instead of being replaced by the
         * default.
         */
        private boolean userActiveStatusSet;
        private LimitedUserGetterCriteria.UserActiveStatus userActiveStatusValue;
        private boolean loadProfileImageSet;
        private boolean loadProfileImageValue;
        private Set<String> limitedUserTypeWhiteList;
        private Set<String> usernameWhiteList;

        /**
         * Creates a HashSet lazily and adds to it, so duplicate names collapse. If a set was
         * installed through usernameWhiteList, names go into that caller-supplied set.
         */
        public LimitedUserGetterCriteria.LimitedUserGetterCriteriaBuilder username(String username) {
            if (this.usernameWhiteList == null) {
                this.usernameWhiteList = new HashSet<>();
            }
            this.usernameWhiteList.add(username);
            return this;
        }

        /**
         * A null collection makes addAll throw NullPointerException after the set has already been
         * created.
         */
        public LimitedUserGetterCriteria.LimitedUserGetterCriteriaBuilder username(Collection<String> usernames) {
            if (this.usernameWhiteList == null) {
                this.usernameWhiteList = new HashSet<>();
            }
            this.usernameWhiteList.addAll(usernames);
            return this;
        }

        public LimitedUserGetterCriteria.LimitedUserGetterCriteriaBuilder limitedUserType(String limitedUserType) {
            if (this.limitedUserTypeWhiteList == null) {
                this.limitedUserTypeWhiteList = new HashSet<>();
            }
            this.limitedUserTypeWhiteList.add(limitedUserType);
            return this;
        }

        public LimitedUserGetterCriteria.LimitedUserGetterCriteriaBuilder limitedUserType(Collection<String> limitedUserTypes) {
            if (this.limitedUserTypeWhiteList == null) {
                this.limitedUserTypeWhiteList = new HashSet<>();
            }
            this.limitedUserTypeWhiteList.addAll(limitedUserTypes);
            return this;
        }

        LimitedUserGetterCriteriaBuilder() {
        }

        public LimitedUserGetterCriteria.LimitedUserGetterCriteriaBuilder userActiveStatus(final LimitedUserGetterCriteria.UserActiveStatus userActiveStatus) {
            userActiveStatusValue = userActiveStatus;
            userActiveStatusSet = true;
            return this;
        }

        public LimitedUserGetterCriteria.LimitedUserGetterCriteriaBuilder loadProfileImage(final boolean loadProfileImage) {
            loadProfileImageValue = loadProfileImage;
            loadProfileImageSet = true;
            return this;
        }

        /**
         * Replaces any set built by earlier limitedUserType calls; later limitedUserType calls add
         * into the supplied set.
         */
        public LimitedUserGetterCriteria.LimitedUserGetterCriteriaBuilder limitedUserTypeWhiteList(final Set<String> limitedUserTypeWhiteList) {
            this.limitedUserTypeWhiteList = limitedUserTypeWhiteList;
            return this;
        }

        public LimitedUserGetterCriteria.LimitedUserGetterCriteriaBuilder usernameWhiteList(final Set<String> usernameWhiteList) {
            this.usernameWhiteList = usernameWhiteList;
            return this;
        }

        /**
         * Example: builder().loadProfileImage(false).build() yields ACTIVE_ONLY, false, and null
         * for both whitelists.
         */
        public LimitedUserGetterCriteria build() {
            LimitedUserGetterCriteria.UserActiveStatus userActiveStatus = this.userActiveStatusValue;
            if (!this.userActiveStatusSet) {
                userActiveStatus = LimitedUserGetterCriteria.defaultUserActiveStatus();
            }

            boolean loadProfileImage = this.loadProfileImageValue;
            if (!this.loadProfileImageSet) {
                loadProfileImage = LimitedUserGetterCriteria.defaultLoadProfileImage();
            }

            return new LimitedUserGetterCriteria(userActiveStatus, loadProfileImage, this.limitedUserTypeWhiteList, this.usernameWhiteList);
        }

        /**
         * Prints the stored raw values, not the defaults build() applies, so an untouched builder
         * shows a null status and false for the image flag.
         */
        @Override
        public String toString() {
            return "LimitedUserGetterCriteria.LimitedUserGetterCriteriaBuilder(userActiveStatus$value=" + this.userActiveStatusValue + ", loadProfileImage$value=" + this.loadProfileImageValue + ", limitedUserTypeWhiteList=" + this.limitedUserTypeWhiteList + ", usernameWhiteList=" + this.usernameWhiteList + ")";
        }
    }

    /**
     * Status choice carried by the criteria; build() uses ACTIVE_ONLY when none was given.
     */
    public static enum UserActiveStatus {
        ACTIVE_ONLY,
        INACTIVE_ONLY,
        ALL;

        private UserActiveStatus() {
        }
    }
}
