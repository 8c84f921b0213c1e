/*
 * Every one of these User methods throws UnsupportedOperationException carrying its own method
 * name, where a server's own User object would answer or carry out the call. Getters give back no
 * value and setters store nothing. Privilege and access checks neither grant nor deny; they fail
 * before any check is made. The exception is unchecked, so a job that catches only ServerException
 * or RemoteException around these calls still stops. Overloads throw the same message, so only the
 * stack trace tells them apart: checkSystemPrivilege, grantSystemPrivilege, hasSystemPrivilege,
 * isElnUser, isLimsUser, isSaasAdmin and revokeSystemPrivilege.
 */
package com.renlavex.standin.server;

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
import com.renlavex.api.user.ESignAuthentication;
import com.renlavex.api.user.ESignature;
import com.renlavex.api.user.User;
import com.renlavex.api.user.UserGroup;
import com.renlavex.api.user.activity.UserActivity;
import com.renlavex.api.util.ServerException;
import java.rmi.RemoteException;

/**
 * Stand-in for the server side of User, a host that is not here: the methods of that remote
 * interface that no job here calls, each throwing UnsupportedOperationException (written
 * mechanically from the interface). The methods the jobs call are in StandInUser, which repeats
 * "implements User": Dirmi exports an object only through the remote interfaces its own class
 * names.
 */
abstract class UnsupportedUser implements User {
    @Override
    public void activate(User actingUser) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("activate");
    }

    @Override
    public void addElevatedPrivilegeInvocation(String invokerName, String methodName) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("addElevatedPrivilegeInvocation");
    }

    @Override
    public void addUserActivities(Iterable<? extends UserActivity> activities) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("addUserActivities");
    }

    @Override
    public void addUserActivity(UserActivity activity) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("addUserActivity");
    }

    @Override
    public ESignAuthentication authenticateESign(ESignature eSignature) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("authenticateESign");
    }

    /**
     * Neither grants nor refuses access as a server User would; it throws before any check of the
     * name or access type.
     */
    @Override
    public void checkAccess(String name, int accessType) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("checkAccess");
    }

    @Override
    public void checkDataTypeAccess(String dataTypeName, int accessType) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("checkDataTypeAccess");
    }

    @Override
    public void checkSystemPrivilege(SystemPrivilege privilege) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("checkSystemPrivilege");
    }

    @Override
    public void checkSystemPrivilege(int privilegeId) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("checkSystemPrivilege");
    }

    @Override
    public void commitChanges(User actingUser) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("commitChanges");
    }

    @Override
    public void deactivate(User actingUser) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("deactivate");
    }

    @Override
    public void delete(User actingUser) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("delete");
    }

    /**
     * From here the getters return no value at all, unlike a server User, which returns its stored
     * fields.
     */
    @Override
    public String getAccountName() throws RemoteException {
        throw new UnsupportedOperationException("getAccountName");
    }

    @Override
    public AuditLog getAuditLog() throws RemoteException {
        throw new UnsupportedOperationException("getAuditLog");
    }

    @Override
    public AuditLogEntry[] getAuditLogEntryList() throws IoError, RemoteException {
        throw new UnsupportedOperationException("getAuditLogEntryList");
    }

    @Override
    public SessionType getCurrentSessionType() throws RemoteException {
        throw new UnsupportedOperationException("getCurrentSessionType");
    }

    @Override
    public DataTypeLayout getDataTypeLayout(String dataTypeName) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("getDataTypeLayout");
    }

    @Override
    public ESignAuthentication getESignAuthenticationWithClientToken(ESignature eSignature, String clientId, String clientToken) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("getESignAuthenticationWithClientToken");
    }

    @Override
    public String getESignTrustedClientToken(ESignature eSignature) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getESignTrustedClientToken");
    }

    @Override
    public String getEmailAddress() throws RemoteException {
        throw new UnsupportedOperationException("getEmailAddress");
    }

    @Override
    public String getFirstName() throws RemoteException {
        throw new UnsupportedOperationException("getFirstName");
    }

    @Override
    public String getFullName() throws RemoteException {
        throw new UnsupportedOperationException("getFullName");
    }

    @Override
    public HomepageLayout getHomepageLayout() throws RemoteException, ServerException {
        throw new UnsupportedOperationException("getHomepageLayout");
    }

    @Override
    public String getIpAddress() throws RemoteException {
        throw new UnsupportedOperationException("getIpAddress");
    }

    @Override
    public String getJobTitle() throws RemoteException {
        throw new UnsupportedOperationException("getJobTitle");
    }

    @Override
    public String getLastName() throws RemoteException {
        throw new UnsupportedOperationException("getLastName");
    }

    @Override
    public String getMiddleName() throws RemoteException {
        throw new UnsupportedOperationException("getMiddleName");
    }

    @Override
    public long getPasswordExpireDate() throws RemoteException {
        throw new UnsupportedOperationException("getPasswordExpireDate");
    }

    @Override
    public short getPasswordExpireInterval() throws RemoteException {
        throw new UnsupportedOperationException("getPasswordExpireInterval");
    }

    @Override
    public byte[] getProfileImage() throws RemoteException {
        throw new UnsupportedOperationException("getProfileImage");
    }

    @Override
    public DataRecord getRootDirectory() throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getRootDirectory");
    }

    @Override
    public String getSessionId() throws RemoteException {
        throw new UnsupportedOperationException("getSessionId");
    }

    @Override
    public SystemLog getSystemLog() throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getSystemLog");
    }

    @Override
    public SystemPrivileges getSystemPrivileges() throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getSystemPrivileges");
    }

    @Override
    public DataRecord getUserDataRecord(User actingUser) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("getUserDataRecord");
    }

    @Override
    public UserGroup getUserGroup() throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getUserGroup");
    }

    @Override
    public int getUtcOffsetSeconds() throws RemoteException {
        throw new UnsupportedOperationException("getUtcOffsetSeconds");
    }

    @Override
    public void grantSystemPrivilege(User actingUser, SystemPrivilege privilege) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("grantSystemPrivilege");
    }

    @Override
    public void grantSystemPrivilege(User actingUser, int privilegeId) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("grantSystemPrivilege");
    }

    /**
     * Unlike a server User, which answers true or false, each has... query here throws, so a job
     * cannot fall back on a false result.
     */
    @Override
    public boolean hasAccess(String name, int accessType) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("hasAccess");
    }

    @Override
    public boolean hasAllSystemPrivileges() throws ServerException, RemoteException {
        throw new UnsupportedOperationException("hasAllSystemPrivileges");
    }

    @Override
    public boolean hasDataFieldAccess(String dataTypeName, String dataFieldName, int accessType) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("hasDataFieldAccess");
    }

    @Override
    public boolean hasDataRecordAccess(long recordId, String dataTypeName, int accessType) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("hasDataRecordAccess");
    }

    @Override
    public boolean hasDataTypeAccess(String dataTypeName, int accessType) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("hasDataTypeAccess");
    }

    @Override
    public boolean hasGroupFunction(int categoryId, int functionId) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("hasGroupFunction");
    }

    @Override
    public boolean hasPendingDataRecordChanges() throws RemoteException {
        throw new UnsupportedOperationException("hasPendingDataRecordChanges");
    }

    @Override
    public boolean hasSystemPrivilege(SystemPrivilege privilege) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("hasSystemPrivilege");
    }

    @Override
    public boolean hasSystemPrivilege(int privilegeId) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("hasSystemPrivilege");
    }

    @Override
    public void invalidateBilledProductQuantitiesAfterCommit() throws RemoteException, ServerException {
        throw new UnsupportedOperationException("invalidateBilledProductQuantitiesAfterCommit");
    }

    @Override
    public boolean isAccountAdmin() throws RemoteException {
        throw new UnsupportedOperationException("isAccountAdmin");
    }

    @Override
    public boolean isAccountLocked() throws RemoteException {
        throw new UnsupportedOperationException("isAccountLocked");
    }

    @Override
    public boolean isActive() throws RemoteException {
        throw new UnsupportedOperationException("isActive");
    }

    @Override
    public boolean isApiUser() throws RemoteException {
        throw new UnsupportedOperationException("isApiUser");
    }

    @Override
    public boolean isAppAdmin(VeloxApp app) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("isAppAdmin");
    }

    @Override
    public boolean isElnUser() throws RemoteException, ServerException {
        throw new UnsupportedOperationException("isElnUser");
    }

    @Override
    public boolean isElnUser(String accountName) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("isElnUser");
    }

    @Override
    public boolean isLimsUser() throws RemoteException, ServerException {
        throw new UnsupportedOperationException("isLimsUser");
    }

    @Override
    public boolean isLimsUser(String accountName) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("isLimsUser");
    }

    @Override
    public boolean isPasswordExpired() throws RemoteException {
        throw new UnsupportedOperationException("isPasswordExpired");
    }

    @Override
    public boolean isPortalAdmin() throws RemoteException {
        throw new UnsupportedOperationException("isPortalAdmin");
    }

    @Override
    public boolean isSaasAdmin() throws ServerException, RemoteException {
        throw new UnsupportedOperationException("isSaasAdmin");
    }

    @Override
    public boolean isSaasAdmin(String accountName) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("isSaasAdmin");
    }

    @Override
    public boolean isShowFullClient() throws ServerException, RemoteException {
        throw new UnsupportedOperationException("isShowFullClient");
    }

    @Override
    public boolean isStoringDataFieldChanges() throws RemoteException, ServerException {
        throw new UnsupportedOperationException("isStoringDataFieldChanges");
    }

    @Override
    public boolean isTemporaryUser() throws RemoteException {
        throw new UnsupportedOperationException("isTemporaryUser");
    }

    @Override
    public void lockAccount(User actingUser) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("lockAccount");
    }

    @Override
    public void logoutFromDevice() throws ServerException, RemoteException {
        throw new UnsupportedOperationException("logoutFromDevice");
    }

    @Override
    public void resetPassword(String currentPassword, String newPassword) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("resetPassword");
    }

    @Override
    public void revokeSystemPrivilege(User actingUser, SystemPrivilege privilege) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("revokeSystemPrivilege");
    }

    @Override
    public void revokeSystemPrivilege(User actingUser, int privilegeId) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("revokeSystemPrivilege");
    }

    @Override
    public void scheduleEventAfterCommit(ScheduledEventPluginDetail eventDetail) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("scheduleEventAfterCommit");
    }

    @Override
    public void setApiUser(boolean apiUser, User actingUser) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("setApiUser");
    }

    @Override
    public void setElnUser(boolean elnUser, User actingUser) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("setElnUser");
    }

    /**
     * From here the setters change nothing and throw before storing, unlike a server User, which
     * records the new value.
     */
    @Override
    public void setEmailAddress(String emailAddress) throws RemoteException {
        throw new UnsupportedOperationException("setEmailAddress");
    }

    @Override
    public void setFirstName(String firstName) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("setFirstName");
    }

    @Override
    public void setJobTitle(String jobTitle) throws RemoteException {
        throw new UnsupportedOperationException("setJobTitle");
    }

    @Override
    public void setLastName(String lastName) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("setLastName");
    }

    @Override
    public void setLimsUser(boolean limsUser, User actingUser) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("setLimsUser");
    }

    @Override
    public void setMiddleName(String middleName) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("setMiddleName");
    }

    @Override
    public void setPassword(String password) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("setPassword");
    }

    @Override
    public void setPasswordExpireDate(long passwordExpireDate) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("setPasswordExpireDate");
    }

    @Override
    public void setPasswordExpireInterval(short passwordExpireInterval) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("setPasswordExpireInterval");
    }

    @Override
    public void setProfileImage(byte[] profileImage) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("setProfileImage");
    }

    @Override
    public void setSaasAdmin(boolean saasAdmin, User actingUser) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("setSaasAdmin");
    }

    @Override
    public void setSystemPrivileges(User actingUser, SystemPrivileges privileges) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("setSystemPrivileges");
    }

    @Override
    public void setUsername(String username) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("setUsername");
    }

    @Override
    public void unlockAccount(User actingUser) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("unlockAccount");
    }
}
