/*
 * Base state shared by serializable notifications: a guid, a NotificationType, a creation
 * timestamp in epoch milliseconds, a set of recipient names and an optional username. Subclasses
 * build through one of the two protected constructors, the second copying an existing
 * notification. Equality and hashing rest only on guid, type and timestamp, so recipients and
 * username never affect them.
 */
package com.renlavex.api.notifications;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public abstract class VeloxNotification implements Serializable {

    /**
     * A list of all users who shall receive this notification
     */
    protected Set<String> recipientSet;

    /**
     * Optional username.
     */
    protected String username;

    private String notificationGuid;
    protected NotificationType notificationType;
    protected Long timestamp;


    /**
     * Stamps the current time and starts with an empty, modifiable recipient set, so addRecipient
     * can be called right away.
     */
    protected VeloxNotification(String guid, NotificationType notificationType)
    {
        this.notificationGuid = guid;
        this.notificationType = notificationType;
        this.timestamp = System.currentTimeMillis();
        this.recipientSet = new HashSet<>();
        this.username = null;
    }

    /**
     * Copies the recipients into a new HashSet, so adding recipients to the copy leaves the source
     * untouched; the timestamp is carried over, not renewed, so a copy of the same class equals
     * its source.
     */
    protected VeloxNotification(VeloxNotification other)
    {
        this.recipientSet = new HashSet<>(other.recipientSet);
        this.username = other.username;
        this.notificationGuid = other.notificationGuid;
        this.notificationType = other.notificationType;
        this.timestamp = other.timestamp;
    }

    public String getNotificationGuid()
    {
        return this.notificationGuid;
    }

    public void setNotificationGuid(String notificationGuid)
    {
        this.notificationGuid = notificationGuid;
    }

    public NotificationType getNotificationType()
    {
        return this.notificationType;
    }

    public void setNotificationType(NotificationType notificationType)
    {
        this.notificationType = notificationType;
    }

    public Long getTimestamp()
    {
        return this.timestamp;
    }

    public void setTimestamp(Long timestamp)
    {
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {return true;}
        // Uses getClass instead of instanceof, so instances of different subclasses are never
        // equal even with matching guid, type and timestamp.
        if (o == null || getClass() != o.getClass()) {return false;}
        VeloxNotification that = (VeloxNotification) o;
        return Objects.equals(timestamp, that.timestamp) && Objects.equals(notificationGuid, that.notificationGuid) && notificationType == that.notificationType;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(notificationGuid, notificationType, timestamp);
    }

    /**
     * Add someone to the notification recipient list
     *
     * @param recipientName : the name of the recipient
     */
    public void addRecipient(String recipientName)
    {
        // Adding the same name twice keeps one entry, since recipients are held in a set.
        this.recipientSet.add(recipientName);
    }

}
