/*
 * Holds a serializable pairing of a username with a subscriber and the time of subscription,
 * stored as a long. It is used through getters and setters, and toString renders all three.
 */
package com.renlavex.api.user;

import java.io.Serializable;
import java.text.SimpleDateFormat;

@SuppressWarnings({"unused", "WeakerAccess"})
public class UserSubscription implements Serializable {

	private String username;
	private String subscriber;

    // Passed to SimpleDateFormat.format, which treats a Number as milliseconds since the epoch.
    private long dateSubscribed;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSubscriber() {
        return subscriber;
    }

    public void setSubscriber(String subscriber) {
        this.subscriber = subscriber;
    }

    public long getDateSubscribed() {
        return dateSubscribed;
    }

    public void setDateSubscribed(long dateSubscribed) {
        this.dateSubscribed = dateSubscribed;
    }

    @Override
    public String toString() {
        // Formats with a 24-hour clock in the JVM's default time zone. A new formatter is created
        // on each call.
        return username + "->" + subscriber + " (" + new SimpleDateFormat("MM-dd-yyyy HH:mm:ss").format(dateSubscribed) + ")";
    }

}
