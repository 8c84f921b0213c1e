package com.renlavex.api.session;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.io.Closeable;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote session handle; every call may cross the network, hence RemoteException on each method.
 */
public interface Session extends Closeable, Remote {

    User getUser() throws RemoteException;

    String getId() throws RemoteException;

    void endSession() throws ServerException, RemoteException;

    boolean isTransactionalWebhookSession() throws ServerException, RemoteException;

    String getLogoutRedirectUrl() throws ServerException, RemoteException;

    /**
     * Returns the session's session token for session persistence.
     *
     * This token, if stored persistently, can be used with
     * {@link SessionManager#newSessionToken(String, String, EncryptedSecret)}
     *
     * <b>Note:</b> the client is responsible for storing this value appropriately to maintain its security
     */
    String getSessionToken() throws RemoteException, ServerException;

    @Deprecated
    String getGuid() throws RemoteException, ServerException;

    /**
     * Narrowed to RemoteException only, so try-with-resources callers need not handle IOException.
     */
    @Override
    void close() throws RemoteException;

}
