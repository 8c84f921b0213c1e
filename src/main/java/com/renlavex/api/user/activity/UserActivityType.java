/*
 * Kinds of user activity, each set by a matching UserActivity factory method.
 */
package com.renlavex.api.user.activity;

public enum UserActivityType {
    LOGIN, PLACE_LOAD, BUTTON_CLICK, LOGOUT
}
