package com.renlavex.api.contentbuilder;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * The RMI interface for retrieving and storing Velox's Content Builder templates.
 */
public interface ContentBuilderManager extends Remote {
    /**
     * Retrieves the complete Content Builder template for the given templateName
     * only if the given user is a recipient of the template.
     *
     * @param templateName The name of the desired Content Builder template.
     * @param user         The user getting the Content Builder template.
     * @return The Content Builder template entity with the given templateName
     * only if the given user is defined as a recipient of the template; otherwise,
     * if the templateName does not reference an existing Content Builder,
     * or the given user is not a recipient of the Content Builder, null.
     * @throws RemoteException When an exception has occurred while in RMI.
     * @throws ServerException When an exception has occurred while executing the method.
     */
    CbTemplate getCbTemplate(String templateName, User user) throws RemoteException, ServerException;

    /**
     * Retrieves a list of all Content Builder templates where the given user is one of the recipients.
     *
     * @param user The user whose recipient status will be considered.
     * @return A non-null list of Content Builder templates
     * where the given user is one of the recipients; otherwise an empty list.
     * @throws RemoteException When an exception has occurred while in RMI.
     * @throws ServerException When an exception has occurred while executing the method.
     */
    List<CbTemplateInfo> getCbTemplateInfoList(User user) throws RemoteException, ServerException;

    /**
     * Retrieves a list of all Content Builder templates
     * with the given cbTemplateType, where the given user is one of the recipients.
     *
     * @param cbTemplateType The type of Content Builder to retrieve from the database.
     * @param user           The user whose recipient status will be considered.
     * @return A non-null list of Content Builder templates
     * with the given cbTemplateType, where the given user is one of the recipients;
     * otherwise an empty list.
     * @throws RemoteException When an exception has occurred while in RMI.
     * @throws ServerException When an exception has occurred while executing the method.
     */
    List<CbTemplateInfo> getCbTemplateInfoList(CbTemplateType cbTemplateType, User user) throws RemoteException, ServerException;

    /**
     * Returns Content Builder email template infos tied to the given stakeholderUid and visible to
     * the given user, under the same recipient rules as the other list methods.
     */
    List<CbTemplateInfo> getCbEmailTemplateInfoList(String stakeholderUid, User user) throws RemoteException, ServerException;

    /**
     * Saves the Content Builder template to the database if the user is a recipient of the template
     * or if the user has permission to save the template (e.g. admin).
     * Returns the saved Content Builder template object from the database
     * if the user has permission to save the template; otherwise, if the user is a recipient,
     * returns the Content Builder template that would've been saved
     * (it should be the same as the cbTemplate parameter).
     *
     * @param cbTemplate The Content Builder template to save to the database.
     * @param user       The user storing the Content Builder template.
     * @return The Content Builder template stored in the database only if the user has permission to save it;
     * if the user is not a recipient of the template, null.
     * @throws RemoteException When an exception has occurred while in RMI.
     * @throws ServerException When an exception has occurred while executing the method.
     */
    CbTemplate storeCbTemplate(CbTemplate cbTemplate, User user) throws RemoteException, ServerException;

    /**
     * Deletes the Content Builder template with the given templateName.
     *
     * @param templateName The name of the desired Content Builder template.
     * @param user         The user deleting the Content Builder.
     * @throws RemoteException When an exception has occurred while in RMI.
     * @throws ServerException When an exception has occurred while executing the method.
     */
    void deleteCbTemplate(String templateName, User user) throws RemoteException, ServerException;
}
