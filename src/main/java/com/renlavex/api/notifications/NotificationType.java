package com.renlavex.api.notifications;

/**
 * Constants may be compared by identity in equality checks, so renaming or removing one changes
 * how existing notifications match.
 */
public enum NotificationType
{
    /**
     * A notification sent to inform the user of a modification of a data
     * record.
     */
    DataRecordUpdate,
    /**
     * A notification sent to inform the user of a comment on a data record
     */
    DataRecordComment,

    /**
     * A message sent to all/selected users from another user.
     */
    BroadcastMessage,

    /**
     * A message sent to a user from another user
     */
    ConversationMessage,

}
