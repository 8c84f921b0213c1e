package com.renlavex.api.session;

import com.renlavex.api.secret.EncryptedSecret;
import com.renlavex.api.secret.SecretEncryptor;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Server-side entry point for creating, tracking and ending sessions and for sending messages; all
 * calls are remote.
 */
public interface SessionManager extends Remote {

    /**
     * Create a client-api session token that can be used to create {@link SessionBuilder}
     * instances for bootstrapping sessions cheaply.
     *
     * @see #createSessionWithClientToken(SessionBuilder, String, String, SessionCallback)
     */
    String getTrustedClientToken(SessionBuilder builder) throws RemoteException, ServerException;

    /**
     * Create a new session with a client api session token, as from {@link #getTrustedClientToken(SessionBuilder)}.
     * The token will be validated against the provided SessionBuilder.
     *
     * @see #getTrustedClientToken(SessionBuilder)
     */
    Session createSessionWithClientToken(
            SessionBuilder checkerBuilder,
            String username,
            String clientCode,
            SessionCallback sessionCallback) throws RemoteException, ServerException;

    /**
     * @deprecated use {@link #getSecretEncrypter()} instead
     */
    @Deprecated
    SecretEncryptor getPasswordEncryptor() throws ServerException, RemoteException;

    /**
     * @return A reusable SecretEncryptor bound to the server's secret encryption key pair.
     */
    SecretEncryptor getSecretEncrypter() throws ServerException, RemoteException;

    /**
     * Create a new session token from provided session-creating info, to cache and use later in
     * creating another {@link SessionBuilder}.
     * <p>
     * <b>Note:</b> This does NOT create/bind the session itself, just the token.
     *
     * @see #newSessionTokenPair(SessionBuilder, String)
     */
    String newSessionToken(String username, String clientCode, EncryptedSecret secret) throws ServerException, RemoteException;

    /**
     * Builder-based variant of token creation; like the string overload it returns a token and
     * does not create a session.
     */
    String newSessionToken(SessionBuilder builder) throws ServerException, RemoteException;

    /**
     * Returns both the session token and a persistent token tied to the given platform
     * description.
     */
    PersistentSessionTokenPair newSessionTokenPair(SessionBuilder builder, String platformDescription) throws ServerException, RemoteException;

    /**
     * Kills any other session(s) with provided user's username and provided session Id
     *
     * @param user user who should own the sessions getting killed.
     */
    void killSession(User user, String sessionId) throws ServerException, RemoteException;

    /**
     * @return True if the provided session is alive.
     */
    boolean isSessionAlive(Session session) throws ServerException, RemoteException;

    /**
     * Broadcast a message to all clients.
     *  @param message The message to be sent.
     * @param repeat  Whether the message should be broadcast repeatedly.
     * @deprecated Use {@link #sendAppMessage(String message, User sender)} or
     *             {@link #sendSystemMessage(String message, User sender)} instead.
     */
    @Deprecated
    int broadcastMessage(String message, boolean repeat) throws ServerException, RemoteException;

    /**
     * Notify a user of a message.
     *  @param message    The message to be sent.
     * @param repeat     Whether the message should be broadcast repeatedly.
     * @param targetUser The user to send the message to.
     * @deprecated Use {@link #sendUserMessage(String message, List userList, User sender)},
     *             {@link #sendGroupMessage(String message, List groupList, User sender)},
     *             {@link #sendAccountMessage(String message, User sender)},
     *             {@link #sendAppMessage(String message, User sender)}, or
     *             {@link #sendSystemMessage(String message, User sender)} instead.
     */
    @Deprecated
    int broadcastMessageToUser(String targetUser, String message, boolean repeat) throws ServerException, RemoteException;

    /**
     * @return True if the app is already repeat broadcasting.
     * @deprecated no longer used with the deprecation of repeat broadcast messages
     */
    @Deprecated
    boolean isRepeatBroadcasting() throws RemoteException;

    /**
     * @return The message being broadcast.
     * @deprecated no longer used with the deprecation of repeat broadcast messages
     */
    @Deprecated
    String getBroadcastMessage() throws RemoteException;

    /**
     * This will terminate the current broadcast of messages.
     * @deprecated no longer used with the deprecation of repeat broadcast messages
     */
    @Deprecated
    void endBroadcast() throws RemoteException;

    /**
     * Find all current sessions associated with a particular user.
     *
     * @param user The user whose sessions will be retrieved.
     * @return The list of sessions associated with the specified user.
     */
    List<SessionInfo> getSessionInfoList(User user) throws RemoteException;

    /**
     * Find only all of the current portal sessions associated with a particular user.
     *
     * @param user The user whose sessions will be retrieved.
     * @return The list of portal sessions associated with the specified user.
     */
    List<SessionInfo> getPortalSessionInfoList(User user) throws RemoteException;

    /**
     * Send a message to one or more users.
     *
     * @param message The message to be sent.
     * @param usernameList A list of the users to send the message to.
     * @param sender The source User for this message.
     */
    void sendUserMessage(String message, List<String> usernameList, User sender) throws ServerException, RemoteException;

    /**
     * Send a message to one or more user groups.
     *
     * @param message The message to be sent.
     * @param userGroupNameList A list of the user group names to send the message to.
     * @param sender The source User for this message.
     */
    void sendGroupMessage(String message, List<String> userGroupNameList, User sender) throws ServerException, RemoteException;

    /**
     * (Deprecated) Send a message to all users.
     *
     * @param message The message to be sent.
     * @param sender The source User for this message.
     * @deprecated Account messages no longer supported by the client. See {@link #sendAppMessage(String, User)} or {@link #sendSystemMessage(String, User)} instead.
     */
    @Deprecated
    void sendAccountMessage(String message, User sender) throws ServerException, RemoteException;

    /**
     * Send a message to all users. This message clears all VeloxMessages. If a message is currently sent to all users, it will stay until replaced or manually cleared by the user(s).
     *
     * @param message The message to be sent.
     * @param sender The source User for this message.
     */
    void sendAppMessage(String message, User sender) throws ServerException, RemoteException;

    /**
     * Send a message to all users. This message clears all VeloxMessages. If a message is currently sent to all users, it will stay until replaced or manually cleared by the user(s).
     *
     * @param message The message to be sent.
     * @param sender The source User for this message.
     */
    void sendSystemMessage(String message, User sender) throws ServerException, RemoteException;

    /**
     * Delete a persistent session token.
     * <p>
     * <b>Note:</b> This does NOT invalidate the token's active session, if any.
     * In such cases where the token's active session needs to be invalidated,
     * {@link #killSession(User, String)} should be used instead.
     */
    void deletePersistentSessionToken(EncryptedSecret encryptedPassword, String platformDescriptor) throws ServerException, RemoteException;

    /**
     * Delete a persistent session token.
     * <p>
     * <b>Note:</b> This does NOT invalidate the token's active session, if any.
     * In such cases where the token's active session needs to be invalidated,
     * {@link #killSession(User, String)} should be used instead.
     *
     * @param secret the encrypted secret, as produced by the encryptor from {@link #getSecretEncrypter()}.
     */
    void deletePersistentSessionToken(EncryptedSecret secret, User user) throws ServerException, RemoteException;

    /**
     * Delete all persistent session tokens tied to the user.
     */
    void deletePersistentSessionTokens(User user) throws ServerException, RemoteException;

    /**
     * Creates a persistent token for the user bound to the given client id.
     */
    String createPersistentSessionToken(String clientId, User user) throws ServerException, RemoteException;

    /**
     * Asks the server to resend up to messageCount earlier messages to the user.
     */
    void requestPriorMessages(User user, int messageCount) throws ServerException, RemoteException;

    /**
     * Called by SessionBuilder.login(); callers should go through login so the single-use guard
     * applies.
     */
    Session buildSession(SessionBuilder sessionBuilder) throws ServerException, RemoteException;

    /**
     * Returns a builder wired to this manager and the given callback, ready for credential and
     * target setters.
     */
    SessionBuilder sessionBuilder(SessionCallback sessionCallback) throws ServerException, RemoteException;

}
