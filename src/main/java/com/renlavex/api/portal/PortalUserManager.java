/*
 * Remote interface for creating portal users from criteria and querying them; each call takes the
 * acting User and may throw ServerException or RemoteException.
 */
package com.renlavex.api.portal;

import com.renlavex.api.user.PortalUserCriteria;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Portal user management interface.
 *
 */
public interface PortalUserManager extends Remote {

    User createUser(PortalUserCriteria criteria, User user) throws ServerException, RemoteException;

    boolean anotherAccountAdminExists(User userToDelete, User userExecutingRequest) throws ServerException, RemoteException;

    /**
     * The getUserList overloads narrow the query by login name or by VeloxApp; the one-argument
     * form takes only the acting user.
     */
    List<User> getUserList(User user, String loginName) throws ServerException, RemoteException;

    List<User> getUserList(User user) throws ServerException, RemoteException;

    List<User> getUserList(User user, VeloxApp veloxApp) throws ServerException, RemoteException;
}
