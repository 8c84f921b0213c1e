/*
 * Immutable, serializable record of one user action, built only through Lombok's builder because
 * the all-args constructor is private. Each static factory sets one UserActivityType and fills
 * only the fields that kind of activity uses, leaving the others null.
 */
package com.renlavex.api.user.activity;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class UserActivity implements Serializable {
    private final UserActivityType type;
    /**
     * Id of Elnview, Execution, Dashboard, Dialog, etc
     */
    private final String place;
    private final String buttonName;
    private final String activityDescription;
    public static UserActivity login(String place) {
        return UserActivity.builder().type(UserActivityType.LOGIN).place(place).build();
    }
    public static UserActivity logout(String place) {
        return UserActivity.builder().type(UserActivityType.LOGOUT).place(place).build();
    }
    public static UserActivity placeLoad(String place) {
        return UserActivity.builder().type(UserActivityType.PLACE_LOAD).place(place).build();
    }
    /**
     * Same as the one-argument overload but also stores a description; that overload leaves
     * activityDescription null.
     */
    public static UserActivity placeLoad(String place, String placeDescription) {
        return UserActivity.builder().type(UserActivityType.PLACE_LOAD).place(place).activityDescription(placeDescription).build();
    }
    /**
     * A button click sets no place, so place stays null and the button name identifies what was
     * clicked.
     */
    public static UserActivity buttonClick(String buttonName, String buttonDescription) {
        return UserActivity.builder().type(UserActivityType.BUTTON_CLICK).buttonName(buttonName).activityDescription(buttonDescription).build();
    }
}
