/*
 * Attributes of a user group that a rule term can refer to.
 */
package com.renlavex.api.rulesengine.components;

/**
 * Available user group attributes.
 */
public enum UserGroupAttribute {
    USER_GROUP_ID,
    USER_GROUP_NAME,
    IS_DEFAULT,
    CLIENT_PLUGIN_PATH,
    LIMITED_USER_TYPE_NAME
}
