/*
 * Refers to one user group attribute as a term component. Lombok generates the public no-argument
 * constructor, the getter and setter for the attribute, and the private all-arguments constructor,
 * which the hand-written builder's build method calls. It has no VeloxType, and validateComponent
 * reports a message only when no attribute is set.
 */
package com.renlavex.api.rulesengine.components;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This class represents a user group attribute value, such as User Group ID or User Group Name.
 */
@NoArgsConstructor
@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class UserGroupAttributeComponent extends VeloxTermComponent {
    private UserGroupAttribute userGroupAttribute;

    /**
     * Used by copy; the attribute is an enum constant, so sharing it leaves the two components
     * independent.
     */
    private UserGroupAttributeComponent(UserGroupAttributeComponent userGroupAttributeComponent){
        this.userGroupAttribute = userGroupAttributeComponent.userGroupAttribute;
    }
    @Override
    public VeloxType getVeloxType() {
        return null;
    }

    @Override
    public VeloxTermComponent copy() {
        return new UserGroupAttributeComponent(this);
    }

    @Override
    public Collection<? extends String> validateComponent() {
        List<String> errorMessageList = new ArrayList<>();
        if (userGroupAttribute == null) {
            errorMessageList.add("The attribute set on the UserGroupAttributeComponent cannot be null.");
        }

        return errorMessageList;
    }

    public static UserGroupAttributeComponentBuilder builder() {
        return new UserGroupAttributeComponentBuilder();
    }

    public static class UserGroupAttributeComponentBuilder {
        private UserGroupAttribute userGroupAttribute;

        /**
         * Package-private, so code outside this package starts a builder through builder().
         */
        UserGroupAttributeComponentBuilder() {
        }

        public UserGroupAttributeComponentBuilder userGroupAttribute(final UserGroupAttribute userGroupAttribute) {
            this.userGroupAttribute = userGroupAttribute;
            return this;
        }

        public UserGroupAttributeComponent build() {
            // An attribute never set on the builder reaches the component as null, which
            // validateComponent then reports.
            return new UserGroupAttributeComponent(this.userGroupAttribute);
        }

        @Override
        public String toString() {
            return "UserGroupAttributeComponent.UserGroupAttributeComponentBuilder(userGroupAttribute=" + this.userGroupAttribute + ")";
        }
    }

}
