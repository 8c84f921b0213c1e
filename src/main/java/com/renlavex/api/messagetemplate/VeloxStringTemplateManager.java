package com.renlavex.api.messagetemplate;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * Used to perform operations related to {@link VeloxStringTemplate} in Velox Server. This includes
 * adding, retrieving, and validating these templates. Also allowed is the building of the final
 * messages based on the template and this manager.
 */
public interface VeloxStringTemplateManager extends Remote {

    /**
     * This method validates the given {@link VeloxStringTemplate} and any data types it
     * references. Ex. the given {@link VeloxStringTemplate} references NEW_ORDER and the
     * method checks for the validity of the data field names contained in its replacement
     * placeholders (ie. [[NEW_ORDER][SIDE]] makes sure NEW_ORDER has SIDE as one of its fields).
     */
    Map<String, String> validateMessageTemplate(VeloxStringTemplate messageTemplate, User user) throws RemoteException, ServerException;

    /**
     * This method returns a list of {@link VeloxStringTemplateInfo}s associated with the given
     * type name.
     */
    List<VeloxStringTemplateInfo> getTemplateInfoListForType(String typeName, User user) throws RemoteException, ServerException;

    /**
     * This method returns a list of {@link VeloxStringTemplateInfo}s associated with the given
     * data type name (ie. NEW_ORDER).
     */
    List<VeloxStringTemplateInfo> getTemplateInfoListForName(String dataTypeName, User user) throws RemoteException, ServerException;

    /**
     * This method returns a list of all stored {@link VeloxStringTemplateInfo}s.
     */
    List<VeloxStringTemplateInfo> getAllTemplateInfos(User user) throws RemoteException, ServerException;

    /**
     * This method fetches the {@link VeloxStringTemplate} specified by the given template id.
     */
    VeloxStringTemplate getTemplateById(String templateId, User user) throws RemoteException, ServerException;

    /**
     * This method stores this {@link VeloxStringTemplate}
     */
    VeloxStringTemplate storeTemplate(VeloxStringTemplate messageTemplate, User user) throws RemoteException, ServerException;

    /**
     * This method deletes the {@link VeloxStringTemplate}
     */
    void deleteTemplate(VeloxStringTemplate messageTemplate, User user) throws RemoteException, ServerException;

    /**
     * This method renders messages that are based on the given {@link VeloxStringInstance}.
     * It renders the templates into actual strings.
     *
     * USE renderTemplate instead.
     *
     */
    @Deprecated
    List<String> replaceMacrosInTemplate(VeloxStringInstance templateInstance, User user) throws RemoteException, ServerException;


    /**
     * This method renders messages that are based on the given {@link VeloxStringInstance}.
     */
    VeloxStringTemplateResult renderTemplate(VeloxStringInstance templateInstance, User user) throws RemoteException, ServerException;

}
