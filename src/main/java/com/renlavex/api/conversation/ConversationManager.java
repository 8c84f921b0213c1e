package com.renlavex.api.conversation;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

/**
 * The RMI interface for retrieving and storing Velox's conversations.
 */
public interface ConversationManager extends Remote {
    /**
     * Retrieves the conversation by a conversationGuid only if the user has permission to view/edit the conversation.
     *
     * @param conversationGuid The unique id of the desired conversation.
     * @param user             The user getting the conversation.
     * @return The conversation with the given conversationGuid
     * only if the given user is defined as a recipient of the conversation;
     * otherwise, if the conversationGuid does not reference an existing conversation in the database or
     * the user does not have permission to access the conversation, null.
     * @throws RemoteException When an exception has occurred while in RMI.
     * @throws ServerException When an exception has occurred while executing the method.
     */
    VeloxConversation getVeloxConversation(String conversationGuid, User user) throws RemoteException, ServerException;

    /**
     * Retrieves a list of all conversations that the given user is a member of.
     *
     * @param user The user whose recipient status will be considered.
     * @return A non-null list of conversations where the given user is one of the recipients.
     * @throws RemoteException When an exception has occurred while in RMI.
     * @throws ServerException When an exception has occurred while executing the method.
     */
    List<VeloxConversationInfo> getVeloxConversationInfoList(User user) throws RemoteException, ServerException;

    /**
     * Creates a new conversation instance with the specified member usernames and first message.
     *
     * @param memberSet          The set of usernames of the users to add to the conversation.
     * @param firstMessageString The first message in the conversation.
     * @param user               The user who is creating this conversation.
     * @return The new conversation instance if this user has permission to create a conversation that contains the given memberSet.
     * @throws RemoteException When an exception has occurred while in RMI.
     * @throws ServerException When an exception has occurred while executing the method.
     */
    VeloxConversation createVeloxConversation(Set<String> memberSet, String firstMessageString, User user) throws RemoteException, ServerException;

    /**
     * Deletes the conversation with the given conversationGuid.
     *
     * @param conversationGuid The guid of the requested conversation that should be deleted.
     * @param user             The user deleting the conversation.
     * @throws RemoteException When an exception has occurred while in RMI.
     * @throws ServerException When an exception has occurred while executing the method.
     */
    void deleteVeloxConversation(String conversationGuid, User user) throws RemoteException, ServerException;
}
