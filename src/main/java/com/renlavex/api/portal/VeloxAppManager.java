package com.renlavex.api.portal;

import com.renlavex.api.portal.sso.AppSsoInfo;
import com.renlavex.api.session.SessionType;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * VeloxApp management interface.
 *
 */
public interface VeloxAppManager extends Remote {

    /**
     * Get a list of veloxApps for the given app account.
     *
     * @param appAccount the appAccount for which to get veloxApps.
     * @param admin      the administrative user executing this operation
     * @return the list of veloxApps for the given appAccount.
     */
    List<VeloxApp> getVeloxAppList(String appAccount, User admin) throws ServerException, RemoteException;

    /**
     * Returns a list of VeloxApp info objects for the given account associated with this manager instance.
     *
     * @param appAccount the appAccount
     * @param admin      the administrative user executing this operation
     * @return a list of VeloxApp info objects for the given account associated with this manager instance
     * @throws RemoteException
     * @throws ServerException
     */
    List<VeloxAppInfo> getVeloxAppInfoList(String appAccount, User admin) throws ServerException, RemoteException;

    /**
     * Get a list of veloxApps for the given user.
     *
     * @param user the administrative user executing this operation
     * @return the list of veloxApps for the given user.
     */
    List<VeloxApp> getVeloxAppList(User user) throws ServerException, RemoteException;

    /**
     * Returns a list of VeloxApp info objects for the given account associated with this manager instance.
     *
     * @param user the administrative user executing this operation
     * @return a list of VeloxApp info objects for the given account associated with this manager instance
     * @throws RemoteException
     * @throws ServerException
     */
    List<VeloxAppInfo> getVeloxAppInfoList(User user) throws ServerException, RemoteException;

    /**
     * Get a list of Velox Apps a user has access to, for a given SessionType
     *
     * @param user        user query will be performed on
     * @param sessionType session type will be used to evaluate the access priviledge
     * @return a list of Velox Apps a user has access to, for a given SessionType
     * @throws ServerException
     * @throws RemoteException
     * @deprecated use {@link #getVeloxAppListForUser(com.renlavex.api.user.User)} instead
     */
    @Deprecated
    List<VeloxApp> getVeloxAppListForUser(User user, SessionType sessionType) throws ServerException, RemoteException;

    /**
     * Commits changes to particular Velox App.
     *
     * @param app   VeloxApp object
     * @param admin administrative user executing this operation
     * @throws RemoteException
     * @throws ServerException
     */
    @Deprecated
    void commitChanges(VeloxApp app, User admin) throws ServerException, RemoteException;

    /**
     * Get a list of Velox Apps a user has access to.
     *
     * @param user to who's access we're checking
     * @return A list of Velox Apps a user has access to.
     * @throws ServerException
     * @throws RemoteException
     */
    List<VeloxApp> getVeloxAppListForUser(User user) throws ServerException, RemoteException;

    /**
     * Checks if the given user is a VeloxApp Admin.
     *
     * @param veloxApp the veloxApp to check
     * @param admin    the user to check
     * @return true if the given user is a VeloxApp Admin; false otherwise
     */
    boolean isAppAdmin(VeloxApp veloxApp, User admin) throws ServerException, RemoteException;

    /**
     * @param user
     * @param veloxApp
     * @return true if the given user has access to the given veloxApp; false otherwise
     * @throws RemoteException
     */
    boolean hasAppAccess(User user, VeloxApp veloxApp) throws ServerException, RemoteException;

    /**
     * Restarts the selected Velox App for the given user. The user should be a VeloxApp admin in the portalAccount of the corresponding veloxApp
     *
     * @param user
     * @param veloxApp
     * @throws RemoteException
     */
    void restart(User user, VeloxApp veloxApp) throws ServerException, RemoteException;

    /**
     * Reloads plugin for the selected Velox App for the given user. The user should be a VeloxApp admin in the portalAccount of the corresponding veloxApp
     *
     * @param user
     * @param veloxApp
     * @throws RemoteException
     */
    void reloadPlugins(User user, VeloxApp veloxApp) throws ServerException, RemoteException;

    /**
     * Reloads changed plugins for the selected Velox App for the given user. The user should be a VeloxApp admin in the portalAccount of the corresponding veloxApp
     *
     * @param user
     * @param veloxApp
     * @throws RemoteException
     */
    void reloadChangedPlugins(User user, VeloxApp veloxApp) throws ServerException, RemoteException;

    /**
     * Terminate veloxApp. The user should be a portal administrator and a VeloxApp admin in the portalAccount of the corresponding veloxApp
     *
     * @param user
     * @param veloxApp
     */
    void shutdown(User user, VeloxApp veloxApp) throws ServerException, RemoteException;

    /**
     * Start the given veloxApp. The user should be a portal administrator and a VeloxApp admin in the portalAccount of the corresponding veloxApp
     *
     * @param user
     * @param veloxApp
     * @throws RemoteException
     */
    void startup(User user, VeloxApp veloxApp) throws ServerException, RemoteException;

    /**
     * Delete the given VeloxApp object.
     *
     * @param user
     * @param veloxApp
     */
    void deleteVeloxApp(User user, VeloxApp veloxApp) throws ServerException, RemoteException;

    /**
     * Per-account license and ACL checks, looked up by portal account name.
     */
    boolean isDocumentManagerLicensed(String portalAccount) throws ServerException, RemoteException;

    boolean isAclEnabled(String portalAccount) throws ServerException, RemoteException;

    /**
     * Returns a token string for the trusted client.
     */
    String getTrustedClientToken() throws ServerException, RemoteException;

    /**
     * Lists SSO info for the apps in an account, filtered by installation id.
     */
    List<AppSsoInfo> getAppSsoInfoList(String portalAccount, String installationId) throws ServerException, RemoteException;

    /**
     * Argument order differs from VeloxApp.getSsoPrivateKey; keyId comes last here, so check the
     * order when calling.
     */
    SsoPrivateKey getAppSsoPrivateKey(String installationId, String sessionKey, String encryptionKey, String keyId) throws RemoteException, ServerException;
}
