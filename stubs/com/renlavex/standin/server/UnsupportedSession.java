package com.renlavex.standin.server;

import com.renlavex.api.session.Session;
import com.renlavex.api.util.ServerException;
import java.rmi.RemoteException;

/**
 * Stand-in for the server side of Session, a host that is not here: the methods of that remote
 * interface that no job here calls, each throwing UnsupportedOperationException (written
 * mechanically from the interface). The methods the jobs call are in StandInSession, which repeats
 * "implements Session": Dirmi exports an object only through the remote interfaces its own class
 * names.
 */
abstract class UnsupportedSession implements Session {
    @Override
    public void close() throws RemoteException {
        throw new UnsupportedOperationException("close");
    }

    @Override
    public String getGuid() throws RemoteException, ServerException {
        throw new UnsupportedOperationException("getGuid");
    }

    @Override
    public String getId() throws RemoteException {
        throw new UnsupportedOperationException("getId");
    }

    @Override
    public String getLogoutRedirectUrl() throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getLogoutRedirectUrl");
    }

    @Override
    public String getSessionToken() throws RemoteException, ServerException {
        throw new UnsupportedOperationException("getSessionToken");
    }

    @Override
    public boolean isTransactionalWebhookSession() throws ServerException, RemoteException {
        throw new UnsupportedOperationException("isTransactionalWebhookSession");
    }
}
