package com.renlavex.api.email;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote interface for the basic (SMTP) email configuration; every call may fail with
 * RemoteException besides ServerException.
 */
public interface BasicEmailConfigManager extends Remote {
    /**
     * Retrieve basic email details for the provided user.
     *
     * @return an {@link EmailServerDetails}
     */
    EmailServerDetails getEmailServerDetails(User user)
            throws RemoteException, ServerException;

    /**
     * Verify if the smtp configurations for the user is valid.
     *
     * @param emailServerDetails the details to use when confirming the connection
     * @return <code>true</code> if the connection was successful, otherwise <code>false</code>
     */
    boolean confirmSmtpServerConnection(EmailServerDetails emailServerDetails, boolean storeResult, User user)
            throws RemoteException, ServerException;
}
