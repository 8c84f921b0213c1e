package com.renlavex.api.user;

import com.renlavex.api.access.DataFieldAccess;
import com.renlavex.api.access.DataTypeAccess;
import com.renlavex.api.homepage.layout.HomepageLayout;
import com.renlavex.api.system.SystemPrivileges;
import com.renlavex.api.theming.SystemTheme;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * An interface representing a group of users with the same access permissions.
 * 
 * <p>
 * A user group may have following attributes:
 * <ul>
 * <li>Group name</li>
 * <li>Group ID number.
 * <li>System privileges to enforce system-wide permission.
 * <li>Table and field level access.
 * </ul>
 */
public interface UserGroup extends Remote {
    
    /**
     * Every call is remote, so each getter can fail with RemoteException even when it only reads a
     * stored value.
     */
    public int getGroupId() throws RemoteException;
    public String getGroupName() throws RemoteException;
    
    /**
     * Changes the name of this user group.
     * 
     * @param groupName    the new name of this group.
     * @param user         the user doing this change.
     * @throws ServerException if an error occurs or <code>user</code> does not have the 
     *            permission.
     * @throws RemoteException
     */
    public void setGroupName(String groupName, User user) throws ServerException, RemoteException;
    
    /**
     * @deprecated
     * @return true if the full client is enabled.
     * @throws RemoteException
     */
    @Deprecated
    public boolean isShowFullClient() throws RemoteException;
    
    /**
     * @deprecated
     * @param showFullClient  new value for "show full client" option
     * @param user  user who makes this change
     * @throws ServerException if an error occurs or <code>user</code> does not have the 
     *            permission.
     * @throws RemoteException
     */
    @Deprecated
    public void setShowFullClient(boolean showFullClient, User user) throws ServerException, RemoteException;
    
    /**
     * Setters in this interface take the acting user so the server can check that user's
     * permission before applying the change.
     */
    public boolean isShowDataTree() throws RemoteException;
    public void setShowDataTree(boolean showDataTree, User user) throws ServerException, RemoteException;
    
    /**
     * A default group is a flag on the group itself; setDefault changes it on the server for the
     * acting user.
     */
    public boolean isDefault() throws RemoteException;
    public void setDefault(boolean isDefault, User user) throws ServerException, RemoteException;
    
    /**
     * The privileges object replaces the group's current system-wide permissions as a whole.
     */
    public void setSystemPrivileges(SystemPrivileges sp, User user) throws ServerException, RemoteException;
    public SystemPrivileges getSystemPrivileges() throws RemoteException;
    
    /**
     * Returns list of all the users in this group.
     * 
     * @param user  the user requesting to access this information.
     * @return list of users.
     * @throws ServerException if an error occurs or <code>user</code> does not have the 
     *            permission.
     * @throws RemoteException
     */
    public List<User> getUserList(User user) throws ServerException, RemoteException;
    
    /**
     * Returns user names of all the users in this group.
     * 
     * @param user  the user requesting to access this information.
     * @return list of user names.
     * @throws ServerException if an error occurs or <code>user</code> does not have the 
     *            permission.
     * @throws RemoteException
     */
    public List<String> getUsernameList(User user) throws ServerException, RemoteException;
    
    /**
     * Unlike getUserList, this check takes no acting user, so it is not gated by the caller's
     * permission.
     */
    public boolean hasUser(String username) throws RemoteException;
    
    /**
     * Returns table/data type level access presently granted to this group.
     * 
     * @param dataTypeName   name of the data type.
     * @return granted access. 
     * @throws ServerException if an error occurs.
     * @throws RemoteException
     */
    public DataTypeAccess getDataTypeAccess(String dataTypeName) throws ServerException, RemoteException;
    
    /**
     * The no-argument form covers every data type with access set for this group; the list form
     * limits the result to the named types.
     */
    public List<DataTypeAccess> getDataTypeAccessList() throws RemoteException;
    public List<DataTypeAccess> getDataTypeAccessList(List<String> dataTypeNameList) throws RemoteException;
    
    /**
     * Creates or updates table/data type level access for this group.
     * 
     * @param user   the user requesting the access change.
     * @param dataTypeName name of the data type.
     * @param access  access you want to grant.
     * @throws ServerException if an error occurs or <code>user</code> does not have the 
     *            permission or the <code>dataTypeName</code> is invalid.
     * @throws RemoteException
     */
    public void grantDataTypeAccess(User user, String dataTypeName, int access) throws ServerException, RemoteException;
    
    /**
     * Revoking takes the same access value that granting does, so the two calls are symmetric on
     * one data type.
     */
    public void revokeDataTypeAccess(User user, String dataTypeName, int access) throws ServerException, RemoteException;
    
    /**
     * Tests if this group has <code>access</code> permission for the given data type.
     * 
     * @param dataTypeId  ID of the data type.
     * @param attributeName  name of the attribute.
     * @param access access to test for.
     * @return true if this group has <code>access</code> permission for the given data type.
     * @throws ServerException if error occurs determine access.
     * @throws RemoteException
     */
    public boolean hasAccess(long dataTypeId, String attributeName, int access) throws ServerException, RemoteException;
    /**
     * Same test as hasAccess, but reports a denial by throwing ServerException instead of
     * returning false.
     */
    public void checkAccess(long dataTypeId, String attributeName, int access) throws ServerException, RemoteException;
    
    /**
     * Returns list of low-level legacy function IDs (integer).
     * See {@link UserGroupFunctionIds} for possible function IDs.
     * 
     * @param categoryId  legacy user group function category ID.
     * 
     * @return list of function IDs.
     * @throws RemoteException 
     */
    @Deprecated
    public List<Integer> getFunctionIdList(int categoryId) throws RemoteException;    
    /**
     * These forms return function objects keyed by string category ID rather than the legacy
     * integer IDs.
     */
    public List<UserGroupFunction> getFunctionIdList(String categoryId) throws RemoteException;
    public List<UserGroupFunction> getFunctionIdList(UserGroupFunctionCategory category) throws RemoteException;
    
    
    /**
     * Tests if this group has access to a given function for a data type.
     * 
     * @param dataTypeName name of the data type.
     * @param functionId function ID.
     * @return true if access is permitted.
     * @throws ServerException if an error occurs or the <code>dataTypeName</code> is invalid.
     * @throws RemoteException
     */
    public boolean hasDataTypeAccess(String dataTypeName, int functionId) throws ServerException, RemoteException;
    
    /**
     * The first user is the one making the change and is checked for permission; the second is the
     * member added.
     */
    public void addUser(User user, User userToAdd) throws ServerException, RemoteException;
    /**
     * Members are named by username here, not passed as User objects.
     */
    public void addUserList (User user, List<String> users) throws ServerException, RemoteException;  
    
    /**
     * The first user is the one making the change; the second is the member removed.
     */
    public void removeUser(User user, User userToRemove) throws ServerException, RemoteException;
    public void removeUserList(User user, List<String> users) throws ServerException, RemoteException;
    
    /**
     * Takes legacy integer category and function IDs; prefer setUserGroupFunctionList with
     * UserGroupFunction objects.
     */
    @Deprecated
    public void setFunctionIdList(User user,int categoryId, List<Integer> functionIdList) throws ServerException, RemoteException;
    
    /**
     * Returns field-level access for one data type; the plural form returns one inner list per
     * name in the given list.
     */
    public List<DataFieldAccess> getDataFieldAccessList(String dataTypeName) throws ServerException, RemoteException;  
    public List<List<DataFieldAccess>> getDataFieldAccessLists(List<String> dataTypeNameList) throws ServerException, RemoteException;
    
    public boolean hasDataFieldAccess(String dataTypeName, String dataFieldName, int access) 
    throws ServerException, RemoteException ;
    
    /**
     * Returns every function entry for this group across all categories.
     */
    public List<UserGroupFunction> getFunctionList() throws RemoteException;
    public void setUserGroupFunctionList(User user, List<UserGroupFunction> ugfList)
    throws ServerException, RemoteException;
    
    /**
     * @deprecated
     * @return true if live feed should be shown
     * @throws RemoteException
     */
    @Deprecated
    public boolean isShowLiveFeed() throws RemoteException;
    /**
     * @deprecated
     * @param showLiveFeed  showLiveFeed to set
     * @param user  user who makes this change
     * @throws ServerException
     * @throws RemoteException
     */
    @Deprecated
    public void setShowLiveFeed(boolean showLiveFeed, User user) 
            throws ServerException, RemoteException;
    
    
    public boolean isShowQuickSearch() throws RemoteException;
    public void setShowQuickSearch(boolean showQuickSearch, User user) 
    throws ServerException, RemoteException;
    
    /**
     * Maps one data type name to a client layout name; setDataTypeLayoutMap replaces the whole
     * mapping at once.
     */
    public void addDataTypeLayout(String dataTypeName, String layoutName, User user) throws ServerException, RemoteException;
    public void setDataTypeLayoutMap(Map<String,String> map, User user) throws ServerException, RemoteException;   
    public void removeDataTypeLayout(String dataTypeName, User user) throws ServerException, RemoteException;
    
    /**
     * Returns the map returning the mapping between data type name and layout file names in Velox client.
     * 
     * @return map mapping between data type name and layout file names in Velox client.
     * @throws RemoteException
     */
    public Map<String,String> getDataTypeLayoutMap() throws RemoteException;
    public String getDataTypeLayout(String dataTypeName) throws RemoteException;
    
    
    /**
     * The setter takes a layout object but the getter returns a String form of it.
     */
    public void setHomepageLayout(HomepageLayout homepageLayout, User user) throws ServerException, RemoteException;
    public String getHomepageLayout() throws ServerException, RemoteException;
    
    /**
     * The setter takes a theme object while the getter returns only its name.
     */
    public void setSystemTheme(SystemTheme theme, User user) throws ServerException, RemoteException;
    public String getSystemThemeName() throws RemoteException;
    
    public void setRemovable(boolean removable, User user) throws ServerException, RemoteException;
    public boolean isRemovable() throws RemoteException;
    
    public void setRestricted(boolean restricted, User user) throws ServerException, RemoteException;
    public boolean isRestricted() throws RemoteException;
    
    public void setClientPluginPath(String path, User user) throws ServerException, RemoteException;
    public String getClientPluginPath() throws RemoteException;
    
    public void setLimitedUserTypeName(String dataTypeName, User user) throws ServerException, RemoteException;
    public String getLimitedUserTypeName() throws RemoteException;
    
    public void setReadOnlyView(boolean readOnlyView, User user) throws ServerException, RemoteException;
    public boolean isReadOnlyView() throws RemoteException;
}
