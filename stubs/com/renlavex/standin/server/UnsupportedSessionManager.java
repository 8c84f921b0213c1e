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
    public int broadcastMessage(String a0, boolean a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("broadcastMessage");
    }

    @Override
    public int broadcastMessageToUser(String a0, String a1, boolean a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("broadcastMessageToUser");
    }

    @Override
    public String createPersistentSessionToken(String a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("createPersistentSessionToken");
    }

    @Override
    public Session createSessionWithClientToken(SessionBuilder a0, String a1, String a2, SessionCallback a3) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("createSessionWithClientToken");
    }

    @Override
    public void deletePersistentSessionToken(EncryptedSecret a0, String a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("deletePersistentSessionToken");
    }

    @Override
    public void deletePersistentSessionToken(EncryptedSecret a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("deletePersistentSessionToken");
    }

    @Override
    public void deletePersistentSessionTokens(User a0) throws ServerException, RemoteException {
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
    public List<SessionInfo> getPortalSessionInfoList(User a0) throws RemoteException {
        throw new UnsupportedOperationException("getPortalSessionInfoList");
    }

    @Override
    public SecretEncryptor getSecretEncrypter() throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getSecretEncrypter");
    }

    @Override
    public List<SessionInfo> getSessionInfoList(User a0) throws RemoteException {
        throw new UnsupportedOperationException("getSessionInfoList");
    }

    @Override
    public String getTrustedClientToken(SessionBuilder a0) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("getTrustedClientToken");
    }

    @Override
    public boolean isRepeatBroadcasting() throws RemoteException {
        throw new UnsupportedOperationException("isRepeatBroadcasting");
    }

    @Override
    public boolean isSessionAlive(Session a0) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("isSessionAlive");
    }

    @Override
    public void killSession(User a0, String a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("killSession");
    }

    @Override
    public String newSessionToken(SessionBuilder a0) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("newSessionToken");
    }

    @Override
    public String newSessionToken(String a0, String a1, EncryptedSecret a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("newSessionToken");
    }

    @Override
    public PersistentSessionTokenPair newSessionTokenPair(SessionBuilder a0, String a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("newSessionTokenPair");
    }

    @Override
    public void requestPriorMessages(User a0, int a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("requestPriorMessages");
    }

    @Override
    public void sendAccountMessage(String a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("sendAccountMessage");
    }

    @Override
    public void sendAppMessage(String a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("sendAppMessage");
    }

    @Override
    public void sendGroupMessage(String a0, List<String> a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("sendGroupMessage");
    }

    @Override
    public void sendSystemMessage(String a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("sendSystemMessage");
    }

    @Override
    public void sendUserMessage(String a0, List<String> a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("sendUserMessage");
    }
}
