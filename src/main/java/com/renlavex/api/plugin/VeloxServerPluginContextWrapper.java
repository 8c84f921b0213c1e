/*
 * Adapts one ServerPluginContext to every plugin-point context interface the class declares, so a
 * single object can be handed to a plugin whatever context type that plugin expects. Most getters
 * forward straight to the wrapped context and return its value unchanged, null included. The rule
 * getters differ: they first fetch the rule sub-context or the ELN rule sub-context from the
 * wrapped context, and return null when that sub-context is absent instead of calling into it. The
 * wrapped reference is the only state, so every answer reflects what the wrapped context returns
 * at the moment of the call.
 */
package com.renlavex.api.plugin;

import com.renlavex.api.datafielddefinition.EnbFieldSet;
import com.renlavex.api.datafielddefinition.EnbFieldSetInfo;
import com.renlavex.api.datamgmtserver.DataMgmtServer;
import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.datatype.datatypelayout.DataTypeLayout;
import com.renlavex.api.datatype.datatypelayout.DataTypeLayoutComponent;
import com.renlavex.api.datatype.datatypelayout.TemporaryDataComponent;
import com.renlavex.api.eln.experimententry.ExperimentEntry;
import com.renlavex.api.eln.experimententry.ExperimentEntryPosition;
import com.renlavex.api.eln.notebookexperiment.NotebookExperiment;
import com.renlavex.api.eln.notebookexperiment.TemplateExperiment;
import com.renlavex.api.homepage.layout.HomepageLayout;
import com.renlavex.api.homepage.layout.HomepageTemporaryData;
import com.renlavex.api.plugin.invocation.billing.context.BilledProductQuantityContext;
import com.renlavex.api.plugin.invocation.calendar.context.CalendarEventClickHandlerContext;
import com.renlavex.api.plugin.invocation.context.ActionDataFieldContext;
import com.renlavex.api.plugin.invocation.context.ActionDetailsPromptContext;
import com.renlavex.api.plugin.invocation.context.ActionMenuContext;
import com.renlavex.api.plugin.invocation.context.ActionTextFieldContext;
import com.renlavex.api.plugin.invocation.context.ConfigurationContext;
import com.renlavex.api.plugin.invocation.context.CurrentActionSentenceFragmentContext;
import com.renlavex.api.plugin.invocation.context.CurrentElnActionSentenceFragmentContext;
import com.renlavex.api.plugin.invocation.context.CustomDeletePluginContext;
import com.renlavex.api.plugin.invocation.context.ElevatedPrivilegePluginContext;
import com.renlavex.api.plugin.invocation.context.ElnActionDetailsPromptContext;
import com.renlavex.api.plugin.invocation.context.FormToolbarContext;
import com.renlavex.api.plugin.invocation.context.GetConfigurationDetailsContext;
import com.renlavex.api.plugin.invocation.context.GetElnRuleActionCostContext;
import com.renlavex.api.plugin.invocation.context.GetRuleActionCostContext;
import com.renlavex.api.plugin.invocation.context.GetUserSessionScheduleDetailsContext;
import com.renlavex.api.plugin.invocation.context.HierarchyMainToolbarContext;
import com.renlavex.api.plugin.invocation.context.HierarchyNodeToolbarContext;
import com.renlavex.api.plugin.invocation.context.IsValidRuleActionContext;
import com.renlavex.api.plugin.invocation.context.NotebookExperimentClosedContext;
import com.renlavex.api.plugin.invocation.context.NotebookExperimentEntryInitializationContext;
import com.renlavex.api.plugin.invocation.context.NotebookExperimentEntryToolbarContext;
import com.renlavex.api.plugin.invocation.context.NotebookExperimentEntryValidationContext;
import com.renlavex.api.plugin.invocation.context.NotebookExperimentFileLoaderContext;
import com.renlavex.api.plugin.invocation.context.NotebookExperimentFileLoaderOnFileLoadContext;
import com.renlavex.api.plugin.invocation.context.NotebookExperimentGrabberContext;
import com.renlavex.api.plugin.invocation.context.NotebookExperimentMainToolbarContext;
import com.renlavex.api.plugin.invocation.context.NotebookExperimentOpenedContext;
import com.renlavex.api.plugin.invocation.context.NotebookExperimentStatusChangeContext;
import com.renlavex.api.plugin.invocation.context.NotebookFieldSetContext;
import com.renlavex.api.plugin.invocation.context.OnActionMenuContext;
import com.renlavex.api.plugin.invocation.context.OnCommitNotifyContext;
import com.renlavex.api.plugin.invocation.context.OnConfigurationManagerContext;
import com.renlavex.api.plugin.invocation.context.OnDeleteContext;
import com.renlavex.api.plugin.invocation.context.OnFormToolbarContext;
import com.renlavex.api.plugin.invocation.context.OnHierarchyMainToolbarContext;
import com.renlavex.api.plugin.invocation.context.OnHierarchyNodeToolbarContext;
import com.renlavex.api.plugin.invocation.context.OnLockContext;
import com.renlavex.api.plugin.invocation.context.OnLoginContext;
import com.renlavex.api.plugin.invocation.context.OnNotebookExperimentEntryToolbarContext;
import com.renlavex.api.plugin.invocation.context.OnNotebookExperimentGrabberToolbarContext;
import com.renlavex.api.plugin.invocation.context.OnNotebookExperimentMainToolbarContext;
import com.renlavex.api.plugin.invocation.context.OnProfileMenuContext;
import com.renlavex.api.plugin.invocation.context.OnQuickSearchContext;
import com.renlavex.api.plugin.invocation.context.OnRbMainToolbarContext;
import com.renlavex.api.plugin.invocation.context.OnReportToolbarContext;
import com.renlavex.api.plugin.invocation.context.OnSaveContext;
import com.renlavex.api.plugin.invocation.context.OnTableToolbarContext;
import com.renlavex.api.plugin.invocation.context.OnTaskToolbarContext;
import com.renlavex.api.plugin.invocation.context.ProfileMenuContext;
import com.renlavex.api.plugin.invocation.context.PromptForElnPlaceholderContext;
import com.renlavex.api.plugin.invocation.context.PromptForPlaceholderContext;
import com.renlavex.api.plugin.invocation.context.QuickSearchCustomQueryContext;
import com.renlavex.api.plugin.invocation.context.RbGrabberContext;
import com.renlavex.api.plugin.invocation.context.RbMainToolbarContext;
import com.renlavex.api.plugin.invocation.context.RbStorePdfContext;
import com.renlavex.api.plugin.invocation.context.RbTemplateDataPopulatorContext;
import com.renlavex.api.plugin.invocation.context.ReportToolbarContext;
import com.renlavex.api.plugin.invocation.context.ScheduledEventPluginContext;
import com.renlavex.api.plugin.invocation.context.ScheduledPluginContext;
import com.renlavex.api.plugin.invocation.context.SelectionListContext;
import com.renlavex.api.plugin.invocation.context.TableToolbarContext;
import com.renlavex.api.plugin.invocation.context.TaskEntryContext;
import com.renlavex.api.plugin.invocation.context.TaskSubmitContext;
import com.renlavex.api.plugin.invocation.context.TaskToolbarContext;
import com.renlavex.api.plugin.invocation.context.TempDataTypeTaskEntryContext;
import com.renlavex.api.plugin.invocation.context.TempDataTypeTaskSubmitContext;
import com.renlavex.api.plugin.invocation.context.UserSessionScheduledPluginContext;
import com.renlavex.api.plugin.invocation.context.ValidateActionConfigurationContext;
import com.renlavex.api.plugin.invocation.context.ValidateElnActionConfigurationContext;
import com.renlavex.api.plugin.invocation.context.VeloxElnRuleActionContext;
import com.renlavex.api.plugin.invocation.context.VeloxOnSaveRuleActionContext;
import com.renlavex.api.plugin.invocation.context.VeloxProcessViewDetailsContext;
import com.renlavex.api.plugin.invocation.context.VeloxRuleActionContext;
import com.renlavex.api.plugin.invocation.context.VeloxServerPluginContext;
import com.renlavex.api.plugin.invocation.context.WorkflowActionContext;
import com.renlavex.api.plugin.invocation.context.WorkflowStatusChangeContext;
import com.renlavex.api.plugin.invocation.record.context.LinkPanelToolbarContext;
import com.renlavex.api.plugin.invocation.record.context.OnLinkPanelToolbarContext;
import com.renlavex.api.plugin.invocation.tempdata.context.HasTempDataLocation;
import com.renlavex.api.plugin.invocation.tempdata.context.OnTempDataFormToolbarContext;
import com.renlavex.api.plugin.invocation.tempdata.context.OnTempDataTableToolbarContext;
import com.renlavex.api.plugin.invocation.tempdata.context.TempDataFormToolbarContext;
import com.renlavex.api.plugin.invocation.tempdata.context.TempDataLocation;
import com.renlavex.api.plugin.invocation.tempdata.context.TempDataTableToolbarContext;
import com.renlavex.api.plugin.invocation.tempdata.eln.context.ElnTempDataEntryContext;
import com.renlavex.api.plugin.invocation.tempdata.eln.context.ElnTempDataFormEntrySaveContext;
import com.renlavex.api.plugin.invocation.tempdata.eln.context.ElnTempDataTableEntrySaveContext;
import com.renlavex.api.plugin.invocation.tempdata.homepage.context.ConfigureHomepageTempDataComponentContext;
import com.renlavex.api.plugin.invocation.tempdata.homepage.context.HomepageTempDataComponentContext;
import com.renlavex.api.plugin.invocation.tempdata.homepage.context.HomepageTempDataComponentTableLayoutIdContext;
import com.renlavex.api.plugin.invocation.tempdata.homepage.context.HomepageTempDataFormComponentSaveContext;
import com.renlavex.api.plugin.invocation.tempdata.homepage.context.HomepageTempDataTableComponentSaveContext;
import com.renlavex.api.plugin.invocation.tempdata.homepage.context.OnHomepageTempDataComponentContext;
import com.renlavex.api.plugin.invocation.tempdata.idv.context.ConfigureRecordTempDataComponentContext;
import com.renlavex.api.plugin.invocation.tempdata.idv.context.OnRecordTempDataComponentContext;
import com.renlavex.api.plugin.invocation.tempdata.idv.context.RecordTempDataComponentContext;
import com.renlavex.api.plugin.invocation.tempdata.idv.context.RecordTempDataComponentTableLayoutIdContext;
import com.renlavex.api.plugin.invocation.tempdata.idv.context.RecordTempDataFormComponentSaveContext;
import com.renlavex.api.plugin.invocation.tempdata.idv.context.RecordTempDataTableComponentSaveContext;
import com.renlavex.api.plugin.invocation.webservice.context.WebServiceEndpointPluginContext;
import com.renlavex.api.plugin.invocation.webservice.context.WebServiceRequestDetails;
import com.renlavex.api.report.CustomReport;
import com.renlavex.api.reportbuilder.context.RbTemplatePopulatorData;
import com.renlavex.api.reportbuilder.entries.RbPluginEntry;
import com.renlavex.api.reportbuilder.shared.RbInterfaceContext;
import com.renlavex.api.rulesengine.ActionSentenceFragment;
import com.renlavex.api.rulesengine.VeloxElnPluginAction;
import com.renlavex.api.rulesengine.VeloxElnRule;
import com.renlavex.api.rulesengine.VeloxElnRuleContext;
import com.renlavex.api.rulesengine.VeloxOnSaveAction;
import com.renlavex.api.rulesengine.VeloxRule;
import com.renlavex.api.rulesengine.VeloxRuleAction;
import com.renlavex.api.rulesengine.VeloxRuleContext;
import com.renlavex.api.rulesengine.components.VeloxElnEntry;
import com.renlavex.api.rulesengine.components.VeloxType;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ClientCallbackOperations;
import com.renlavex.api.workflow.ActiveTask;
import com.renlavex.api.workflow.ActiveWorkflow;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A pattern to wrap any type of server plugin context.
 */
class VeloxServerPluginContextWrapper implements BilledProductQuantityContext, CalendarEventClickHandlerContext, ActionDataFieldContext,
        ActionDetailsPromptContext, ActionMenuContext, ActionTextFieldContext, ConfigurationContext, CurrentActionSentenceFragmentContext,
        CurrentElnActionSentenceFragmentContext, CustomDeletePluginContext, ElevatedPrivilegePluginContext,
        ElnActionDetailsPromptContext, FormToolbarContext, GetConfigurationDetailsContext,
        GetElnRuleActionCostContext, GetRuleActionCostContext, GetUserSessionScheduleDetailsContext,
        HierarchyMainToolbarContext, HierarchyNodeToolbarContext, IsValidRuleActionContext,
        NotebookExperimentClosedContext, NotebookExperimentEntryInitializationContext,
        NotebookExperimentEntryToolbarContext, NotebookExperimentEntryValidationContext,
        NotebookExperimentFileLoaderContext, NotebookExperimentFileLoaderOnFileLoadContext,
        NotebookExperimentGrabberContext, NotebookExperimentMainToolbarContext, NotebookExperimentOpenedContext,
        NotebookExperimentStatusChangeContext, NotebookFieldSetContext, OnActionMenuContext,
        OnCommitNotifyContext, OnConfigurationManagerContext, OnDeleteContext, OnFormToolbarContext,
        OnHierarchyMainToolbarContext, OnHierarchyNodeToolbarContext, OnLockContext, OnLoginContext,
        OnNotebookExperimentEntryToolbarContext, OnNotebookExperimentGrabberToolbarContext,
        OnNotebookExperimentMainToolbarContext, OnProfileMenuContext, OnQuickSearchContext,
        OnRbMainToolbarContext, OnReportToolbarContext, OnSaveContext, OnTableToolbarContext,
        OnTaskToolbarContext, ProfileMenuContext, PromptForElnPlaceholderContext, PromptForPlaceholderContext,
        QuickSearchCustomQueryContext, RbGrabberContext, RbMainToolbarContext, RbStorePdfContext,
        RbTemplateDataPopulatorContext, ReportToolbarContext, ScheduledEventPluginContext, ScheduledPluginContext,
        SelectionListContext, TableToolbarContext, TaskEntryContext, TaskSubmitContext, TaskToolbarContext,
        TempDataTypeTaskEntryContext, TempDataTypeTaskSubmitContext, UserSessionScheduledPluginContext,
        ValidateActionConfigurationContext, ValidateElnActionConfigurationContext, VeloxElnRuleActionContext,
        VeloxOnSaveRuleActionContext, VeloxProcessViewDetailsContext, VeloxRuleActionContext,
        VeloxServerPluginContext, WorkflowActionContext, WorkflowStatusChangeContext, LinkPanelToolbarContext, OnLinkPanelToolbarContext,
        HasTempDataLocation, OnTempDataFormToolbarContext, OnTempDataTableToolbarContext,
        TempDataFormToolbarContext, TempDataTableToolbarContext,
        ElnTempDataEntryContext, ElnTempDataFormEntrySaveContext, ElnTempDataTableEntrySaveContext,
        ConfigureHomepageTempDataComponentContext, HomepageTempDataComponentContext, HomepageTempDataComponentTableLayoutIdContext,
        HomepageTempDataFormComponentSaveContext, HomepageTempDataTableComponentSaveContext, OnHomepageTempDataComponentContext,
        ConfigureRecordTempDataComponentContext, OnRecordTempDataComponentContext, RecordTempDataComponentContext,
        RecordTempDataComponentTableLayoutIdContext, RecordTempDataFormComponentSaveContext,
        RecordTempDataTableComponentSaveContext, WebServiceEndpointPluginContext {
    // Only state of the wrapper; every getter reads through it, and being final it ties one
    // wrapper to one context for its whole life.
    private final ServerPluginContext ctx;

    // Stores the context as given, with no check or copy, so each getter's result depends entirely
    // on this argument.
    public VeloxServerPluginContextWrapper(ServerPluginContext ctx) {
        this.ctx = ctx;
    }

    // Plain forwarding: the result comes straight from the wrapped context, with no caching or
    // conversion in between.
    @Override
    public DataMgmtServer getDataMgmtServer() {
        return ctx.getDataMgmtServer();
    }

    // Typed as Object in the interface, so a caller must cast it to whatever its plugin point
    // supplies; the wrapper passes it through untouched.
    @Override
    public Object getContextData() {
        return ctx.getContextData();
    }

    // Forwards as is; the wrapper does not decide whether a task exists, so a null here comes from
    // the wrapped context.
    @Override
    public ActiveTask getActiveTask() {
        return ctx.getActiveTask();
    }

    // Forwarded like the active task; the two are read independently, so nothing here ties the
    // returned workflow to the returned task.
    @Override
    public ActiveWorkflow getActiveWorkflow() {
        return ctx.getActiveWorkflow();
    }

    // Forwarded; client-side callbacks a plugin makes go through whatever object the wrapped
    // context hands back.
    @Override
    public ClientCallbackOperations getClientCallback() {
        return ctx.getClientCallback();
    }

    // Single-record getter; the list and base-record getters below are separate forwards, and the
    // wrapper does not derive one from another.
    @Override
    public DataRecord getDataRecord() {
        return ctx.getDataRecord();
    }

    // Forwarded list; whether it is empty, null or holds the single record above is decided by the
    // wrapped context alone.
    @Override
    public List<DataRecord> getDataRecordList() {
        return ctx.getDataRecordList();
    }

    // Forwarded separately from the current record, so the base record and the current record can
    // differ.
    @Override
    public DataRecord getBaseDataRecord() {
        return ctx.getBaseDataRecord();
    }

    // Forwarded; the user comes from the wrapped context, not from any lookup by the wrapper.
    @Override
    public User getUser() {
        return ctx.getUser();
    }

    // Returns the data type name as the wrapped context reports it, without checking it against
    // the record's own type.
    @Override
    public String getDataTypeName() {
        return ctx.getDataTypeName();
    }

    // Forwarded unchanged for report-related plugin points.
    @Override
    public CustomReport getCustomReport() {
        return ctx.getCustomReport();
    }

    // Forwarded; every interface served by this wrapper shares the same logger that the wrapped
    // context provides.
    @Override
    public PluginLogger getPluginLogger() {
        return ctx.getPluginLogger();
    }

    // Forwarded field name, used by the field-level contexts among the implemented interfaces.
    @Override
    public String getDataFieldName() {
        return ctx.getDataFieldName();
    }

    // Forwarded; the field set and the info list below are fetched independently from the wrapped
    // context.
    @Override
    public EnbFieldSet getEnbFieldSet() {
        return ctx.getEnbFieldSet();
    }

    // Forwarded list of field-set info entries, unchanged.
    @Override
    public List<EnbFieldSetInfo> getEnbFieldSetInfoList() {
        return ctx.getEnbFieldSetInfoList();
    }

    // Forwarded; the notebook experiment comes from the wrapped context, not from the ELN rule
    // sub-context used further down.
    @Override
    public NotebookExperiment getNotebookExperiment() {
        return ctx.getNotebookExperiment();
    }

    // Forwarded separately from the notebook experiment; the wrapper does not link a template to
    // an experiment.
    @Override
    public TemplateExperiment getTemplateExperiment() {
        return ctx.getTemplateExperiment();
    }

    // No-argument form reads the current entry directly from the wrapped context; the named
    // overload further down goes through the ELN rule sub-context instead.
    @Override
    public ExperimentEntry getExperimentEntry() {
        return ctx.getExperimentEntry();
    }

    // Forwarded entry position, unchanged.
    @Override
    public ExperimentEntryPosition getExperimentEntryPosition() {
        return ctx.getExperimentEntryPosition();
    }

    // Plain-rule overload: it asks the rule sub-context and returns null when none exists. Calling
    // this two-argument form from an ELN rule, where only the ELN sub-context is set, therefore
    // yields null rather than ELN results.
    @Override
    public List<DataRecord> getRuleResultRecords(long ruleResultsDataTypeId, VeloxType ruleResultType) {
        VeloxRuleContext ruleCtx = ctx.getVeloxRuleContext();
        if (ruleCtx != null) {
            return ruleCtx.getRuleResultRecords(ruleResultsDataTypeId, ruleResultType);
        }
        return null;
    }

    // Takes the same action that getVeloxRuleAction returns and builds an on-save action from it
    // through VeloxOnSaveAction.of; without a rule sub-context the factory is never called and
    // null comes back.
    @Override
    public VeloxOnSaveAction getVeloxOnSaveAction() {
        VeloxRuleContext ruleCtx = ctx.getVeloxRuleContext();
        if (ruleCtx != null) {
            return VeloxOnSaveAction.of(ruleCtx.getVeloxAction());
        }
        return null;
    }

    // Returns the rule sub-context's action as is, with no type check, unlike the ELN variant
    // below.
    @Override
    public VeloxRuleAction getVeloxRuleAction() {
        VeloxRuleContext ruleCtx = ctx.getVeloxRuleContext();
        if (ruleCtx != null) {
            return ruleCtx.getVeloxAction();
        }
        return null;
    }

    // Returns null in two cases: no ELN rule sub-context, or an ELN action that is not a
    // VeloxElnPluginAction, which includes a null action because instanceof is false for null.
    // Only when the check passes is the cast made, so callers never see a ClassCastException from
    // here.
    @Override
    public VeloxElnPluginAction getVeloxElnAction() {
        VeloxElnRuleContext ruleCtx = ctx.getVeloxElnRuleContext();
        if (ruleCtx != null && ruleCtx.getVeloxElnAction() instanceof VeloxElnPluginAction){
            return (VeloxElnPluginAction) ruleCtx.getVeloxElnAction();
        }
        return null;
    }

    // Null when there is no rule sub-context; otherwise the rule as the sub-context reports it.
    @Override
    public VeloxRule getVeloxRule() {
        VeloxRuleContext ruleCtx = ctx.getVeloxRuleContext();
        if (ruleCtx != null) {
            return ruleCtx.getVeloxRule();
        }
        return null;
    }

    // Outer key is a long id, inner key a VeloxType, with record sets as values. It is returned
    // from the sub-context as is, or null when that sub-context is absent.
    @Override
    public Map<Long, Map<VeloxType, Set<DataRecord>>> getVeloxRuleResultMap() {
        VeloxRuleContext ruleCtx = ctx.getVeloxRuleContext();
        if (ruleCtx != null) {
            return ruleCtx.getVeloxRuleResultMap();
        }
        return null;
    }

    // Forwarded. Because this one wrapper serves every plugin-point interface, this value is what
    // lets code holding it through a general interface tell which point it was created for.
    @Override
    public PluginPoint getPluginPoint() {
        return ctx.getPluginPoint();
    }

    // ELN overload taking an entry: it reads from the ELN rule sub-context, not the plain one, and
    // returns null when the ELN sub-context is missing even if a plain rule sub-context exists.
    @Override
    public List<DataRecord> getRuleResultRecords(VeloxElnEntry entry, long ruleResultsDataTypeId, VeloxType ruleResultType) {
        VeloxElnRuleContext ruleCtx = ctx.getVeloxElnRuleContext();
        if (ruleCtx != null) {
            return ruleCtx.getRuleResultRecords(entry, ruleResultsDataTypeId, ruleResultType);
        }
        return null;
    }

    // Served by the ELN sub-context's getVeloxRule method; the plain getVeloxRule above uses the
    // other sub-context, so the two can differ or be null independently.
    @Override
    public VeloxElnRule getVeloxElnRule() {
        VeloxElnRuleContext ruleCtx = ctx.getVeloxElnRuleContext();
        if (ruleCtx != null) {
            return ruleCtx.getVeloxRule();
        }
        return null;
    }

    // Null outside ELN rule invocations; otherwise the entry set from the ELN sub-context,
    // unchanged.
    @Override
    public Set<ExperimentEntry> getExperimentEntrySet() {
        VeloxElnRuleContext ruleCtx = ctx.getVeloxElnRuleContext();
        if (ruleCtx != null) {
            return ruleCtx.getExperimentEntrySet();
        }
        return null;
    }

    // Lookup by name is delegated to the ELN rule sub-context. Without one, this overload returns
    // null even when the no-argument getExperimentEntry would return an entry.
    @Override
    public ExperimentEntry getExperimentEntry(String entryName) {
        VeloxElnRuleContext ruleCtx = ctx.getVeloxElnRuleContext();
        if (ruleCtx != null) {
            return ruleCtx.getExperimentEntry(entryName);
        }
        return null;
    }

    // Maps to the ELN sub-context's getElnVeloxRuleResultMap, whose name differs from this one.
    // The value nests the plain result-map shape under each ELN entry, and null comes back without
    // an ELN sub-context.
    @Override
    public Map<VeloxElnEntry, Map<Long, Map<VeloxType, Set<DataRecord>>>> getVeloxElnRuleResultMap() {
        VeloxElnRuleContext ruleCtx = ctx.getVeloxElnRuleContext();
        if (ruleCtx != null) {
            return ruleCtx.getElnVeloxRuleResultMap();
        }
        return null;
    }

    // Forwarded configuration details, unchanged.
    @Override
    public ConfigurationDetails getConfigurationDetails() {
        return ctx.getConfigurationDetails();
    }

    // Forwarded; the layout and the layout component below are read independently from the wrapped
    // context.
    @Override
    public DataTypeLayout getDataTypeLayout() {
        return ctx.getDataTypeLayout();
    }

    // Forwarded component of the data type layout.
    @Override
    public DataTypeLayoutComponent getDataTypeLayoutComponent() {
        return ctx.getDataTypeLayoutComponent();
    }

    // Forwarded for the report builder plugin points.
    @Override
    public RbInterfaceContext getRbInterfaceContext() {
        return ctx.getRbInterfaceContext();
    }

    // Forwarded report builder entry, unchanged.
    @Override
    public RbPluginEntry getRbPluginEntry() {
        return ctx.getRbPluginEntry();
    }

    // Forwarded homepage layout.
    @Override
    public HomepageLayout getHomepageLayout() {
        return ctx.getHomepageLayout();
    }

    // Homepage variant of temporary-data component, forwarded; the record variant below is a
    // separate getter with a different return type.
    @Override
    public HomepageTemporaryData getHomepageTemporaryDataComponent() {
        return ctx.getHomepageTemporaryDataComponent();
    }

    // Record-view temporary-data component, read separately from the homepage one.
    @Override
    public TemporaryDataComponent getRecordTemporaryDataComponent() {
        return ctx.getRecordTemporaryDataComponent();
    }

    // Single-map form; the list form below is a separate forward, and neither is derived from the
    // other here.
    @Override
    public Map<String, Object> getFieldMap() {
        return ctx.getFieldMap();
    }

    // Forwarded list of field maps, as the wrapped context supplies it.
    @Override
    public List<Map<String, Object>> getFieldMapList() {
        return ctx.getFieldMapList();
    }

    // Changed-field map, forwarded separately from the full field map; the wrapper computes no
    // difference itself.
    @Override
    public Map<String, Object> getChangedFieldMap() {
        return ctx.getChangedFieldMap();
    }

    // List form of the changed-field maps, forwarded unchanged.
    @Override
    public List<Map<String, Object>> getChangedFieldMapList() {
        return ctx.getChangedFieldMapList();
    }

    // Forwarded index list, passed through without any bounds check against the field map list.
    @Override
    public List<Integer> getSelectedFieldMapIdxList() {
        return ctx.getSelectedFieldMapIdxList();
    }

    // Returns the byte array reference that the wrapped context returns; the wrapper makes no copy
    // of its own.
    @Override
    public byte[] getByteArray() {
        return ctx.getByteArray();
    }

    // Forwarded selected text, unchanged.
    @Override
    public String getSelectedText() {
        return ctx.getSelectedText();
    }

    // The type allows several values per parameter name; the map is forwarded exactly as the
    // wrapped context builds it.
    @Override
    public Map<String, List<String>> getPathParameterMap() {
        return ctx.getPathParameterMap();
    }

    // Same shape as the path parameters, so a name can carry a list of values; forwarded
    // unchanged.
    @Override
    public Map<String, List<String>> getQueryParameterMap() {
        return ctx.getQueryParameterMap();
    }

    // Forwarded web service request details for endpoint plugins.
    @Override
    public WebServiceRequestDetails getRequestDetails() {
        return ctx.getRequestDetails();
    }

    // Maps to the wrapped context's getRbTemplatePopulatorData; the two method names differ, so a
    // rename on either side must keep this pairing.
    @Override
    public RbTemplatePopulatorData getTemplateDataPopulatorData() {
        return ctx.getRbTemplatePopulatorData();
    }

    // Forwarded placeholder, shared by the plain and ELN placeholder prompt contexts.
    @Override
    public String getPlaceholder() {
        return ctx.getPlaceholder();
    }

    // One forward serves both the current action fragment context and its ELN counterpart.
    @Override
    public ActionSentenceFragment getActionSentenceFragment() {
        return ctx.getActionSentenceFragment();
    }

    // Forwarded; this one value answers HasTempDataLocation for every temporary-data context the
    // class implements.
    @Override
    public TempDataLocation getTempDataLocation() {
        return ctx.getTempDataLocation();
    }
}
