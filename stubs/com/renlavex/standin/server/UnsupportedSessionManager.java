/*
 * Every one of these SessionManager methods throws UnsupportedOperationException carrying its own
 * method name, where a real server's session manager would carry out the call. No token is created
 * or deleted, no broadcast is sent and no session is looked up. The two
 * deletePersistentSessionToken overloads and the two newSessionToken overloads give the same
 * message, so only the stack trace tells which one a job reached. The exception is unchecked, so
 * it passes through callers that handle only ServerException or RemoteException.
 */
package com.renlavex.standin.server;

import com.renlavex.api.secret.EncryptedSecret;
import com.renlavex.api.secret.SecretEncryptor;
import com.renlavex.api.session.PersistentSessionTokenPair;
import com.renlavex.api.session.Session;
import com.renlavex.api.session.SessionBuilder;
import com.renlavex.api.session.SessionCallback;
import com.renlavex.api.session.SessionInfo;
import com.renlavex.api.session.SessionManager;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Stand-in for the server side of SessionManager, a host that is not here: the methods of that
 * remote interface that no job here calls, each throwing UnsupportedOperationException (written
 * mechanically from the interface). The methods the jobs call are in StandInSessionManager, which
 * repeats "implements SessionManager": Dirmi exports an object only through the remote interfaces
 * its own class names.
 */
abstract class UnsupportedSessionManager implements SessionManager {
    @Override
    public int broadcastMessage(String message, boolean repeat) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("broadcastMessage");
    }

    @Override
    public int broadcastMessageToUser(String targetUser, String message, boolean repeat) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("broadcastMessageToUser");
    }

    @Override
    public String createPersistentSessionToken(String clientId, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("createPersistentSessionToken");
    }

    @Override
    public Session createSessionWithClientToken(SessionBuilder checkerBuilder, String username, String clientCode, SessionCallback sessionCallback) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("createSessionWithClientToken");
    }

    /**
     * Unlike the server, where this overload deletes a token, it throws, with the same message as
     * the overload below.
     */
    @Override
    public void deletePersistentSessionToken(EncryptedSecret encryptedPassword, String platformDescriptor) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("deletePersistentSessionToken");
    }

    @Override
    public void deletePersistentSessionToken(EncryptedSecret secret, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("deletePersistentSessionToken");
    }

    @Override
    public void deletePersistentSessionTokens(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("deletePersistentSessionTokens");
    }

    @Override
    public void endBroadcast() throws RemoteException {
        throw new UnsupportedOperationException("endBroadcast");
    }

    @Override
    public String getBroadcastMessage() throws RemoteException {
        throw new UnsupportedOperationException("getBroadcastMessage");
    }

    @Override
    public SecretEncryptor getPasswordEncryptor() throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getPasswordEncryptor");
    }

    @Override
    public List<SessionInfo> getPortalSessionInfoList(User user) throws RemoteException {
        throw new UnsupportedOperationException("getPortalSessionInfoList");
    }

    @Override
    public SecretEncryptor getSecretEncrypter() throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getSecretEncrypter");
    }

    @Override
    public List<SessionInfo> getSessionInfoList(User user) throws RemoteException {
        throw new UnsupportedOperationException("getSessionInfoList");
    }

    @Override
    public String getTrustedClientToken(SessionBuilder builder) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("getTrustedClientToken");
    }

    @Override
    public boolean isRepeatBroadcasting() throws RemoteException {
        throw new UnsupportedOperationException("isRepeatBroadcasting");
    }

    @Override
    public boolean isSessionAlive(Session session) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("isSessionAlive");
    }

    @Override
    public void killSession(User user, String sessionId) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("killSession");
    }

    @Override
    public String newSessionToken(SessionBuilder builder) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("newSessionToken");
    }

    /**
     * Unlike the server, which issues a token here, it throws, with the same message as the
     * newSessionToken overload above.
     */
    @Override
    public String newSessionToken(String username, String clientCode, EncryptedSecret secret) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("newSessionToken");
    }

    @Override
    public PersistentSessionTokenPair newSessionTokenPair(SessionBuilder builder, String platformDescription) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("newSessionTokenPair");
    }

    @Override
    public void requestPriorMessages(User user, int messageCount) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("requestPriorMessages");
    }

    @Override
    public void sendAccountMessage(String message, User sender) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("sendAccountMessage");
    }

    @Override
    public void sendAppMessage(String message, User sender) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("sendAppMessage");
    }

    @Override
    public void sendGroupMessage(String message, List<String> userGroupNameList, User sender) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("sendGroupMessage");
    }

    @Override
    public void sendSystemMessage(String message, User sender) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("sendSystemMessage");
    }

    @Override
    public void sendUserMessage(String message, List<String> usernameList, User sender) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("sendUserMessage");
    }
}
