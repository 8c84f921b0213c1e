package com.renlavex.api.oauth;

import com.renlavex.api.email.IntegrationConfigured;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.security.GeneralSecurityException;

/**
 * Remote interface for OAuth credentials. The credential name selects one of several integrations,
 * and overloads without it act on a default configuration.
 */
public interface OAuthConfigManager extends Remote {


    /**
     * Get the oauth URL to authorize Velox.
     * You can specify the type of configuration in case of multi integration.
     * @param redirectUrl : the server URL to redirect you
     * @param credentialName : the name of the credential you want to generate : ex : "DriveOneDrive"
     * @param user
     * @return the OAuth URL address to configure Velox
     * @throws RemoteException
     */
    public String getAuthorizationUrl(String redirectUrl, String credentialName, User user) throws RemoteException, ServerException;



    /**
     * Configure or reconfigure Velox with the given OAuth authorization code.
     * You can specify the type of configuration in case of multi integration.
     *
     * @param authCode     : the authorization code : get it via the OAuth consents page
     * @param credentialName : the name of the credential you want to generate : for instance "Email"
     * @param user
     * @return whether the authorization code was accepted
     * @throws RemoteException
     */
    boolean setAuthorizationCode(String authCode, String credentialName, User user) throws RemoteException, ServerException;

    /**
     * Specified if authorization are registered in VeloxServer
     * @param user
     * @return true if an authorization is registered in server
     * @throws RemoteException : remote exception
     */
    boolean isAuthorizedInSystem(User user) throws RemoteException, ServerException;

    /**
     * Checks whether the registered authorization enables a connection to the provider.
     *
     * @return the configuration state of the integration
     */
    IntegrationConfigured isAuthorizationValid(User user) throws java.rmi.RemoteException, IOException, ServerException, GeneralSecurityException;

    /**
     * Delete the custom OAuth config in database
     * All other configs are untouched.
     * In case of need of configs, please use the signature {@link #deleteOAuthConfig(String, User)}
     *
     * @throws RemoteException
     * @throws ServerException
     */
    void deleteOAuthConfig(User user) throws RemoteException, ServerException;

    /**
     * Delete the custom OAuth config in database
     *
     * @param credentialName : the custom OAuth config to delete
     * @throws RemoteException
     * @throws ServerException
     */
    void deleteOAuthConfig(String credentialName, User user) throws RemoteException, ServerException;

}
