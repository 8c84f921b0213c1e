/*
 * Declares an RMI remote interface for looking up users, their UserInfo records and username
 * lists, and for reading licensed user counts. Every method can throw RemoteException. Most take a
 * User as the first argument alongside the lookup keys.
 */
package com.renlavex.api.user;

import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

/**
 * Remote interface for user details.
 */
@SuppressWarnings("unused")
@Deprecated
public interface UserManager extends Remote {
    User getUser(User user, String username) throws ServerException, RemoteException;

    /**
     * Returns a List for the named users, while the overload below takes no names and returns an
     * array.
     */
    List<User> getUserList(User user, Collection<String> usernames) throws ServerException, RemoteException;

    @SuppressWarnings({"unused", "deprecation"})
    User[] getUserList(User user) throws ServerException, RemoteException;

    /**
     * Unlike the lookups around it, this declares only RemoteException, not ServerException.
     */
    boolean userExists(User user, String username) throws RemoteException;

    boolean anotherFullyPrivilegedUserExists(User user, User otherUser) throws ServerException, RemoteException;

    /**
     * The license-count methods take a String name and no User argument.
     */
    int getLicensedNamedUsers(String name) throws RemoteException;

    @Deprecated
    int getLicensedNamedElnUsers(String name) throws RemoteException;

    int getLicensedConcurrentUsers(String name) throws RemoteException;

    @Deprecated
    int getLicensedConcurrentElnUsers(String name) throws RemoteException;

    int getLicensedApiUsers(String name) throws RemoteException;

    List<UserInfo> getUserInfoList(User user) throws ServerException, RemoteException;

    List<UserInfo> getUserInfoList(User user, Collection<String> usernames) throws ServerException, RemoteException;

    UserInfo getUserInfo(User user, String username) throws ServerException, RemoteException;

    List<String> getUserNameList(User user) throws ServerException, RemoteException;
}
