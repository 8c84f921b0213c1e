package com.renlavex.api.user;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

@SuppressWarnings("unused")
public interface VeloxLimitedUserManager extends Remote {

    /**
     * Approves the user represented by the passed data record.
     *
     * @param userRecord the data record to approve as a user
     */
    User approveUser(DataRecord userRecord, User currentUser) throws ServerException, RemoteException;

    /**
     * Approves the users represented by the passed data records.
     *
     * @param userRecords list of users to approve
     * @return list of users that were approved
     */
    List<? extends User> approveUsers(List<DataRecord> userRecords, User currentUser, boolean ignoreEmailError) throws ServerException, RemoteException;

    /**
     * Declared to throw Exception, so callers must handle any checked exception, not only
     * ServerException.
     */
    List<User> getLimitedUserList(LimitedUserGetterCriteria criteria, User currentUser) throws Exception, RemoteException;
    List<UserInfo> getLimitedUserInfoList(LimitedUserGetterCriteria criteria, User currentUser) throws ServerException, RemoteException;

    /**
     * Usernames are looked up together with a domain, so the same username may exist in several
     * domains.
     */
    boolean userExists(User currentUser, String username, String domain) throws ServerException, RemoteException;

    /**
     * Gets a list of usernames of all users, which satisfy filter.
     *
     * @param usernameFilter string to filter by, eg *.com
     */
    List<String> getUserNameList(String usernameFilter, User currentUser) throws ServerException, RemoteException;

    /**
     * Gets a list of usernames of all users, which satisfy filter, optionally including inactive ones.
     *
     * @param includeInactive include accounts that are inactive
     * @param usernameFilter  string to filter by, eg *.com
     */
    List<String> getUserNameList(boolean includeInactive, String usernameFilter, User currentUser) throws ServerException, RemoteException;

    /**
     * The user is resolved by username within the named domain.
     */
    User getUser(User currentUser, String username, String domainName) throws ServerException, RemoteException;

    /**
     * The user is looked up by a generic identifier and a domain id, which differ from the
     * username and domain name used by getUser.
     */
    UserInfo getUserInfo(User currentUser, String identifier, String domainId) throws ServerException, RemoteException;

}
