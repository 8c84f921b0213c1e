package com.renlavex.api.portal;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.portal.sso.SsoDetails;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Map;

/**
 * Remote view of one application instance; each accessor is a remote call.
 */
public interface VeloxApp extends VeloxAppRecordDefinition, Remote {

    /**
     * Default application name.
     */
    String DEFAULT_APPNAME = "exemplarlims";
    /**
     * Default application url.
     */
    String DEFAULT_APPURL = "https://localhost:8443/veloxClient/VeloxClient.html?app=";
    /**
     * Default application GUID.
     */
    String DEFAULT_APPGUID = "45d88d91-6cbb-46fe-9a49-615b562635d5";
    /**
     * Constant indicating that the VeloxApp is stopped.
     */
    @Deprecated
    int STOPPED = VeloxAppStatus.STOPPED.ordinal();
    /**
     * Constant indicating that the VeloxApp is running.
     */
    @Deprecated
    int RUNNING = VeloxAppStatus.RUNNING.ordinal();
    /**
     * Constant indicating that the VeloxApp is starting.
     */
    @Deprecated
    int STARTING = VeloxAppStatus.STARTING.ordinal();

    /**
     * Get account name in which the veloxApp is associated.
     *
     * @return the accountName
     * @throws RemoteException
     */
    String getAccountName() throws RemoteException;

    /**
     * Get the name of this VeloxApp instance.
     *
     * @return the name of this VeloxApp instance.
     */
    String getAppName() throws RemoteException;

    /**
     * Set the name of this VeloxApp instance.
     *
     * @param name  the name of this VeloxApp instance.
     * @param admin Administrative user
     * @throws RemoteException              When communication with the server fails.
     * @throws com.renlavex.api.util.ServerException When the server reports a problem.
     */
    void setAppName(String name, User admin) throws ServerException, RemoteException;

    /**
     * @param user the user executing this operation
     * @return DataRecord with fields of the VeloxAppRecord class values populated.
     * @throws RemoteException
     * @throws ServerException
     */
    DataRecord getAppDetailsDataRecord(User user) throws RemoteException, ServerException;

    /**
     * Get the displayed name of the user's VeloxApp.
     *
     * @return String displayed name of this VeloxApp.
     * @throws RemoteException When communication with the server fails.
     */
    String getDisplayName() throws RemoteException, ServerException;

    /**
     * Set the displayed name of the user's VeloxApp.
     *
     * @param name  the name of this VeloxApp.
     * @param admin Administrative user
     * @throws RemoteException When communication with the server fails.
     */
    void setDisplayName(String name, User admin) throws RemoteException, ServerException;

    /**
     * Get description of this VeloxApp instance.
     *
     * @return description String of this VeloxApp instance.
     */
    String getDescription() throws RemoteException, ServerException;

    /**
     * Set the description of this VeloxApp instance.
     *
     * @param description the description of this VeloxApp instance.
     * @param admin       Administrative user
     */
    void setDescription(String description, User admin) throws RemoteException, ServerException;

    /**
     * Get url string of this VeloxApp instance.
     *
     * @return app URL as a String
     * @throws RemoteException
     */
    String getAppUrl() throws RemoteException;

    /**
     * Update the url string of this VeloxApp instance.
     *
     * @param url   instance url.
     * @param admin Administrative user
     * @throws RemoteException
     */
    void setAppUrl(String url, User admin) throws RemoteException, ServerException;

    /**
     * Get the globally unique identifier for this VeloxApp instance.
     *
     * @return GUID of this VeloxApp instance.
     */
    String getGuid() throws RemoteException;

    /**
     * Get the synergy ID associated with this VeloxApp.
     *
     * @return the synergy ID associated with this VeloxApp.
     */
    long getSynergyId() throws RemoteException;

    /**
     * Set the synergy ID associated with this VeloxApp.
     *
     * @param synergyId the synergy ID associated with this VeloxApp.
     * @param admin     Administrative user
     * @throws RemoteException
     */
    void setSynergyId(long synergyId, User admin) throws RemoteException, ServerException;

    /**
     * Get the database ID associated with this VeloxApp.
     *
     * @return the database ID associated with this VeloxApp.
     */
    long getDatabaseId() throws RemoteException;

    /**
     * Set the database ID associated with this VeloxApp.
     *
     * @param databaseId database ID associated with this VeloxApp.
     * @param admin      Administrative user
     * @throws RemoteException
     */
    void setDatabaseId(long databaseId, User admin) throws RemoteException, ServerException;

    /**
     * Get the byte array of the image file for this VeloxApp.
     *
     * @return the byte array of the image file for this VeloxApp.
     * @throws RemoteException
     */
    byte[] getAppImage() throws RemoteException, ServerException;

    /**
     * Get the URL string of the image for this VeloxApp.
     *
     * @return the URL string of the image for this VeloxApp.
     * @throws RemoteException
     */
    String getAppImageUrl() throws RemoteException, ServerException;

    /**
     * Set the image for this VeloxApp.
     *
     * @param image byte array to be set as the database image.
     * @param admin Administrative user
     * @throws RemoteException
     */
    void setAppImage(byte[] image, User admin) throws RemoteException, ServerException;

    /**
     * Get the status of this VeloxApp.
     *
     * @return Whether the VeloxApp is STOPPED, STARTING, or RUNNING
     * @throws RemoteException
     * @deprecated use {@link #getAppStatus(User)} to acquire the status of each Velox App
     */
    @Deprecated
    int getStatus() throws RemoteException;

    /**
     * Get the status of this VeloxApp.
     *
     * @param user User with permissions to query status
     * @return VeloxAppStatus STOPPED, STARTING or RUNNING.
     * @throws RemoteException Server communication exception
     */
    VeloxAppStatus getAppStatus(User user) throws RemoteException;

    /**
     * Get the expiration date for this VeloxApp's associated license.
     *
     * @return the expiration date for this VeloxApp's associated license.
     * @throws RemoteException
     * @throws ServerException
     */
    long getLicenseExpiration() throws ServerException, RemoteException;

    /**
     * Get the region associated with this veloxApp account.
     *
     * @return the region associated with this veloxApp account.
     */
    String getRegion() throws RemoteException, ServerException;

    /**
     * Set the region associated with this veloxApp account.
     *
     * @param region region associated with this veloxApp account
     * @param admin  Administrative user
     * @throws RemoteException
     * @throws ServerException
     */
    void setRegion(String region, User admin) throws RemoteException, ServerException;

    /**
     * Get the first address line associated with this veloxApp account.
     *
     * @return the first address line associated with this veloxApp account.
     */
    String getAddress1() throws RemoteException, ServerException;

    /**
     * Set the first address line associated with this veloxApp account.
     *
     * @param address the first address line associated with this veloxApp account.
     * @param admin   Administrative user
     */
    void setAddress1(String address, User admin) throws RemoteException, ServerException;

    /**
     * Get the second address line associated with this veloxApp account.
     *
     * @return the second address line associated with this veloxApp account.
     */
    String getAddress2() throws RemoteException, ServerException;

    /**
     * Set the second address line associated with this veloxApp account.
     *
     * @param address the second address line associated with this veloxApp account.
     * @param admin   Administrative user
     */
    void setAddress2(String address, User admin) throws RemoteException, ServerException;

    /**
     * Get the city associated with this veloxApp account.
     *
     * @return the city associated with this veloxApp account.
     */
    String getCity() throws RemoteException, ServerException;

    /**
     * Set the city associated with this veloxApp account.
     *
     * @param city  the city associated with this veloxApp account.
     * @param admin Administrative user
     */
    void setCity(String city, User admin) throws RemoteException, ServerException;

    /**
     * Get the state or territory associated with this veloxApp account.
     *
     * @return the state or territory associated with this veloxApp account.
     */
    String getState() throws RemoteException, ServerException;

    /**
     * Set the state or territory associated with this veloxApp account.
     *
     * @param state the state or territory associated with this veloxApp account.
     * @param admin Administrative user
     */
    void setState(String state, User admin) throws RemoteException, ServerException;

    /**
     * Get the postal code associated with this veloxApp account.
     *
     * @return the postal code associated with this veloxApp account.
     */
    String getPostalCode() throws RemoteException, ServerException;

    /**
     * Set the postal code associated with this veloxApp account.
     *
     * @param postalCode the postal code associated with this veloxApp account.
     * @param admin      Administrative user
     */
    void setPostalCode(String postalCode, User admin) throws RemoteException, ServerException;

    /**
     * Get the country associated with this veloxApp account.
     *
     * @return the country associated with this veloxApp account.
     */
    String getCountry() throws RemoteException, ServerException;

    /**
     * Set the country associated with this veloxApp account.
     *
     * @param country the country associated with this veloxApp account.
     * @param admin   Administrative user
     */
    void setCountry(String country, User admin) throws RemoteException, ServerException;

    /**
     * Returns the app's current SSO settings.
     */
    SsoDetails getSsoDetails() throws RemoteException, ServerException;

    <T extends SsoDetails> void setSsoDetails(T ssoDetails, User admin) throws RemoteException, ServerException;

    /**
     * Takes an encryption key and a client public key, and returns the public half of a newly
     * generated SSO key pair.
     */
    SsoPublicKey generateSsoKeyPair(String encryptionKey, String clientPublicKey) throws RemoteException, ServerException;

    /**
     * Fetches the private key for keyId; sessionKey and encryptionKey must match the ones used
     * when the key was made.
     */
    SsoPrivateKey getSsoPrivateKey(String sessionKey, String keyId, String encryptionKey) throws RemoteException, ServerException;

    /**
     * Login name and password overload; the objectType string selects what is returned.
     */
    Object getInternalObject(String loginName, String password, String objectType) throws RemoteException, ServerException;

    /**
     * User-based overload of the same lookup.
     */
    Object getInternalObject(String objectType, User user) throws RemoteException, ServerException;

    /**
     * Get the veloxAppConfig for the given config option.
     *
     * @param configOption the veloxAppConfig option.
     * @return the veloxAppConfig for the given config option.
     */
    VeloxAppConfig getConfig(VeloxAppConfigOption configOption) throws RemoteException;

    /**
     * Get a map of all veloxAppConfig objects. Map has veloxAppConfigOption enum as the key.
     *
     * @return the veloxAppConfig map.
     */
    Map<VeloxAppConfigOption, VeloxAppConfig> getConfigMap() throws RemoteException;

    /**
     * Get the list of available veloxAppconfig objects.
     *
     * @return the list of available veloxAppConfig objects.
     */
    List<VeloxAppConfig> getConfigList() throws RemoteException;

    /**
     * Set the given VeloxAppConfig value.
     *
     * @param config the veloxAppConfig object.
     * @param admin  the administrative user executing this operation.
     */
    void setConfig(VeloxAppConfig config, User admin) throws RemoteException, ServerException;

    /**
     * Set the given veloxAppConfig list and execute one call to commit changes.
     *
     * @param configList the list of veloxAppConfig objects
     * @param admin      the administrative user executing this operation
     * @see #setConfig(VeloxAppConfig, com.renlavex.api.user.User)
     * @see #commitChanges(com.renlavex.api.user.User)
     */
    void setConfigList(List<VeloxAppConfig> configList, User admin) throws RemoteException, ServerException;

    /**
     * Commit the changes made to the database.
     *
     * @param user the administrative user executing this operation
     * @throws java.rmi.RemoteException
     */
    void commitChanges(User user) throws RemoteException, ServerException;

    /**
     * Revert any changes made to the database since the last commit.
     *
     * @param user the administrative user executing this operation
     * @throws RemoteException
     */
    void revertChanges(User user) throws RemoteException, ServerException;

    /**
     * Get creation date of the app license.
     *
     * @return the creation date of the app license
     * @throws RemoteException
     * @throws ServerException
     */
    ZonedDateTime getAppLicenseDateCreated() throws RemoteException, ServerException;
}
