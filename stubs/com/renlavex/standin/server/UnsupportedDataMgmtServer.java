/*
 * Each member here throws UnsupportedOperationException whose message is only the method name,
 * before any argument is read. So a null or logged-out user gets the same exception as a logged-in
 * one, and none of these methods ever throws the ServerException or RemoteException its signature
 * declares.
 */
package com.renlavex.standin.server;

import com.renlavex.api.accession.AccessionManager;
import com.renlavex.api.app.license.AppLicenseLimitInfo;
import com.renlavex.api.charts.DashboardManager;
import com.renlavex.api.client.ClientManager;
import com.renlavex.api.contentbuilder.ContentBuilderManager;
import com.renlavex.api.conversation.ConversationManager;
import com.renlavex.api.datamanager.DataManager;
import com.renlavex.api.datamgmtserver.DataMgmtServer;
import com.renlavex.api.datamgmtserver.bus.DataMgmtServerInternalBus;
import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.eln.notebookmanager.NotebookExperimentManager;
import com.renlavex.api.email.EmailManager;
import com.renlavex.api.homepage.HomepageManager;
import com.renlavex.api.icon.VeloxIconManager;
import com.renlavex.api.messagetemplate.VeloxStringTemplateManager;
import com.renlavex.api.notifications.NotificationManager;
import com.renlavex.api.plugin.ClientPluginManager;
import com.renlavex.api.plugin.ServerPluginManager;
import com.renlavex.api.plugin.serveraddon.ServerAddonManager;
import com.renlavex.api.portal.PortalManager;
import com.renlavex.api.portal.VeloxApp;
import com.renlavex.api.portal.VeloxAppConfig;
import com.renlavex.api.portal.VeloxAppConfigOption;
import com.renlavex.api.portal.VeloxAppInfo;
import com.renlavex.api.remoteworker.mgmt.RemoteWorkerManager;
import com.renlavex.api.report.CustomReportManager;
import com.renlavex.api.reportbuilder.RbTemplateManager;
import com.renlavex.api.rulesengine.VeloxRuleManager;
import com.renlavex.api.scripting.ScriptManager;
import com.renlavex.api.servermanager.DataFieldDefinitionManager;
import com.renlavex.api.servermanager.DataTypeManager;
import com.renlavex.api.servermanager.EnbPredefinedFieldManager;
import com.renlavex.api.servermanager.PickListManager;
import com.renlavex.api.servermanager.SubscriptionManager;
import com.renlavex.api.system.AppLicenseInfo;
import com.renlavex.api.system.SystemManager;
import com.renlavex.api.textsearch.TextSearchManager;
import com.renlavex.api.theming.ThemeManager;
import com.renlavex.api.user.User;
import com.renlavex.api.user.UserGroupManager;
import com.renlavex.api.user.UserManager;
import com.renlavex.api.user.VeloxLimitedUserManager;
import com.renlavex.api.user.VeloxUserManager;
import com.renlavex.api.user.view.hiddenitem.HiddenItemManager;
import com.renlavex.api.util.ServerException;
import com.renlavex.api.webhook.VeloxWebhookManager;
import com.renlavex.api.workflowmanager.WorkflowManager;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the server side of DataMgmtServer, a host that is not here: the methods of that
 * remote interface that no job here calls, each throwing UnsupportedOperationException (written
 * mechanically from the interface). The methods the jobs call are in StandInDataMgmtServer, which
 * repeats "implements DataMgmtServer": Dirmi exports an object only through the remote interfaces
 * its own class names.
 */
abstract class UnsupportedDataMgmtServer implements DataMgmtServer {
    @Override
    public AccessionManager getAccessionManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAccessionManager");
    }

    @Override
    public AppLicenseInfo getAppLicenseInfo(User a0) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAppLicenseInfo");
    }

    @Override
    public AppLicenseInfo getAppLicenseInfo(String a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAppLicenseInfo");
    }

    @Override
    public AppLicenseLimitInfo getAppLicenseLimitInfo(User a0) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAppLicenseLimitInfo");
    }

    @Override
    public ClientManager getClientManager() throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getClientManager");
    }

    @Override
    public ClientPluginManager getClientPluginManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getClientPluginManager");
    }

    @Override
    public ContentBuilderManager getContentBuilderManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getContentBuilderManager");
    }

    @Override
    public ConversationManager getConversationManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getConversationManager");
    }

    @Override
    public CustomReportManager getCustomReportManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getCustomReportManager");
    }

    @Override
    public DashboardManager getDashboardManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDashboardManager");
    }

    @Override
    public DataFieldDefinitionManager getDataFieldDefManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDataFieldDefManager");
    }

    @Override
    public DataManager getDataManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDataManager");
    }

    @Override
    public DataTypeManager getDataTypeManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDataTypeManager");
    }

    @Override
    public EmailManager getEmailManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getEmailManager");
    }

    @Override
    public EnbPredefinedFieldManager getEnbPredefinedFieldManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getEnbPredefinedFieldManager");
    }

    @Override
    public HiddenItemManager getHiddenItemManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getHiddenItemManager");
    }

    @Override
    public HomepageManager getHomepageManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getHomepageManager");
    }

    @Override
    public DataMgmtServerInternalBus getInternalBus() throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getInternalBus");
    }

    @Override
    public NotebookExperimentManager getNotebookExperimentManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getNotebookExperimentManager");
    }

    @Override
    public NotificationManager getNotificationManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getNotificationManager");
    }

    @Override
    public PickListManager getPickListManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getPickListManager");
    }

    @Override
    public PortalManager getPortalManager() throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getPortalManager");
    }

    @Override
    public RbTemplateManager getRbTemplateManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getRbTemplateManager");
    }

    @Override
    public RemoteWorkerManager getRemoteWorkerManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getRemoteWorkerManager");
    }

    @Override
    public ScriptManager getScriptManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getScriptManager");
    }

    @Override
    public ServerAddonManager getServerAddonManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getServerAddonManager");
    }

    @Override
    public ServerPluginManager getServerPluginManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getServerPluginManager");
    }

    @Override
    public SubscriptionManager getSubscriptionManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getSubscriptionManager");
    }

    @Override
    public SystemManager getSystemManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getSystemManager");
    }

    @Override
    public TextSearchManager getTextSearchManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getTextSearchManager");
    }

    @Override
    public ThemeManager getThemeManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getThemeManager");
    }

    @Override
    public UserGroupManager getUserGroupManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getUserGroupManager");
    }

    @Override
    public UserManager getUserManager() throws RemoteException {
        throw new UnsupportedOperationException("getUserManager");
    }

    @Override
    public VeloxApp getVeloxApp(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getVeloxApp");
    }

    @Override
    public List<VeloxAppConfig> getVeloxAppConfigList(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getVeloxAppConfigList");
    }

    @Override
    public Map<VeloxAppConfigOption, Object> getVeloxAppConfigMap(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getVeloxAppConfigMap");
    }

    @Override
    public Object getVeloxAppConfigValue(VeloxAppConfigOption option, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getVeloxAppConfigValue");
    }

    @Override
    public VeloxAppInfo getVeloxAppInfo(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getVeloxAppInfo");
    }

    @Override
    public DataRecord getVeloxAppRecord(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getVeloxAppRecord");
    }

    @Override
    public VeloxIconManager getVeloxIconManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getVeloxIconManager");
    }

    @Override
    public VeloxLimitedUserManager getVeloxLimitedUserManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getVeloxLimitedUserManager");
    }

    @Override
    public VeloxRuleManager getVeloxRuleManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getVeloxRuleManager");
    }

    @Override
    public VeloxStringTemplateManager getVeloxStringTemplateManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getVeloxStringTemplateManager");
    }

    @Override
    public VeloxUserManager getVeloxUserManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getVeloxUserManager");
    }

    @Override
    public VeloxWebhookManager getVeloxWebhookManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getVeloxWebhookManager");
    }

    @Override
    public WorkflowManager getWorkflowManager(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getWorkflowManager");
    }

    @Override
    public boolean isDevelopmentMode(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("isDevelopmentMode");
    }

    @Override
    public boolean isEmbeddedClient() throws RemoteException {
        throw new UnsupportedOperationException("isEmbeddedClient");
    }

    @Override
    public boolean isMySQL() throws RemoteException {
        throw new UnsupportedOperationException("isMySQL");
    }

    @Override
    public boolean isOracle() throws RemoteException {
        throw new UnsupportedOperationException("isOracle");
    }

    @Override
    public void reloadLicense(User a0) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("reloadLicense");
    }
}
