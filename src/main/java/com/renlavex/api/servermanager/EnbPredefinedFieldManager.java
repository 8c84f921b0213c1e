/*
 * Remote interface through which clients read, create, store and delete named Enb field sets and
 * the predefined fields kept for each data type. Every method can fail with RemoteException or
 * ServerException. Operations on field definitions come in pairs: a deprecated form using
 * DataFieldDefinition and a newer form using VeloxFieldDefinition<?>. Generic parameters erase to
 * raw List, so most pairs need different method names.
 */
package com.renlavex.api.servermanager;

import com.renlavex.api.datafielddefinition.DataFieldDefinition;
import com.renlavex.api.datafielddefinition.EnbFieldSet;
import com.renlavex.api.datafielddefinition.EnbFieldSetInfo;
import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface EnbPredefinedFieldManager extends Remote {
    /**
     * Returns field set summaries for the given user; the overload further down takes a list of
     * ids as well.
     */
    public List<EnbFieldSetInfo> getEnbFieldSetInfoList(User user) throws RemoteException, ServerException;

    /**
     * Looks a field set up by numeric id; the overload below finds one by name and data type and
     * takes no User.
     */
    public EnbFieldSet getEnbFieldSet(long fieldSetId, User user) throws RemoteException, ServerException;

    public EnbFieldSet getEnbFieldSet(String fieldSetName, String dataType) throws RemoteException, ServerException;

    public void storeEnbFieldSet(EnbFieldSet fieldSet, User user) throws RemoteException, ServerException;

    /**
     * @deprecated use the version that accepts a {@link List} of {@link VeloxFieldDefinition} instead
     */
    @Deprecated
    public EnbFieldSet createEnbFieldSet(String fieldSetName, String description, String dataTypeName,
                                         String displayName, List<DataFieldDefinition> dfdList, User user) throws RemoteException, ServerException;

    /**
     * Because the list comes first here, the erased parameter types differ from the deprecated
     * overload, so both methods can share the name createEnbFieldSet.
     */
    public EnbFieldSet createEnbFieldSet(List<VeloxFieldDefinition<?>> fieldDefinitions, String fieldSetName,
                                         String description, String dataTypeName, String displayName, User user) throws RemoteException, ServerException;

    public void deleteEnbFieldSet(long fieldSetId, User user) throws RemoteException, ServerException;

    public List<EnbFieldSetInfo> getEnbFieldSetInfoList(List<Long> ids, User user) throws RemoteException, ServerException;

    /**
     * @deprecated use the version that accepts a {@link List} of {@link VeloxFieldDefinition} instead
     */
    @Deprecated
    public void insertEnbPredefinedFields(String dataType, List<DataFieldDefinition> fieldDefs, User user) throws RemoteException, ServerException;

    /**
     * Cannot overload insertEnbPredefinedFields: both erase to (String, List, User), which Java
     * rejects, so the name differs.
     */
    public void insertEnbPredefinedFieldList(String dataType, List<VeloxFieldDefinition<?>> fieldList, User user)
            throws RemoteException, ServerException;

    /**
     * @deprecated use the version that accepts a {@link List} of {@link VeloxFieldDefinition} instead
     */
    @Deprecated
    public void updateEnbPredefinedFields(String dataType, List<DataFieldDefinition> fieldDefs, User user) throws RemoteException, ServerException;

    /**
     * Same erasure clash as the insert pair, hence a name distinct from updateEnbPredefinedFields.
     */
    public void updateEnbPredefinedFieldList(String dataType, List<VeloxFieldDefinition<?>> fieldList, User user)
            throws RemoteException, ServerException;

    /**
     * @deprecated use the version that accepts a {@link List} of {@link VeloxFieldDefinition} instead
     */
    @Deprecated
    public void deleteEnbPredefinedFields(List<DataFieldDefinition> fieldDefs, User user) throws RemoteException, ServerException;

    /**
     * Both delete methods erase to (List, User), so this one needs its own name.
     */
    public void deleteEnbPredefinedFieldList(List<VeloxFieldDefinition<?>> fieldList, User user)
            throws RemoteException, ServerException;

    /**
     * @deprecated use {@link #getEnbPredefinedFieldsForType(String, User)} instead
     */
    @Deprecated
    public List<DataFieldDefinition> getEnbPredefinedFieldList(String dataType, User user) throws RemoteException, ServerException;

    /**
     * Takes the same (String, User) parameters as the deprecated getEnbPredefinedFieldList, and a
     * different return type alone cannot overload, hence the new name.
     */
    public List<VeloxFieldDefinition<?>> getEnbPredefinedFieldsForType(String dataType, User user)
            throws RemoteException, ServerException;

    /**
     * Deprecated; getEnbPredefinedFieldDefinition takes the same arguments and returns a
     * VeloxFieldDefinition<?> instead.
     */
    @Deprecated
    public DataFieldDefinition getEnbPredefinedField(String name, String dataType, User user) throws RemoteException,
            ServerException;

    public VeloxFieldDefinition<?> getEnbPredefinedFieldDefinition(String name, String dataType, User user)
            throws RemoteException, ServerException;

    /**
     * Deprecated; getEnbPredefinedFieldListByID takes the same ids and user and returns
     * VeloxFieldDefinition<?> entries.
     */
    @Deprecated
    public List<DataFieldDefinition> getEnbPredefinedFieldList(List<Long> ids, User user) throws RemoteException,
            ServerException;

    /**
     * The ById suffix is needed because List<Long> and List<String> parameters both erase to List.
     */
    public List<VeloxFieldDefinition<?>> getEnbPredefinedFieldListByID(List<Long> ids, User user) throws RemoteException,
            ServerException;
}
