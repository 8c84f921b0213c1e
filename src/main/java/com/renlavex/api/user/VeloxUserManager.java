package com.renlavex.api.user;

import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

/**
 * Manager for manipulation of {@link User users} and their {@link UserInfo information records}.
 */
@SuppressWarnings("unused")
public interface VeloxUserManager extends Remote {
    /**
     * The built-in system account whose API key is created by generateWebServiceApiKey.
     */
    String VELOX_WEBSERVER_API_USERNAME = "velox_webserver_api";

    /**
     * Returns whether SaaS mode user-management mode is enabled for this server.
     */
    boolean isSaasUserManagementEnabled(User currentUser) throws ServerException, RemoteException;

    /**
     * The new user is built from the criteria and the calling user, who must be allowed to create
     * users.
     */
    User createUser(UserCriteria userCriteria, User currentUser) throws ServerException, RemoteException;

    User getUser(User currentUser, String username) throws ServerException, RemoteException;

    /**
     * Overloads without a listInactive flag leave the inactive-user filtering to the server.
     */
    List<User> getUserList(User currentUser, Collection<String>usernames) throws ServerException, RemoteException;

    /**
     * Optionally get list of users, with or without inactive users
     */
    List<User> getUserList(boolean listInactive, User currentUser, Collection<String>usernames) throws ServerException, RemoteException;

    List<User> getUserList(User currentUser) throws ServerException, RemoteException;

    /**
     * Optionally get list of users, with or without inactive users
     */
    List<User> getUserList(boolean listInactive, User currentUser) throws ServerException, RemoteException;

    /**
     * Generates an API key for the system user "velox_webserver_api"
     *
     * @return new API key
     */
    String generateWebServiceApiKey(User currentUser) throws ServerException, RemoteException;

    /**
     * Unlike the other lookups here, this one declares only RemoteException.
     */
    boolean userExists(User currentUser, String username) throws RemoteException;

    List<UserInfo> getUserInfoList(User user) throws ServerException, RemoteException;

    /**
     * Optionally get list of users, with or without inactive users
     */
    List<UserInfo> getUserInfoList(boolean listInactive, User user) throws ServerException, RemoteException;

    /**
     * Optionally get list of users, with or without api and inactive users
     */
    List<UserInfo> getUserInfoList(boolean listInactive, boolean listApiUsers, User user) throws ServerException, RemoteException;

    /**
     * The result is limited to the given usernames; other overloads add flags for inactive and API
     * users.
     */
    List<UserInfo> getUserInfoList(User currentUser, Collection<String> usernames)
            throws ServerException, RemoteException;

    /**
     * Optionally get list of users, including or excluding inactive users
     */
    List<UserInfo> getUserInfoList(boolean listInactive, User currentUser, Collection<String> usernames)
            throws ServerException, RemoteException;

    /**
     * Optionally get list of users, including or excluding inactive or api users
     */
    List<UserInfo> getUserInfoList(boolean listInactive, boolean listApiUsers, User currentUser, Collection<String> usernames) throws ServerException, RemoteException;

    UserInfo getUserInfo(User user, String username) throws ServerException, RemoteException;

    /**
     * Returns usernames only, not full user objects.
     */
    List<String> getUserNameList(User currentUser) throws ServerException, RemoteException;

    /**
     * Optionally get list of usernames, with or without inactive users
     */
    List<String> getUserNameList(boolean listInactive, User currentUser) throws ServerException, RemoteException;
}
