package com.renlavex.api.servermanager;

import com.renlavex.api.datafielddefinition.DataFieldDefinition;
import com.renlavex.api.datafielddefinition.DataFieldDefinitions;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ClientCallbackRMI;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * @deprecated - refer {@link com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition}
 */
@Deprecated
public interface DataFieldDefinitionManager extends Remote {
    /**
     * Gets the DataFieldDefinitions for a DataType
     *
     * @param dataTypeName
     * @return DataFieldDefinitions
     */
    @Deprecated
    DataFieldDefinitions getDataFieldDefinitions(String dataTypeName) throws ServerException, RemoteException;

    /**
     * Checks field definition integrity
     *
     * @param dfd
     * @throws ServerException
     * @throws RemoteException
     */
    @Deprecated
    void checkDataFieldDefinition(DataFieldDefinition dfd) throws ServerException, RemoteException;
    /**
     * Persists the DataFieldDefinitions to the database
     *
     * @param user
     * @param dfds
     * @param callback
     * @throws ServerException
     * @throws RemoteException
     * @deprecated direct database access should only be done through data type design interfaces
     */
    @Deprecated
    void setEnbDataFieldDefinitions(User user, DataFieldDefinitions dfds, ClientCallbackRMI callback) throws ServerException, RemoteException;

    /**
     * Gets the Data Field Definitions and establishes for this definition set the extension field for this
     * user and type
     *
     * @param dataTypeName
     * @param user
     * @return
     * @throws ServerException
     * @throws RemoteException
     */
    @Deprecated
    DataFieldDefinitions getDataFieldDefinitionsWithExtensionFields(String dataTypeName, User user) throws ServerException, RemoteException;
}
