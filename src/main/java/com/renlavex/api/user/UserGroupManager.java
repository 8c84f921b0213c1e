package com.renlavex.api.user;

import com.renlavex.api.access.DataFieldAccess;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Provides ability to interact with the user groups within the application.
 */
public interface UserGroupManager extends Remote {

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // Instance Methods

    /**
     * Returns the list of all user groups.
     */
    List<UserGroup> getUserGroupList(User user) throws ServerException, RemoteException;

    /**
     * Returns the list of all user group names.
     */
    List<String> getUserGroupNameList(User user) throws ServerException, RemoteException;

    /**
     * Returns simple information on all user groups.
     */
    List<UserGroupInfo> getUserGroupInfoList(User user) throws ServerException, RemoteException;

    /**
     * Creates a new user group and returns the new group.
     */
    UserGroup createUserGroup(User user) throws RemoteException, ServerException;

    /**
     * Deletes an existing user group.
     */
    void deleteUserGroup(UserGroup userGroup, User user) throws ServerException, RemoteException;

    /**
     * Stores changes to a user group.
     */
    void commitChanges(UserGroup userGroup, User user) throws ServerException, RemoteException;

    /**
     * Reverts a user group to the last saved copy.
     */
    UserGroup revertChanges(UserGroup userGroup, User user) throws ServerException, RemoteException;

    /**
     * Gets the UserGroup object with the specified user group ID, or null if not found.
     */
    UserGroup getUserGroup(int userGroupId) throws RemoteException;

    /**
     * Gets the UserGroup object with the specified user group name, or null if not found.
     */
    UserGroup getUserGroup(String userGroupName) throws RemoteException;

    /**
     * Gets simple information about the UserGroup object with the specified user group ID, or null if not found.
     */
    UserGroupInfo getUserGroupInfo(int userGroupId) throws RemoteException;

    /**
     * Gets simple information about the UserGroup object with the specified user group name, or null if not found.
     */
    UserGroupInfo getUserGroupInfo(String userGroupName) throws RemoteException;

    /**
     * Gets the list of information about users assigned to a user group.
     */
    Set<UserInfo> getUserInfoListForGroup(String userGroupName, User sessionUser) throws RemoteException, ServerException;

    /**
     * Gets lists of information about users assigned to a set of user groups.
     *
     * @return a map with keys of user group names and values of lists of UserInfo information for each group name
     */
    Map<String, Set<UserInfo>> getUserInfoMapForGroups(Collection<String> userGroupNames, User sessionUser) throws RemoteException, ServerException;

    /**
     * Gets the user group assigned to a certain user.
     *
     * @deprecated   Use {@link UserGroupManager#getUserGroupListForUser(String)}.
     *
     */
    @Deprecated
    UserGroup getGroupForUser(String username) throws RemoteException;

    /**
     * Gets the list of user groups to which a user is assigned.
     */
    List<UserGroup> getUserGroupListForUser(String username) throws RemoteException;

    /**
     * Gets brief information about the list of user groups to which a user is assigned.
     */
    List<UserGroupInfo> getUserGroupInfoListForUser(String username) throws RemoteException;

    /**
     * Stores changes to field access assigned to a user group for a specific data type.
     *
     * @param dataFieldAccesses A list of data field access rules for the user group to be set for this data type.
     */
    void storeDataFieldAccess(UserGroup userGroup, String tableName, List<DataFieldAccess> dataFieldAccesses, User user) throws ServerException, RemoteException;

    /**
     * Sets user group assignments for a certain user to a new list of user groups (instead of adding to or removing from the
     * existing list of user group assignments).
     */
    void setUserGroupAssignments(String username, List<Integer> userGroupIds, User sessionUser) throws ServerException, RemoteException;

}
