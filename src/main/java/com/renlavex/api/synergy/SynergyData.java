package com.renlavex.api.synergy;

import com.renlavex.api.charts.DashboardDefinition;
import com.renlavex.api.contentbuilder.CbTemplate;
import com.renlavex.api.datafielddefinition.DataFieldDefinition;
import com.renlavex.api.datafielddefinition.DataForm;
import com.renlavex.api.datafielddefinition.EnbFieldSet;
import com.renlavex.api.datatype.DataTypeDefinition;
import com.renlavex.api.datatype.datatypelayout.DataTypeLayout;
import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition;
import com.renlavex.api.eln.notebookexperiment.ProtocolTemplate;
import com.renlavex.api.eln.notebookexperiment.TemplateExperiment;
import com.renlavex.api.homepage.layout.HomepageLayout;
import com.renlavex.api.icon.VeloxIcon;
import com.renlavex.api.messagetemplate.VeloxStringTemplate;
import com.renlavex.api.plugin.PluginContainer;
import com.renlavex.api.report.CustomReport;
import com.renlavex.api.reportbuilder.shared.RbTemplate;
import com.renlavex.api.rulesengine.VeloxOnSaveRule;
import com.renlavex.api.rulesengine.VeloxRule;
import com.renlavex.api.scripting.Script;
import com.renlavex.api.scripting.ScriptProject;
import com.renlavex.api.servermanager.PickListConfig;
import com.renlavex.api.theming.SystemTheme;
import com.renlavex.api.user.User;
import com.renlavex.api.user.UserGroup;
import com.renlavex.api.util.ClientCallbackRMI;
import com.renlavex.api.util.ServerException;
import com.renlavex.api.webhook.VeloxWebhook;
import com.renlavex.api.workflow.Workflow;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/** Velox Server-level configuration data */
public interface SynergyData extends Remote {

    /**
     * Returns the plugin containers held in this configuration. The call crosses the RMI boundary,
     * so callers must handle RemoteException.
     */
    List<PluginContainer> getPluginContainerList() throws RemoteException;

    /**
     * Replaces the plugin container list. Unlike most setters here it takes no User, so no
     * requesting user is passed to the server for this change.
     */
    void setPluginContainerList(List<PluginContainer> pluginContainerList) throws RemoteException;

    /** @return Data form list */
    @Deprecated
    List<DataForm> getDataFormList() throws RemoteException;

    /**
     * Sets dataForm list
     * 
     * @param user Logged in user
     * @param dataFormList Data form list
     */
    @Deprecated
    void setDataFormList(User user, List<DataForm> dataFormList) throws ServerException, RemoteException;

    /** @return {@link DataTypeLayout} list */
    List<DataTypeLayout> getDataTypeLayoutList() throws RemoteException;

    /**
     * Sets DataTypeLayout list
     * 
     * @param user Logged in user
     * @param dataTypeLayoutList List of {@link DataTypeLayout}s
     */
    void setDataTypeLayoutList(User user, List<DataTypeLayout> dataTypeLayoutList) throws ServerException, RemoteException;

    /** @return {@link Workflow} list */
    List<Workflow> getWorkflowList() throws RemoteException;

    /**
     * Sets {@link Workflow} List
     * 
     * @param user Logged in user
     * @param workflowList List of {@link Workflow}s
     */
    void setWorkflowList(User user, List<Workflow> workflowList) throws ServerException, RemoteException;

    /** @return List of {@link VeloxStringTemplate}s */
    List<VeloxStringTemplate> getVeloxStringTemplateList() throws RemoteException;

    /**
     * Sets VeloxStringTemplate list
     * 
     * @param user Logged in user
     * @param stringTemplateList List of string templates
     */
    void setVeloxStringTemplateList(User user, List<VeloxStringTemplate> stringTemplateList) throws ServerException, RemoteException;

    /**
     * Create client system file (the "synergy file").
     * 
     * @param user Requesting user
     * @param directory File folder where the content to be saved
     * @param client Client callback
     * @return Stored file data
     */
    @Deprecated
    byte[] store(User user, String directory, ClientCallbackRMI client) throws ServerException, RemoteException;

    /**
     * Exports the configuration for the given user into the destination and returns the produced
     * bytes. The first parameter is a User despite its name, and callbackRMI is the client
     * callback. Failures surface as ServerException, and transport problems as RemoteException.
     */
    byte[] export(final User client, final String destination, final ClientCallbackRMI callbackRMI) throws ServerException, RemoteException;

    /**
     * Reads the client system file (the "synergy file") into the server's
     * memory.
     * 
     * @param client Requesting user
     * @param synergyFile Synergy data file
     * @param checksum Checksum of file
     * @param callback Client callback
     */
    void read(User client, byte[] synergyFile, String checksum, ClientCallbackRMI callback) throws ServerException, RemoteException;

    /** Synergy file path */
    String getFilePath() throws RemoteException;

    /**
     * Sets the path later reported by getFilePath. It takes no User and declares only
     * RemoteException, so the server reports no ServerException for this call.
     */
    void setFilePath(String filePath) throws RemoteException;

    /** @return List of {@link RbTemplate}s */
    List<RbTemplate> getRbTemplateList() throws RemoteException;

    /**
     * Set RB template list
     * 
     * @param client Logged in user
     * @param rbTemplateList List of {@link RbTemplate}s
     */
    void setRbTemplateList(User client, List<RbTemplate> rbTemplateList) throws RemoteException, ServerException;

    /** @return {@link CbTemplate} list */
    List<CbTemplate> getCbTemplateList() throws RemoteException;

    /**
     * Set Content Builder Template list
     * 
     * @param client Logged in user
     * @param cbTemplateList List of {@link CbTemplate}s
     */
    void setCbTemplateList(User client, List<CbTemplate> cbTemplateList) throws RemoteException, ServerException;

    /**
     * Returns the webhook definitions held in this configuration.
     */
    List<VeloxWebhook> getVeloxWebhookList() throws RemoteException;

    /**
     * Replaces the webhook list on behalf of the given user. ServerException signals a server-side
     * rejection, as distinct from an RMI failure.
     */
    void setVeloxWebhookList(User client, List<VeloxWebhook> veloxWebhookList) throws RemoteException, ServerException;

    /** @return List of {@link DataFieldDefinition}s */
    @Deprecated
    List<DataFieldDefinition> getDataFieldDefinitionList() throws RemoteException;

    /**
     * Imports SynergyData onto the system
     * 
     * @param client Logged in user
     * @param callback Client callback RMI
     * @param suppressImportDialog Whether to suppress the import dialog
     */
    void importSynergyData(User client, ClientCallbackRMI callback, boolean suppressImportDialog) throws ServerException, RemoteException;

    /** @return List of {@link DataTypeDefinition}s */
    List<DataTypeDefinition> getDataTypeDefinitionList() throws RemoteException;

    /**
     * Set DataTypeDefinition list
     * 
     * @param client Logged in user
     * @param dataTypeDefinitionList DataTypeDefinition list
     */
    void setDataTypeDefinitionList(User client, List<DataTypeDefinition> dataTypeDefinitionList) throws ServerException, RemoteException;

    /** @return List of pick list configurations */
    List<PickListConfig> getPickListConfigList() throws RemoteException;

    /** Set List of pick list configurations */
    void setPickListConfigList(List<PickListConfig> pickListConfigList) throws RemoteException;

    /** @return List of reports defined in the system. */
    List<CustomReport> getCustomReportList() throws RemoteException;

    /** Set List of reports for defined in the system. */
    void setCustomReportList(List<CustomReport> customReportList) throws RemoteException;

    /**
     * Get the boolean overwrite mode.
     *
     * @return the overwrite mode flag.
     */
    @Deprecated
    boolean isOverwriteMode() throws RemoteException;

    /**
     * Set the boolean overwrite mode.
     *
     * @param isOverwriteMode the overwrite mode flag.
     */
    @Deprecated
    void setOverwriteMode(boolean isOverwriteMode) throws RemoteException;

    /**
     * Get overwrite mode.
     *
     * @return the {@link OverwriteMode}
     */
    OverwriteMode getOverwriteMode() throws RemoteException;

    /**
     * Sets overwrite mode.
     *
     * @param overwriteMode the {@link OverwriteMode}
     */
    void setOverwriteMode(OverwriteMode overwriteMode) throws RemoteException;

    /** @return {@code true} if duplicate layouts will be renamed, or {@code false} otherwise */
    boolean isRenameDuplicateLayouts() throws RemoteException;

    /** @param renameDuplicateLayouts {@code true} to rename duplicate layouts, otherwise {@code false} */
    void setRenameDuplicateLayouts(boolean renameDuplicateLayouts) throws RemoteException;

    /** @return List of {@link UserGroup}s */
    List<UserGroup> getUserGroupList() throws RemoteException;

    /**
     * Set UserGroup list
     * 
     * @param userGroupList List of {@link UserGroup}s
     */
    void setUserGroupList(List<UserGroup> userGroupList) throws RemoteException;

    /**
     * Returns a list of differences between the system and the given synergy file
     * 
     * @param client Logged in user
     * @param synergyFile Synergy file
     * @param checksum Checksum
     * @return List of string differences
     */
    List<String> differenceSynergyData(User client, byte[] synergyFile, String checksum) throws ServerException, RemoteException;

    /**
     * Deprecated variant that adds DataFieldDefinition entries without a requesting user. Of the
     * predefined-field methods, only the User-taking ones declare ServerException.
     */
    @Deprecated
    void addPredefinedFieldList(List<DataFieldDefinition> predefinedFieldList) throws RemoteException;

    /**
     * Deprecated user-less variant of adding VeloxFieldDefinition entries. The overload below
     * takes the requesting user instead.
     */
    @Deprecated
    void addPredefinedVeloxFieldList(List<VeloxFieldDefinition<?>> predefinedFieldList) throws RemoteException;

    /**
     * Adds predefined VeloxFieldDefinition entries on behalf of the given user. Unlike its
     * user-less overload, this can throw ServerException. The name says add, while the set methods
     * below say replace.
     */
    void addPredefinedVeloxFieldList(List<VeloxFieldDefinition<?>> predefinedFieldList, User client) throws RemoteException, ServerException;

    /**
     * Deprecated user-less replacement of the predefined DataFieldDefinition list.
     */
    @Deprecated
    void setPredefinedFieldList(List<DataFieldDefinition> predefinedFieldList) throws RemoteException;

    /**
     * Deprecated user-less replacement of the predefined VeloxFieldDefinition list.
     */
    @Deprecated
    void setPredefinedVeloxFieldList(List<VeloxFieldDefinition<?>> predefinedFieldList) throws RemoteException;

    /**
     * Replaces the predefined VeloxFieldDefinition list on behalf of the given user. It can throw
     * ServerException, which the deprecated overload does not declare.
     */
    void setPredefinedVeloxFieldList(List<VeloxFieldDefinition<?>> predefinedFieldList, User client) throws RemoteException, ServerException;

    /**
     * Deprecated getter for predefined fields as DataFieldDefinition. Use
     * getPredefinedVeloxFieldList for the VeloxFieldDefinition form.
     */
    @Deprecated
    List<DataFieldDefinition> getPredefinedFieldList() throws RemoteException;

    /**
     * Returns the predefined fields as VeloxFieldDefinition, the non-deprecated counterpart of
     * getPredefinedFieldList.
     */
    List<VeloxFieldDefinition<?>> getPredefinedVeloxFieldList() throws RemoteException;

    /** @return List of {@link EnbFieldSet}s */
    List<EnbFieldSet> getEnbFieldSetList() throws RemoteException;

    /**
     * Sets ENB field-set list
     * 
     * @param client Logged in user
     * @param fieldSetList List of field sets
     */
    void setEnbFieldSetList(User client, List<EnbFieldSet> fieldSetList) throws ServerException, RemoteException;

    /** @return List of {@link TemplateExperiment}s */
    List<TemplateExperiment> getTemplateExperimentList() throws RemoteException;

    /**
     * Sets template experiment list
     * 
     * @param client Logged in user
     * @param templateList Template list
     */
    void setTemplateExperimentList(User client, List<TemplateExperiment> templateList) throws RemoteException, ServerException;

    /** @return List of {@link ProtocolTemplate}s */
    List<ProtocolTemplate> getProtocolTemplateList() throws RemoteException;

    /**
     * Sets protocol template list
     * 
     * @param client Logged in user
     * @param protocolTemplateList List of protocol templates
     */
    void setProtocolTemplateList(User client, List<ProtocolTemplate> protocolTemplateList) throws RemoteException, ServerException;

    /**
     * Returns all script projects
     *
     * @return the script projects list
     * @throws RemoteException in a case of remote error call
     * @throws ServerException in a case of server error
     */
    List<ScriptProject> getScriptProjects() throws RemoteException, ServerException;

    /**
     * Sets the list of script projects
     *
     * @param client the server user
     * @param scriptProjects the list of script projects
     * @throws RemoteException in a case of remote error call
     * @throws ServerException in a case of server error
     */
    void setScriptProjects(User client, List<ScriptProject> scriptProjects) throws RemoteException, ServerException;

    /** @return List of {@link Script}s */
    List<Script> getScripts() throws RemoteException;

    /** @return {@link HomepageLayout} list */
    List<HomepageLayout> getHomepageLayoutList() throws RemoteException;

    /**
     * Sets homepage layout list
     * 
     * @param client Logged in user
     * @param homepageLayouts Homepage layout list
     */
    void setHomepageLayoutList(User client, List<HomepageLayout> homepageLayouts) throws ServerException, RemoteException;

    /**
     * Sets {@link VeloxOnSaveRule} list
     * 
     * @param client Logged in user
     * @param rules List of on-save rules
     */
    @Deprecated
    void setVeloxOnSaveRuleList(User client, List<VeloxOnSaveRule> rules) throws ServerException, RemoteException;

    /** @return List of {@link VeloxOnSaveRule}s */
    @Deprecated
    List<VeloxOnSaveRule> getVeloxOnSaveRuleList() throws RemoteException;

    /**
     * Sets VeloxRule list
     * 
     * @param client Logged in user
     * @param rules List of rules
     */
    void setVeloxRuleList(User client, List<VeloxRule> rules) throws ServerException, RemoteException;

    /** @return List of {@link VeloxRule}s */
    List<VeloxRule> getVeloxRuleList() throws RemoteException;

    /** @return List of {@link SystemTheme}s */
    List<SystemTheme> getSystemThemeList() throws RemoteException;

    /**
     * Sets SystemTheme list
     * 
     * @param client Logged in user
     * @param themes Theme list
     */
    void setSystemThemeList(User client, List<SystemTheme> themes) throws ServerException, RemoteException;

    /** @return List of {@link DashboardDefinition}s */
    List<DashboardDefinition> getDashboardDefinitionList() throws RemoteException;

    /**
     * Sets DashboardDefinition list
     * 
     * @param client Logged in user
     * @param dashboards List of dashboards
     */
    void setDashboardDefinitionList(User client, List<DashboardDefinition> dashboards) throws ServerException, RemoteException;

    /** @return List of {@link VeloxIcon}s */
    List<VeloxIcon> getVeloxIconList() throws RemoteException;

    /**
     * Sets VeloxIcon list
     * 
     * @param client Logged in user
     * @param veloxIcons List of icons
     */
    void setVeloxIconList(User client, List<VeloxIcon> veloxIcons) throws ServerException, RemoteException;

}
