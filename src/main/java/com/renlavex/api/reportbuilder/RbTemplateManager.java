/*
 * Remote interface for managing report templates and report contexts over Java RMI, so each method
 * can fail with RemoteException as well as ServerException. Templates are read by name, listed
 * overall or by category, and created, updated and deleted. Report contexts go onto a queue from
 * an RbInterfaceContext and are fetched again by ID, or are processed directly into an RbContext.
 * The last two methods turn RbTemplatePopulatorData into a String and back, and they are the only
 * ones without a User parameter.
 */
package com.renlavex.api.reportbuilder;

import com.renlavex.api.reportbuilder.context.RbTemplatePopulatorData;
import com.renlavex.api.reportbuilder.shared.RbInterfaceContext;
import com.renlavex.api.reportbuilder.shared.RbTemplate;
import com.renlavex.api.reportbuilder.shared.RbTemplateInfo;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

public interface RbTemplateManager extends Remote {
    public RbTemplate getRbTemplate(String templateName, User user) throws RemoteException, ServerException;

    public List<RbTemplateInfo> getRbTemplateInfoList(User user) throws RemoteException, ServerException;

    public List<RbTemplateInfo> getRbTemplateInfoList(String templateCategory, User user)
            throws RemoteException, ServerException;

    public Set<String> getTemplateCategorySet(User user) throws RemoteException, ServerException;

    public void createNewRbTemplate(RbTemplate rbTemplate, User user) throws RemoteException, ServerException;

    public void updateExistingRbTemplate(RbTemplate rbTemplate, User user) throws RemoteException, ServerException;

    public void deleteRbTemplate(String templateName, User user) throws RemoteException, ServerException;

    public void addReportInterfaceContextToQueue(RbInterfaceContext rbInterfaceContext, User user)
            throws RemoteException, ServerException;

    /**
     * The rbContextId argument is the key for a context that was added through
     * addReportInterfaceContextToQueue.
     */
    public RbContext getRbContextFromQueue(String rbContextId, User user) throws RemoteException, ServerException;

    public RbContext processReportBuilderContext(RbInterfaceContext rbInterfaceContext, User user)
            throws RemoteException, ServerException;

    public String serializeRbTemplatePopulatorData(RbTemplatePopulatorData rbTemplatePopulatorData)
            throws RemoteException, ServerException;

    public RbTemplatePopulatorData deserializeRbTemplatePopulatorData(String encodedRbTemplatePopulatorData)
            throws RemoteException, ServerException;
}
