package com.renlavex.api.datamgmtserver;

import com.renlavex.api.accession.AccessionManager;
import com.renlavex.api.app.license.AppLicenseLimitInfo;
import com.renlavex.api.charts.DashboardManager;
import com.renlavex.api.client.ClientManager;
import com.renlavex.api.contentbuilder.ContentBuilderManager;
import com.renlavex.api.conversation.ConversationManager;
import com.renlavex.api.datamanager.DataManager;
import com.renlavex.api.datamgmtserver.bus.DataMgmtServerInternalBus;
import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.datarecord.DataRecordManager;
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
import com.renlavex.api.servermanager.ServerVersionInfo;
import com.renlavex.api.servermanager.SubscriptionManager;
import com.renlavex.api.session.SessionManager;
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

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * The main server interface through which all manager interfaces are exposed.
 */
public interface DataMgmtServer extends Remote {

    /** The user and session manager. */

    public SessionManager getSessionManager() throws RemoteException;

    /**
     * Deprecated in favour of the per-user managers below; unlike them it takes no User, so
     * nothing here scopes what it returns to a caller.
     */
    @Deprecated
    public UserManager getUserManager() throws RemoteException;

    /**
     * Get the {@link VeloxUserManager} for current user.
     */
    public VeloxUserManager getVeloxUserManager(User user) throws ServerException, RemoteException;

    /**
     * Get the {@link VeloxLimitedUserManager} for current user.
     */
    public VeloxLimitedUserManager getVeloxLimitedUserManager(User user) throws ServerException, RemoteException;

    /**
     * Like the other getters that take a User, the manager is obtained for that user, and a
     * ServerException signals a refusal or failure on the server side rather than a transport
     * problem, which arrives as RemoteException.
     */
    public SystemManager getSystemManager(User user) throws ServerException, RemoteException;

    /**
     * Get the data manager for current user.
     */
    public DataManager getDataManager(User user) throws ServerException, RemoteException;

    /**
     * Get the custom report manager for current user.
     */
    public CustomReportManager getCustomReportManager(User user) throws ServerException, RemoteException;

    /**
     * Get the server plugin manager for current user.
     */
    public ServerPluginManager getServerPluginManager(User user) throws ServerException, RemoteException;

    /**
     * Get the {@link VeloxWebhookManager} for current user.
     */
    public VeloxWebhookManager getVeloxWebhookManager(User user) throws ServerException, RemoteException;

    /**
     * Get the data type manager for current user.
     */
    public DataTypeManager getDataTypeManager(User user) throws ServerException, RemoteException;

    /**
     * Get the picklist manager for current user.
     */
    public PickListManager getPickListManager(User user) throws ServerException, RemoteException;

    /**
     * Get the data field definition manager for current user.
     */
    public DataFieldDefinitionManager getDataFieldDefManager(User user) throws ServerException, RemoteException;

    /**
     * Get the workflow manager for current user.
     */
    public WorkflowManager getWorkflowManager(User user) throws ServerException, RemoteException;

    /**
     * Get the user group manager for current user.
     */
    public UserGroupManager getUserGroupManager(User user) throws ServerException, RemoteException;

    /**
     * Get the data record manager for current user.
     */
    public DataRecordManager getDataRecordManager(User user) throws ServerException, RemoteException;

    /**
     * Get the subscription manager for current user.
     */
    public SubscriptionManager getSubscriptionManager(User user) throws ServerException, RemoteException;

    /**
     * Get the text search manager for current user.
     */
    public TextSearchManager getTextSearchManager(User user) throws ServerException, RemoteException;

    /**
     * Get the {@link NotebookExperimentManager} for current user.
     */
    public NotebookExperimentManager getNotebookExperimentManager(User user) throws ServerException, RemoteException;

    /**
     * Get the {@link VeloxRuleManager} for current user.
     */
    public VeloxRuleManager getVeloxRuleManager(User user) throws ServerException, RemoteException;

    /**
     * Get the {@link VeloxStringTemplateManager} for current user.
     */
    public VeloxStringTemplateManager getVeloxStringTemplateManager(User user) throws ServerException, RemoteException;

    /**
     * Get the {@link EnbPredefinedFieldManager} for current user.
     */
    public EnbPredefinedFieldManager getEnbPredefinedFieldManager(User user) throws ServerException, RemoteException;

    /**
     * Get the {@link ScriptManager} for current user.
     */
    public ScriptManager getScriptManager(User user) throws ServerException, RemoteException;

    /**
     * Get the client manager.
     */
    public ClientManager getClientManager() throws ServerException, RemoteException;

    /**
     * Get the client plugin manager for current user.
     */
    public ClientPluginManager getClientPluginManager(User user) throws ServerException, RemoteException;

    /**
     * Get the {@link AccessionManager} for current user.
     */
    public AccessionManager getAccessionManager(User user) throws ServerException, RemoteException;

    /**
     * Get the {@link DashboardManager} for current user.
     */
    public DashboardManager getDashboardManager(User user) throws ServerException, RemoteException;

    /**
     * Get the {@link RbTemplateManager} for current user.
     */
    public RbTemplateManager getRbTemplateManager(User user) throws ServerException, RemoteException;

    /**
     * Get the {@link ContentBuilderManager} for current user.
     */
    public ContentBuilderManager getContentBuilderManager(User user) throws ServerException, RemoteException;

    /**
     * Get the {@link HomepageManager} for current user.
     */
    public HomepageManager getHomepageManager(User user) throws ServerException, RemoteException;

    /**
     * Get the {@link ThemeManager} for current user.
     */
    public ThemeManager getThemeManager(User user) throws ServerException, RemoteException;

    /**
     * Get the {@link NotificationManager} for current user.
     */
    public NotificationManager getNotificationManager(User user) throws ServerException, RemoteException;

    /**
     * Get the {@link ConversationManager} for current user.
     */
    public ConversationManager getConversationManager(User user) throws ServerException, RemoteException;

    /**
     * Get the {@link EmailManager} for current user.
     */
    public EmailManager getEmailManager(User user) throws ServerException, RemoteException;

    /**
     * Get the {@link HiddenItemManager} for current user.
     */
    public HiddenItemManager getHiddenItemManager(User user) throws ServerException, RemoteException;

    /**
     * Get the {@link VeloxIconManager} for current user.
     */
    public VeloxIconManager getVeloxIconManager(User user) throws ServerException, RemoteException;

    /**
     * Get the version info.
     */
    public ServerVersionInfo getServerVersionInfo() throws RemoteException;

    /**
     * Get the portal manager
     *
     * @throws ServerException
     * @throws RemoteException
     */
    public PortalManager getPortalManager() throws ServerException, RemoteException;

    /**
     * @return true if it is using Oracle as database
     */
    public boolean isOracle() throws RemoteException;

    /**
     * Returns true when the server runs on MySQL; it is a separate question from isOracle, so a
     * caller must not infer one answer from the other.
     */
    public boolean isMySQL() throws RemoteException;

    /**
     * @return whether this is client embedded server or remote server
     */
    public boolean isEmbeddedClient() throws RemoteException;

    /**
     * Reload the license file into the server.
     */
    public void reloadLicense(User user) throws ServerException, RemoteException;

    /**
     * Looks up license information for the named application as seen by the given user; the
     * overload without a name answers for the user's own application.
     */
    public AppLicenseInfo getAppLicenseInfo(String appName, User user) throws ServerException, RemoteException;

    /**
     * Same as the named lookup but with no application name; callers that need a specific
     * application must use the two-argument form.
     */
    public AppLicenseInfo getAppLicenseInfo(User user) throws ServerException, RemoteException;

    /**
     * Reports limit information for the user's application license, a distinct type from
     * AppLicenseInfo, so limits are not read off the general license info.
     */
    public AppLicenseLimitInfo getAppLicenseLimitInfo(User user) throws ServerException, RemoteException;

    /**
     * Returns every configuration entry as a list, whereas the map form below keys values by
     * option and the single-value form reads just one.
     */
    public List<VeloxAppConfig> getVeloxAppConfigList(User user) throws ServerException, RemoteException;

    /**
     * Values are typed as Object, so callers must know the expected type of each option and cast
     * it themselves.
     */
    public Map<VeloxAppConfigOption, Object> getVeloxAppConfigMap(User user) throws ServerException, RemoteException;

    /**
     * Reads one option without fetching the whole map; the result is untyped like the map values.
     */
    public Object getVeloxAppConfigValue(VeloxAppConfigOption option, User user) throws ServerException, RemoteException;

    /**
     * Whether the server runs in development mode is asked per user, so the answer comes through
     * the same user-scoped call path as the managers.
     */
    public boolean isDevelopmentMode(User user) throws ServerException, RemoteException;

    /**
     * Gets information about the application
     *
     * @param user the user
     * @return the info
     * @throws ServerException
     * @throws RemoteException
     */
    public VeloxAppInfo getVeloxAppInfo(User user) throws ServerException, RemoteException;

    /**
     * Returns the application object for the user, alongside getVeloxAppInfo for the descriptive
     * info and getVeloxAppRecord for its stored record.
     */
    public VeloxApp getVeloxApp(User user) throws ServerException, RemoteException;

    /**
     * Gives the application's own entry as a DataRecord, so it can be handled with the ordinary
     * record APIs.
     */
    public DataRecord getVeloxAppRecord(User user) throws ServerException, RemoteException;

    /**
     * The remote worker manager is user-scoped like the other managers.
     */
    public RemoteWorkerManager getRemoteWorkerManager(User user) throws ServerException, RemoteException;

    /**
     * The server add-on manager is user-scoped like the other managers.
     */
    public ServerAddonManager getServerAddonManager(User user) throws ServerException, RemoteException;

    /**
     * Exposes the internal bus; most of its methods demand a secret on every call, so getting this
     * object does not by itself grant access to them.
     */
    public DataMgmtServerInternalBus getInternalBus() throws ServerException, RemoteException;

    /**
     * Finds the in-process server without a compile-time link to the implementation class: the
     * class is loaded by name and its static getInstance is called reflectively, so this only
     * works where that class is on the classpath.
     */
    public static DataMgmtServer getLocalInstance() throws ServerException, RemoteException {
        try {
            Class<?> clazz = Class.forName("com.renlavex.server.datamgmtserver.DataMgmtServerImpl");
            Method getter = clazz.getMethod("getInstance");
            // The target is static, so invoke gets null as the receiver; the cast fails if
            // getInstance returns something that is not a DataMgmtServer.
            return (DataMgmtServer) getter.invoke(null);
        } catch (Exception e) {
            // Every failure, whether class not found, method missing, invocation error or bad
            // cast, is folded into one ServerException whose original cause is not attached.
            throw new ServerException("Unable to get local instance of DataMgmtServer.");
        }

    }
}
