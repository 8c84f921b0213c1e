package com.renlavex.api.email;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote entry point for sending email and reading which email integration is configured.
 */
public interface EmailManager extends Remote {

    /**
     * Get the implementation of the {@link BasicEmailConfigManager} interface.
     */
    BasicEmailConfigManager getBasicEmailConfigManager(User user)
            throws RemoteException;

    /**
     * Sends an email using the email server details for the provided user.
     *
     * @return 'EmailLink' - the id of the sent email
     */
    String sendEmail(VeloxEmail email, User user)
            throws RemoteException, ServerException;

    /**
     * Sends an email using the email server details for the provided user.
     *
     * @param createEmailRecord if <code>true</code> an {@link DataEmail} record will be created
     *                          otherwise it will be marked as a draft and sent to the users sent folder.
     * @return 'EmailLink' - the id of the sent email
     */
    String sendEmail(VeloxEmail email, boolean createEmailRecord, User user)
            throws RemoteException, ServerException;

    /**
     * Returns true for any user with an email integration (Admin Email, Basic or OAuth) configured in the system
     */
    @Deprecated
    boolean isEmailConfigured(User user)
            throws RemoteException, ServerException;

    /** get the email integration type for the app */
    IntegrationConfigType getEmailConfigurationType(User user)
            throws RemoteException, ServerException;
}
