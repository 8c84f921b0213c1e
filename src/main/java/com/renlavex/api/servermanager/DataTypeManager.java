package com.renlavex.api.servermanager;

import com.renlavex.api.datarecord.NotFound;
import com.renlavex.api.datatype.DataTypeDefinition;
import com.renlavex.api.servermanager.systemobjectinfo.SystemObjectInfo;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Remote RMI interface. Every method can fail with RemoteException on transport errors, and all
 * arguments and results cross the wire, so they must be serializable. Callers should expect each
 * call to be a round trip to the server rather than a local lookup.
 */
public interface DataTypeManager extends Remote {
    /**
     * Get list of default DataTypeDefinition definitions for Velox.
     *
     * @return Default DataTypes
     * @throws RemoteException On Remote error
     */
    List<DataTypeDefinition> getDataTypeDefinitionList() throws RemoteException;

    /**
     * Get a DataTypeDefinition.
     *
     * @param dataTypeName Name of the DataType.
     * @return DataTypeDefinition from the name
     * @throws RemoteException On Remote error
     */
    DataTypeDefinition getDataTypeDefinition(String dataTypeName)
            throws RemoteException;

    /**
     * Get a deactivated DataTypeDefinition.
     *
     * @param dataTypeName Name of the DataType.
     * @return DataTypeDefinition from the name
     * @throws RemoteException On Remote error
     */
    DataTypeDefinition getDeactivatedDataTypeDefinition(String dataTypeName,
                                                        User user) throws RemoteException, ServerException;

    /**
     * Unlike getDataTypeDefinition, this takes the calling user and may also throw
     * ServerException, so callers must handle server-side failures as well as transport errors.
     */
    DataTypeDefinition getAnyDataTypeDefinition(String dataTypeName,
                                                User user) throws RemoteException, ServerException;

    /**
     * Get a dataTypeId for a given dataTypeName.
     *
     * @param dataTypeName Name of the DataType
     * @return DataType id
     * @throws RemoteException On remote error.
     * @throws NotFound        If dataTypeName cannot be found.
     */
    long getDataTypeId(String dataTypeName) throws NotFound, RemoteException;

    /**
     * Get a dataTypeName for a given dataTypeId.
     *
     * @param dataTypeId Id of the DataType
     * @return Name of DataType
     * @throws RemoteException On Remote error.
     * @throws NotFound        If dataTypeId cannot be found
     */
    String getDataTypeName(long dataTypeId) throws NotFound, RemoteException;

    /**
     * Get the localised display name of this DataType
     *
     * @param dataTypeName Name of the DataType
     * @return Localised display name.
     * @throws RemoteException On Remote error.
     */
    String getDisplayName(String dataTypeName) throws RemoteException;

    /**
     * States whether or not every instance of the DataType is under a named Container.
     *
     * @param dataTypeName Name of the DataType
     * @return true if under a container otherwise false
     * @throws RemoteException On remote error
     */
    boolean isUnderContainer(String dataTypeName) throws RemoteException;

    /**
     * States whether or not every instance of the DataType is "importable".
     *
     * @param dataTypeName Name of DataType
     * @return true if importable otherwise false
     * @throws RemoteException on remote error
     */
    boolean isImportable(String dataTypeName) throws RemoteException;

    /**
     * States whether or not every instance of the DataType be "added".
     *
     * @param dataTypeName Name of DataType
     * @return true if addable otherwise false
     * @throws RemoteException        on remote error
     */
    boolean isAddable(String dataTypeName) throws RemoteException;

    /**
     * States whether or not every instance of the DataType is "group addable".
     *
     * @param dataTypeName Name of DataType
     * @return true if group addable otherwise false
     * @throws RemoteException on remote error
     */
    boolean isGroupAddable(String dataTypeName) throws RemoteException;

    /**
     * Retrieve a list of all the data types
     *
     * @return a list of every data type that exists
     */
    List<String> getDataTypeNameList() throws RemoteException;

    /**
     * Retrieve the child data type of the specified data type for the given sub type
     *
     * @param dataTypeName (String) the name of the parent data type
     * @param subTypeName  (String) the name of the sub type
     * @throws NotFound if no such child data type exists
     * @return the child data type definition
     */
    @Deprecated
    DataTypeDefinition getChildOfSubType(String dataTypeName, String subTypeName)
            throws NotFound, RemoteException;

    /**
     * Retrieve a list of all the data types whose parent is the data type specified
     *
     * @param dataTypeName (String) the name of the parent data type
     * @return a list of data types that are the children of the specified parent data type
     */
    List<DataTypeDefinition> getChildDefinitionList(String dataTypeName)
            throws RemoteException;

    /**
     * Retrieve a list of DataTypeDefinitions that have the sub type specified
     *
     * @param subTypeName (String) the name of the sub type
     * @return the list of Data Type Definitions that have this sub type
     */
    @Deprecated
    List<DataTypeDefinition> getDataTypeDefinitionsForSubType(String subTypeName)
            throws RemoteException;

    /**
     * Creates a new data type
     *
     * @param user             The user executing the operation.
     * @param newDataTypeName  (String) the new data type name
     * @throws RemoteException remote error
     * @throws ServerException when the data type would not be valid or the user does not
     *                         have the proper privileges.
     */
    DataTypeDefinition createDataTypeDefinition(User user,
                                                String newDataTypeName)
            throws ServerException, RemoteException;

    /**
     * Store all pending data type changes made since it was initialised/ stored
     *
     * @param user The user executing the operation.
     */
    void storeDataTypeDefinitions(User user) throws ServerException, RemoteException;

    /**
     * Store all the changes to this data Type if valid and the user has proper privileges
     *
     * @param user             The user executing the operation.
     * @param dataTypeDefinition (DataTypeDefinition) the definition of the data type
     * @throws RemoteException remote error
     * @throws ServerException
     */
    @Deprecated
    void storeDataTypeDefinition(User user,
                                 DataTypeDefinition dataTypeDefinition) throws ServerException, RemoteException;

    /**
     * Delete all cached (i.e. uncommitted) data type changes for the given user.
     *
     * @param user The user executing the operation.
     * @throws RemoteException remote error
     * @throws ServerException
     */
    void revertDataTypeChanges(User user) throws ServerException, RemoteException;

    /**
     * Delete the data type identified by the datatypedefinition
     *
     * @param user             The user executing the operation.
     * @param dataTypeDefinition the data type to delete
     * @throws ServerException when there are instances of this data type or if the data type
     *                         cannot be deleted
     */
    void deleteDataTypeDefinition(User user,
                                  DataTypeDefinition dataTypeDefinition)
            throws ServerException, RemoteException;

    /**
     * The licence check runs on the server and may throw ServerException as well as
     * RemoteException.
     */
    boolean isDataTypeDesignerLicensed() throws ServerException, RemoteException;

    /**
     * Fetch a string representing icon resource name for this data type.
     *
     * @return icon resource name, or null to mean default icon
     */
    String getIconName(String dataTypeName) throws RemoteException;

    /**
     * Fetch the list of sub type names (if any) for a DataTypeDefinition.
     *
     * @param dataTypeName DataTypeDefinition
     * @return List of sub type names (if any)
     * @throws RemoteException on Remote error
     */
    @Deprecated
    public String[] getSubTypeNameList(String dataTypeName) throws RemoteException;

    /**
     * Get the list of archiveable data type names
     *
     * @param dataTypeName
     * @return list of all data type names that can be archived
     * @throws RemoteException
     */
    public List<DataTypeDefinition> getDescendantTypeDefList(String dataTypeName,
                                                             List<DataTypeDefinition> initialDefinitionList,
                                                             List<String> validArchivableTypeNameList) throws RemoteException;

    /**
     * Gets the optional dataType plural name
     *
     * @param dataTypeName DataType name
     * @return DataType plural name
     * @throws RemoteException Remote error
     */
    public String getPluralDisplayName(String dataTypeName) throws RemoteException;

    /**
     * Gets a list of DataTypeDefinitions for the pseudo data types
     *
     * @return DataTypeDefinitions for the pseudo data types
     * @throws RemoteException Remote error
     */
    public List<DataTypeDefinition> getPsuedoDataTypeList() throws RemoteException;

    /**
     * Returns true if the child is in the tree defined by the parent.
     *
     * @param parentDataTypeName
     * @param childDataTypeName
     * @return true if the child is in the tree defined by the parent.
     * @throws RemoteException
     */
    public boolean hasChildDataType(String parentDataTypeName, String childDataTypeName) throws RemoteException;

    /**
     * Gets a list of DataType objects whose isDeactivated attribute is true
     */
    public List<DataTypeDefinition> getDeactivatedDataTypeDefinitionList(User user) throws RemoteException, ServerException;

    /**
     * Gets a list of all DataType objects, including systememdbuildnotused, and reserved data types.
     *
     * @return List of DataType
     * @throws RemoteException Remote error.
     */
    public List<DataTypeDefinition> getAllDataTypeDefinitionList(User user) throws RemoteException, ServerException;

    /**
     * Gets the DataType names which are descended from a given DataType,
     * including itself
     *
     * @param dataTypeName a given DataType
     * @return DataType names which are descended from the given DataType
     * @throws RemoteException remote error
     */
    public Set<String> getDescendantDataTypeSet(String dataTypeName, User user) throws RemoteException, ServerException;

    /**
     * Looks for ancestor data types of this data type. For example, it any sample has this data type, then
     * containers that descend from the data type are ancestors (containers > racks > rack positions > samples).
     *
     * @param dataTypeName
     * @return
     * @throws RemoteException
     */
    public Set<String> getAncestorDataTypeSet(String dataTypeName) throws RemoteException;

    /**
     * Looks for ancestor data types of this data type. For example, it any sample has this data type, then
     * containers that descend from the data type are ancestors (containers > racks > rack positions > samples).
     *
     * @param dataTypeName
     * @param initialList
     * @return
     * @throws RemoteException
     */
    @Deprecated
    public List<String> getAncestorDataTypeList(String dataTypeName, List<String> initialList) throws RemoteException;

    /**
     * Results are grouped by system object type. Each key maps to the set of objects of that type
     * that the named data type affects for this user. Failures on the server surface as
     * ServerException.
     */
    public Map<SystemObjectInfo.SystemObjectType, Set<SystemObjectInfo>> getSystemObjectsAffected(String dataTypeName, User user) throws ServerException, RemoteException;
}
