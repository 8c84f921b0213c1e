/*
 * Remote interface for one user account and its session. It covers profile fields, the password
 * and its expiry, login state, system privileges, access checks on data types, records and fields,
 * e-signature authentication, locking, activation, admin roles, and work scheduled after a commit.
 * It extends java.rmi.Remote, so every method declares RemoteException and any call may cross a
 * network boundary. Many operations that change the account also take an actingUser that names who
 * performs the change, separate from the user being changed.
 */
package com.renlavex.api.user;

import com.renlavex.api.datarecord.AuditLog;
import com.renlavex.api.datarecord.AuditLogEntry;
import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.datarecord.IoError;
import com.renlavex.api.datatype.datatypelayout.DataTypeLayout;
import com.renlavex.api.homepage.layout.HomepageLayout;
import com.renlavex.api.plugin.ScheduledEventPluginDetail;
import com.renlavex.api.portal.VeloxApp;
import com.renlavex.api.session.SessionType;
import com.renlavex.api.system.SystemLog;
import com.renlavex.api.system.SystemPrivilege;
import com.renlavex.api.system.SystemPrivileges;
import com.renlavex.api.user.activity.UserActivity;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface User extends Remote {
    /**
     * Interface fields are implicitly public static final, so 127 is a single shared constant that
     * callers can compare against before calling setUsername.
     */
    int MAX_USERNAME_LENGTH = 127;

    String getSessionId() throws RemoteException;

    String getUsername() throws RemoteException;

    /**
     * The name setters also declare ServerException, so the server may reject a value;
     * setEmailAddress and setJobTitle further down declare only RemoteException.
     */
    void setUsername(String username) throws ServerException, RemoteException;

    String getFirstName() throws RemoteException;

    void setFirstName(String firstName) throws ServerException, RemoteException;

    String getMiddleName() throws RemoteException;

    void setMiddleName(String middleName) throws ServerException, RemoteException;

    String getLastName() throws RemoteException;

    void setLastName(String lastName) throws ServerException, RemoteException;

    String getFullName() throws RemoteException;

    boolean isTemporaryUser() throws RemoteException;

    void setPassword(String password) throws ServerException, RemoteException;

    /**
     * Unlike setPassword, this takes the current password along with the new one.
     */
    void resetPassword(String currentPassword, String newPassword) throws ServerException, RemoteException;

    boolean isPasswordExpired() throws RemoteException;

    /**
     * Here the interval is a primitive short, while PortalUserCriteria and UserCriteria carry it
     * as a nullable Short.
     */
    short getPasswordExpireInterval() throws RemoteException;

    void setPasswordExpireInterval(short passwordExpireInterval) throws ServerException, RemoteException;

    long getPasswordExpireDate() throws RemoteException;

    void setPasswordExpireDate(long passwordExpireDate) throws ServerException, RemoteException;

    /**
     * The acting user is passed separately from this user. The same pattern recurs in delete,
     * privilege grants and revokes, setApiUser, locking, activation and setSaasAdmin, so the
     * account making a change can differ from the one being changed.
     */
    void commitChanges(User actingUser) throws ServerException, RemoteException;

    void delete(User actingUser) throws ServerException, RemoteException;

    boolean isLoggedIn() throws RemoteException;

    void logout() throws ServerException, RemoteException;

    void logoutFromDevice() throws ServerException, RemoteException;

    /**
     * Methods come in has/check pairs: the has form returns a boolean, while the check form
     * returns nothing and declares ServerException. The same pairing is used for data type access
     * and named access below.
     */
    boolean hasSystemPrivilege(SystemPrivilege privilege) throws ServerException, RemoteException;

    void checkSystemPrivilege(SystemPrivilege privilege) throws ServerException, RemoteException;

    void grantSystemPrivilege(User actingUser, SystemPrivilege privilege) throws ServerException, RemoteException;

    void revokeSystemPrivilege(User actingUser, SystemPrivilege privilege) throws ServerException, RemoteException;

    /**
     * The deprecated int-id overloads parallel the SystemPrivilege-typed methods;
     * setSystemPrivileges replaces the privileges as a whole set instead of one at a time.
     */
    @Deprecated
    boolean hasSystemPrivilege(int privilegeId) throws ServerException, RemoteException;

    @Deprecated
    void checkSystemPrivilege(int privilegeId) throws ServerException, RemoteException;

    SystemPrivileges getSystemPrivileges() throws ServerException, RemoteException;

    void setSystemPrivileges(User actingUser, SystemPrivileges privileges) throws ServerException, RemoteException;

    @Deprecated
    void grantSystemPrivilege(User actingUser, int privilegeId) throws ServerException, RemoteException;

    @Deprecated
    void revokeSystemPrivilege(User actingUser, int privilegeId) throws ServerException, RemoteException;

    boolean hasAllSystemPrivileges() throws ServerException, RemoteException;

    DataRecord getRootDirectory() throws ServerException, RemoteException;

    String getIpAddress() throws RemoteException;

    int getUtcOffsetSeconds() throws RemoteException;

    boolean isApiUser() throws RemoteException;

    void setApiUser(boolean apiUser, User actingUser) throws ServerException, RemoteException;

    UserGroup getUserGroup() throws ServerException, RemoteException;

    /**
     * accessType is a plain int code shared by the data type, named, record and field access
     * methods.
     */
    boolean hasDataTypeAccess(String dataTypeName, int accessType) throws ServerException, RemoteException;

    void checkDataTypeAccess(String dataTypeName, int accessType) throws ServerException, RemoteException;

    String getEmailAddress() throws RemoteException;

    void setEmailAddress(String emailAddress) throws RemoteException;

    boolean hasAccess(String name, int accessType) throws ServerException, RemoteException;

    void checkAccess(String name, int accessType) throws ServerException, RemoteException;

    /**
     * Takes the same raw category/function id pair that LegacyFunctionId holds.
     */
    boolean hasGroupFunction(int categoryId, int functionId) throws ServerException, RemoteException;

    boolean isShowFullClient() throws ServerException, RemoteException;

    AuditLog getAuditLog() throws RemoteException;

    AuditLogEntry[] getAuditLogEntryList() throws IoError, RemoteException;

    boolean hasDataRecordAccess(long recordId, String dataTypeName, int accessType) throws ServerException, RemoteException;

    SystemLog getSystemLog() throws ServerException, RemoteException;

    boolean hasDataFieldAccess(String dataTypeName, String dataFieldName, int accessType) throws ServerException, RemoteException;

    /**
     * Three e-signature paths: authenticateESign returns an ESignAuthentication directly,
     * getESignTrustedClientToken returns a string token, and getESignAuthenticationWithClientToken
     * takes a client id and token to produce an ESignAuthentication.
     */
    ESignAuthentication authenticateESign(ESignature eSignature) throws ServerException, RemoteException;

    String getESignTrustedClientToken(ESignature eSignature) throws ServerException, RemoteException;

    ESignAuthentication getESignAuthenticationWithClientToken(ESignature eSignature, String clientId, String clientToken) throws RemoteException, ServerException;

    boolean isAccountLocked() throws RemoteException;

    void lockAccount(User actingUser) throws ServerException, RemoteException;

    void unlockAccount(User actingUser) throws ServerException, RemoteException;

    /**
     * deactivate and activate need an acting user; isActive reads the resulting state without one.
     */
    void deactivate(User actingUser) throws ServerException, RemoteException;

    void activate(User actingUser) throws ServerException, RemoteException;

    boolean isActive() throws RemoteException;

    boolean isPortalAdmin() throws RemoteException;

    @Deprecated
    boolean isAccountAdmin() throws RemoteException;

    boolean isSaasAdmin() throws ServerException, RemoteException;

    /**
     * Overload that takes an account name; the no-argument form has no account parameter, and
     * getAccountName returns this user's own account name.
     */
    boolean isSaasAdmin(String accountName) throws ServerException, RemoteException;

    void setSaasAdmin(boolean saasAdmin, User actingUser) throws ServerException, RemoteException;

    String getAccountName() throws RemoteException;

    boolean isAppAdmin(VeloxApp app) throws ServerException, RemoteException;

    byte[] getProfileImage() throws RemoteException;

    void setProfileImage(byte[] profileImage) throws RemoteException, ServerException;

    String getJobTitle() throws RemoteException;

    void setJobTitle(String jobTitle) throws RemoteException;

    /**
     * The LIMS and ELN flags, including the account-name overloads, are all deprecated and still
     * need an acting user to change.
     */
    @Deprecated
    boolean isLimsUser() throws RemoteException, ServerException;

    @Deprecated
    void setLimsUser(boolean limsUser, User actingUser) throws RemoteException, ServerException;

    @Deprecated
    boolean isElnUser() throws RemoteException, ServerException;

    @Deprecated
    void setElnUser(boolean elnUser, User actingUser) throws RemoteException, ServerException;

    @Deprecated
    boolean isLimsUser(String accountName) throws RemoteException, ServerException;

    @Deprecated
    boolean isElnUser(String accountName) throws RemoteException, ServerException;

    @Deprecated
    SessionType getCurrentSessionType() throws RemoteException;

    void addElevatedPrivilegeInvocation(String invokerName, String methodName) throws RemoteException, ServerException;

    void scheduleEventAfterCommit(ScheduledEventPluginDetail eventDetail) throws RemoteException, ServerException;

    void invalidateBilledProductQuantitiesAfterCommit() throws RemoteException, ServerException;

    boolean hasPendingDataRecordChanges() throws RemoteException;

    HomepageLayout getHomepageLayout() throws RemoteException, ServerException;

    DataTypeLayout getDataTypeLayout(String dataTypeName) throws RemoteException, ServerException;

    /**
     * Unlike most getters, this takes an acting user, so the returned record can depend on who
     * asks.
     */
    DataRecord getUserDataRecord(User actingUser) throws RemoteException, ServerException;

    boolean isStoringDataFieldChanges() throws RemoteException, ServerException;

    void addUserActivity(UserActivity activity) throws RemoteException, ServerException;

    /**
     * Bulk form of addUserActivity; the wildcard accepts any Iterable of UserActivity subtypes,
     * for example a List of a subclass.
     */
    void addUserActivities(Iterable<? extends UserActivity> activities) throws RemoteException, ServerException;
}
