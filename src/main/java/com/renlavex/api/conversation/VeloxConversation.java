package com.renlavex.api.conversation;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * The RMI interface for querying and modifying a VeloxConversation.
 */
public interface VeloxConversation extends Remote {
    // Getters and setters.

    /**
     * Returns the GUID of this conversation.
     *
     * @return The conversation GUID.
     * @throws RemoteException When an exception has occurred while in RMI.
     */
    String getConversationGuid() throws RemoteException;

    /**
     * Returns the conversation name.
     *
     * @return The conversation name.
     * @throws RemoteException When an exception has occurred while in RMI.
     */
    String getConversationName() throws RemoteException;

    /**
     * Returns the name of the user who created this conversation.
     *
     * @return The name of the user who created this conversation.
     * @throws RemoteException When an exception has occurred while in RMI.
     */
    String getCreatedBy() throws RemoteException;

    /**
     * Returns the date and time when this conversation was created.
     *
     * @return The date and time when this conversation was created.
     * @throws RemoteException When an exception has occurred while in RMI.
     */
    Date getDateCreated() throws RemoteException;

    /**
     * Sets the conversation name only if the user has permission to do so.
     *
     * @param conversationName The new conversation name to set.
     * @param user             The user trying to change the name.
     * @throws RemoteException When an exception has occurred while in RMI.
     * @throws ServerException When an exception has occurred while executing the method.
     */
    void setConversationName(String conversationName, User user) throws RemoteException, ServerException;

    /**
     * Returns the description of the conversation.
     *
     * @return The conversation description.
     * @throws RemoteException When an exception has occurred while in RMI.
     */
    String getDescription() throws RemoteException;

    /**
     * Sets the description only if the user has permission to do so.
     *
     * @param description The new description to set.
     * @param user        The user trying to change the description.
     * @throws RemoteException When an exception has occurred while in RMI.
     * @throws ServerException When an exception has occurred while executing the method.
     */
    void setDescription(String description, User user) throws RemoteException, ServerException;

    /**
     * Returns the members of the conversation.
     *
     * @return The members of the conversation.
     * @throws RemoteException When an exception has occurred while in RMI.
     */
    Set<String> getMembers() throws RemoteException;

    /**
     * Indicates if a given member is part of this conversation.
     *
     * @param memberName The member to indicate membership.
     * @return Whether the member is part of this conversation.
     * @throws RemoteException When an exception has occurred while in RMI.
     */
    boolean isMember(String memberName) throws RemoteException;

    /**
     * Sets the members for this conversation only if the user has permission to do so.
     *
     * @param memberSet The new members.
     * @param user      The user trying to change the members.
     * @throws RemoteException When an exception has occurred while in RMI.
     * @throws ServerException When an exception has occurred while executing the method.
     */
    void setMembers(Set<String> memberSet, User user) throws RemoteException, ServerException;

    /**
     * Adds a member to this conversation only if the user has permission to do so.
     *
     * @param memberName The member to add.
     * @param user       The user trying to add a member.
     * @throws RemoteException When an exception has occurred while in RMI.
     * @throws ServerException When an exception has occurred while executing the method.
     */
    void addMember(String memberName, User user) throws RemoteException, ServerException;

    /**
     * Sends a message in this conversation only if the user has permission to do so.
     * The recipients will all be the members minus the user sending the message.
     *
     * @param message The message to send.
     * @param user    The user sending the message.
     * @return Whether the message was successfully sent.
     * @throws RemoteException When an exception has occurred while in RMI.
     * @throws ServerException When an exception has occurred while executing the method.
     */
    boolean sendMessage(String message, User user) throws RemoteException, ServerException;

    /**
     * Retrieves a page of a sorted list of messages in this conversation.
     * The page number is a 0-based index.
     *
     * @param pageNum The page number to retrieve.
     * @param user    The user retrieving the messages.
     * @return The list of messages corresponding to the given page number.
     * @throws RemoteException When an exception has occurred while in RMI.
     * @throws ServerException When an exception has occurred while executing the method.
     */
    List<VeloxConversationMessage> getMessagePage(int pageNum, User user) throws RemoteException, ServerException;

    /**
     * Retrieves a list of messages after a given timestamp.
     *
     * @param timestamp The timestamp to query for after.
     * @param maxRows   Max number of rows to query.
     * @param user      The user retrieving the messages.
     * @return The list of messages corresponding to the timeframe.
     * @throws RemoteException When an exception has occurred while in RMI.
     * @throws ServerException When an exception has occurred while executing the method.
     */
    List<VeloxConversationMessage> getNextMessageList(long timestamp, int maxRows, User user) throws RemoteException, ServerException;

    /**
     * Sets the last read timestamp for this conversation only if the user has permission to do so.
     *
     * @param timestamp The last read timestamp to set.
     * @param user      The user who read the messages.
     * @throws RemoteException When an exception has occurred while in RMI.
     * @throws ServerException When an exception has occurred while executing the method.
     */
    void setLastReadTimestamp(long timestamp, User user) throws RemoteException, ServerException;

    /**
     * Deletes a message from the conversation only if the user has permission to do so.
     *
     * @param message The message to delete.
     * @param user    The user deleting the message.
     * @throws RemoteException When an exception has occurred while in RMI.
     * @throws ServerException When an exception has occurred while executing the method.
     */
    void deleteMessage(String message, User user) throws RemoteException, ServerException;

    /**
     * Commits the changes to the database only if the user has permission to do so.
     *
     * @param user The user committing changes.
     * @throws RemoteException When an exception has occurred while in RMI.
     * @throws ServerException When an exception has occurred while executing the method.
     */
    void commitChanges(User user) throws RemoteException, ServerException;

    /**
     * Reverts this conversation to its state in the server database only if the user has permission to do so.
     *
     * @param user The user reverting the conversation to the server database state.
     * @throws RemoteException When an exception has occurred while in RMI.
     * @throws ServerException When an exception has occurred while executing the method.
     */
    void revertChanges(User user) throws RemoteException, ServerException;
}
