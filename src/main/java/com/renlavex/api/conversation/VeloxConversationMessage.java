package com.renlavex.api.conversation;

import com.renlavex.api.notifications.NotificationType;
import com.renlavex.api.notifications.VeloxNotification;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * A message inside a conversation.
 */
public class VeloxConversationMessage extends VeloxNotification implements Serializable, Comparable<VeloxConversationMessage> {
    private String conversationGuid;
    private String message;

    /**
     * The parameterized constructor.
     *
     * @param conversationGuid The GUID of the conversation to which this message will be associated.
     */
    public VeloxConversationMessage(String conversationGuid) {
        // Assigns a new random notification GUID, so two messages built this way for the same
        // conversation are not equal.
        super(UUID.randomUUID().toString(), NotificationType.ConversationMessage);
        // Starts with empty strings rather than null for sender and text.
        this.username = "";
        this.message = "";
        this.conversationGuid = conversationGuid;
    }

    /**
     * This constructor takes GUID parameters.
     *
     * @param conversationGuid     The GUID of the conversation to which this message will be associated.
     * @param veloxConversationUid The UID of this {@link VeloxConversationMessage} instance.
     */
    public VeloxConversationMessage(String conversationGuid, String veloxConversationUid) {
        // Used to rebuild a message with a known UID, so equality with the stored message holds.
        super(veloxConversationUid, NotificationType.ConversationMessage);
        this.username = "";
        this.message = "";
        this.conversationGuid = conversationGuid;
    }

    /**
     * Private copy constructor behind copy(); notification fields are copied by the superclass.
     */
    private VeloxConversationMessage(VeloxConversationMessage other) {
        super(other);

        this.conversationGuid = other.conversationGuid;
        this.message = other.message;
    }

    // Getters and setters.

    public String getConversationGuid() {
        return conversationGuid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSender() {
        return this.username;
    }

    public void setSender(String sender) {
        this.username = sender;
    }

    /**
     * Adds to the existing recipients rather than replacing them; duplicates collapse because the
     * recipients are held in a set.
     */
    public void setRecipientList(Collection<String> recipientList) {
        this.recipientSet.addAll(recipientList);
    }

    /**
     * Returns a new list each call, so changes to it do not affect the message.
     */
    public List<String> getRecipientList() {
        return new ArrayList<>(this.recipientSet);
    }

    public boolean isRecipient(String username) {
        return recipientSet.contains(username);
    }

    @Override
    public String toString() {
        return "VeloxConversationMessage{" +
                "conversationGuid='" + conversationGuid + '\'' +
                ", username='" + username + '\'' +
                ", timestamp=" + timestamp +
                ", message='" + message + '\'' +
                ", recipientSet=" + recipientSet +
                ", notificationType=" + notificationType +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VeloxConversationMessage)) return false;
        // Equality also requires the superclass fields to match, not just the conversation GUID.
        if (!super.equals(o)) return false;
        VeloxConversationMessage that = (VeloxConversationMessage) o;
        return Objects.equals(conversationGuid, that.conversationGuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), conversationGuid);
    }

    /**
     * Default comparison logic for the {@link VeloxConversationMessage} class.
     * Sorts, in order:
     *
     * <ol>
     * <li>conversation guid (ascending, case-sensitive)</li>
     * <li>timestamp (descending)</li>
     * <li>notification guid (ascending, case-sensitive)</li>
     * </ol>
     *
     * @param o The other {@link VeloxConversationMessage} to compare against.
     * @return An integer indicating whether this {@link VeloxConversationMessage} comes before or after the other,
     * as described by the specification of the {@link Comparable} interface.
     */
    @Override
    public int compareTo(VeloxConversationMessage o) {
        // Nulls sort last at each level; newer timestamps come first within a conversation, and
        // ties fall back to the notification GUID so ordering is deterministic.
        return Comparator.comparing(VeloxConversationMessage::getConversationGuid, Comparator.nullsLast(Comparator.naturalOrder()))
                .thenComparing(VeloxNotification::getTimestamp, Comparator.nullsLast(Comparator.reverseOrder()))
                .thenComparing(VeloxNotification::getNotificationGuid, Comparator.nullsLast(Comparator.naturalOrder()))
                .compare(this, o);
    }

    public VeloxConversationMessage copy() {
        return new VeloxConversationMessage(this);
    }
}
