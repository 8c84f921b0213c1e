package com.renlavex.api.session;

import com.renlavex.api.notifications.NotificationType;
import com.renlavex.api.notifications.VeloxNotification;

import java.io.Serializable;
import java.util.UUID;

/**
 * A message sent by a user to all or to selected users (SessionManager.send*Message), delivered to
 * the clients in batches through SessionCallback.processVeloxMessages.
 */
public class VeloxMessage extends VeloxNotification implements Serializable {
    private String message;

    /**
     * Gets a new random notification GUID and the current time as its timestamp.
     *
     * @param message The message text.
     * @param sender  The username of the sender.
     */
    public VeloxMessage(String message, String sender) {
        // Each message gets a new random UUID, so two messages with the same text and sender are
        // still distinct notifications.
        super(UUID.randomUUID().toString(), NotificationType.BroadcastMessage);
        this.message = message;
        // The sender goes in the inherited username field, which getSender reads back.
        this.username = sender;
    }

    public String getMessage() {
        return message;
    }

    public String getSender() {
        return this.username;
    }
}
