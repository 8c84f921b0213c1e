package com.renlavex.api.email;

import com.renlavex.api.oauth.OAuthConfigManager;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * OAuth-based email configuration, adding email-specific queries to the general OAuth config
 * manager.
 */
public interface OAuthEmailConfigManager extends OAuthConfigManager, Remote {

    /**
     * Returns the email address of whatever user is authorized for this application.
     */
    String getAuthorizedUserId(User user)
            throws RemoteException, ServerException;

    /**
     * Checks if there are any user configs with is_email_integration_configured set to true
     */
    @Deprecated
    IntegrationConfigured isEmailConfigured(User user)
            throws RemoteException, ServerException;

    /**
     * Checks if there are any user configs with is_email_integration_configured set to true
     */
    @Deprecated
    boolean isEmailConfiguredInSystem(User user)
            throws RemoteException, ServerException;

    /**
     * Checks if there are any user configs with is_email_integration_configured set to true
     * and is_email_integration_valid set to true.
     */
    @Deprecated
    IntegrationConfigured isEmailConfigurationValid(User user)
            throws RemoteException, ServerException;

    /**
     * Retrieve the signature for the user's email address.
     *
     * @return a string that represents the HTML signature
     */
    String getEmailSignature(User user)
            throws RemoteException, ServerException;
}
