/*
 * Defines the fixed catalogue of script entry points that the server can call, one public constant
 * per entry, each recording a return type, a function name, its parameter classes and optionally a
 * fallback value for failures. Every constant is built through one of the two newFunction
 * factories, which also append it to a shared static registry that getFunctions exposes read-only
 * in declaration order. The registry fields must stay declared above the constants, since static
 * initializers run top to bottom. Failure handling depends on whether a fallback holder was
 * supplied: without one, getDefaultErrorReturnValue throws, and with one, it returns the stored
 * value, even null.
 */
package com.renlavex.api.scripting.function;

import com.renlavex.api.charts.DashboardDefinition;
import com.renlavex.api.datatype.TemporaryDataType;
import com.renlavex.api.plugin.ConfigurationDetails;
import com.renlavex.api.plugin.PluginResult;
import com.renlavex.api.plugin.VeloxActionPluginResult;
import com.renlavex.api.plugin.invocation.billing.BilledProductQuantityResult;
import com.renlavex.api.plugin.invocation.billing.context.BilledProductQuantityContext;
import com.renlavex.api.plugin.invocation.context.ActionDetailsPromptContext;
import com.renlavex.api.plugin.invocation.context.ConfigurationContext;
import com.renlavex.api.plugin.invocation.context.ElnActionDetailsPromptContext;
import com.renlavex.api.plugin.invocation.context.GetConfigurationDetailsContext;
import com.renlavex.api.plugin.invocation.context.IsValidRuleActionContext;
import com.renlavex.api.plugin.invocation.context.NotebookExperimentFileLoaderOnFileLoadContext;
import com.renlavex.api.plugin.invocation.context.OnActionMenuContext;
import com.renlavex.api.plugin.invocation.context.OnConfigurationManagerContext;
import com.renlavex.api.plugin.invocation.context.OnFormToolbarContext;
import com.renlavex.api.plugin.invocation.context.OnHierarchyMainToolbarContext;
import com.renlavex.api.plugin.invocation.context.OnHierarchyNodeToolbarContext;
import com.renlavex.api.plugin.invocation.context.OnNotebookExperimentEntryToolbarContext;
import com.renlavex.api.plugin.invocation.context.OnNotebookExperimentGrabberToolbarContext;
import com.renlavex.api.plugin.invocation.context.OnNotebookExperimentMainToolbarContext;
import com.renlavex.api.plugin.invocation.context.OnProfileMenuContext;
import com.renlavex.api.plugin.invocation.context.OnQuickSearchContext;
import com.renlavex.api.plugin.invocation.context.OnRbMainToolbarContext;
import com.renlavex.api.plugin.invocation.context.OnReportToolbarContext;
import com.renlavex.api.plugin.invocation.context.OnTableToolbarContext;
import com.renlavex.api.plugin.invocation.context.OnTaskToolbarContext;
import com.renlavex.api.plugin.invocation.context.VeloxElnRuleActionContext;
import com.renlavex.api.plugin.invocation.context.VeloxServerPluginContext;
import com.renlavex.api.plugin.invocation.record.context.OnLinkPanelToolbarContext;
import com.renlavex.api.plugin.invocation.tempdata.TemporaryTableData;
import com.renlavex.api.plugin.invocation.tempdata.context.OnTempDataFormToolbarContext;
import com.renlavex.api.plugin.invocation.tempdata.context.OnTempDataTableToolbarContext;
import com.renlavex.api.plugin.invocation.tempdata.homepage.context.OnHomepageTempDataComponentContext;
import com.renlavex.api.plugin.invocation.tempdata.idv.context.OnRecordTempDataComponentContext;
import com.renlavex.api.util.ServerException;
import com.renlavex.util.StringHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Description: Provides a list of available functions.
 */
public class StandardScriptFunction<R> implements ScriptFunction<R> {
	
    /**
     * Backing registry filled only by the newFunction factories during class initialization. If it
     * were declared below the constants, it would still be null when they are created, and class
     * loading would fail with a NullPointerException wrapped in ExceptionInInitializerError.
     */
    private static final List<StandardScriptFunction<?>> functionsImpl = new ArrayList<>();
    
    /**
     * Read-only view over functionsImpl rather than a copy, so it shows every constant added after
     * this line runs.
     */
    private static final List<StandardScriptFunction<?>> functions = Collections.unmodifiableList(functionsImpl);
    
	/**
	 * No parameters and no fallback, so a failure in this entry surfaces as a ServerException.
	 */
	public static final StandardScriptFunction<Void> INIT_PLUGIN = newFunction(Void.class, "initVeloxPlugin");
	public static final StandardScriptFunction<PluginResult> RUN_PLUGIN = newFunction(PluginResult.class, "runVeloxPlugin");
	/**
	 * Shares its function name with RUN_PLUGIN and differs only by the context parameter, so the
	 * name alone does not identify one registry entry.
	 */
	public static final StandardScriptFunction<PluginResult> RUN_PLUGIN_WITH_CONTEXT = newFunction(PluginResult.class, "runVeloxPlugin", VeloxServerPluginContext.class);
	/**
	 * Passing false selects the fallback overload because false cannot be a Class argument; a
	 * failed call then yields Boolean.FALSE instead of throwing. Most toolbar and menu entries
	 * below follow this pattern.
	 */
	public static final StandardScriptFunction<Boolean> ON_ACTION_MENU = newFunction(Boolean.class, "onActionMenu", false, OnActionMenuContext.class);
	public static final StandardScriptFunction<Boolean> ON_LINK_PANEL_TOOLBAR = newFunction(Boolean.class, "onLinkPanelToolbar", false, OnLinkPanelToolbarContext.class);
	public static final StandardScriptFunction<Boolean> ON_FORM_TOOLBAR = newFunction(Boolean.class, "onFormToolbar", false, OnFormToolbarContext.class);
	public static final StandardScriptFunction<Boolean> ON_TABLE_TOOLBAR = newFunction(Boolean.class, "onTableToolbar", false, OnTableToolbarContext.class);
	public static final StandardScriptFunction<Boolean> ON_REPORT_TOOLBAR = newFunction(Boolean.class, "onReportToolbar", false, OnReportToolbarContext.class);
	public static final StandardScriptFunction<Boolean> ON_TASK_TOOLBAR = newFunction(Boolean.class, "onTaskToolbar", false, OnTaskToolbarContext.class);
	/**
	 * Unlike the neighbouring toolbar entries, no fallback is given, so this resolves to the
	 * no-fallback overload and a failure throws.
	 */
	public static final StandardScriptFunction<Boolean> ON_ENTRY_TOOLBAR = newFunction(Boolean.class, "onEntryToolbar", OnNotebookExperimentEntryToolbarContext.class);
	public static final StandardScriptFunction<Boolean> ON_EXPERIMENT_MAIN_TOOLBAR = newFunction(Boolean.class, "onNotebookExperimentMainToolbar", false, OnNotebookExperimentMainToolbarContext.class);
	public static final StandardScriptFunction<Boolean> ON_FILE_LOADER = newFunction(Boolean.class, "onFileLoader", false, NotebookExperimentFileLoaderOnFileLoadContext.class);
	public static final StandardScriptFunction<Boolean> IS_VALID_RULE_ACTION = newFunction(Boolean.class, "isValidRuleAction", false, IsValidRuleActionContext.class);
	/**
	 * The explicit Class array is passed straight through as the varargs parameter of the
	 * no-fallback overload; it cannot bind to the fallback overload because an array is not a
	 * VeloxActionPluginResult.
	 */
	public static final StandardScriptFunction<VeloxActionPluginResult> PROMPT_FOR_ACTION_DETAILS = newFunction(VeloxActionPluginResult.class, "promptForActionDetails", new Class[] {ActionDetailsPromptContext.class});
	public static final StandardScriptFunction<Boolean> IS_VALID_ELN_RULE_ACTION = newFunction(Boolean.class, "isValidElnRuleAction", false, VeloxElnRuleActionContext.class);
	public static final StandardScriptFunction<VeloxActionPluginResult> PROMPT_FOR_ELN_ACTION_DETAILS = newFunction(VeloxActionPluginResult.class, "promptForElnActionDetails", new Class[] {ElnActionDetailsPromptContext.class});
	public static final StandardScriptFunction<Boolean> ON_GRABBER_TOOLBAR = newFunction(Boolean.class, "onGrabberToolbar", false, OnNotebookExperimentGrabberToolbarContext.class);
	/**
	 * The single context class binds as varargs to the no-fallback overload, since R is fixed to
	 * ConfigurationDetails by the first argument and a Class value cannot serve as R.
	 */
	public static final StandardScriptFunction<ConfigurationDetails> GET_CONFIGURATION_DETAILS = newFunction(ConfigurationDetails.class, "getConfigurationDetails", GetConfigurationDetailsContext.class);
	public static final StandardScriptFunction<PluginResult> STORE_CONFIGURATION_DETAILS = newFunction(PluginResult.class, "storeConfigurationValues", ConfigurationContext.class);
	/**
	 * The cast to Set makes null a typed fallback value, choosing the fallback overload; failures
	 * therefore return null rather than throwing. Set is raw, so only the outer class is checked
	 * when casting results.
	 */
	public static final StandardScriptFunction<Set> ON_HIERARCHY_NODE_TOOLBAR = newFunction(Set.class, "onHierarchyNodeToolbar", (Set)null, OnHierarchyNodeToolbarContext.class);
	public static final StandardScriptFunction<Boolean> ON_HIERARCHY_MAIN_TOOLBAR = newFunction(Boolean.class, "onHierarchyMainToolbar", false, OnHierarchyMainToolbarContext.class);
	public static final StandardScriptFunction<Boolean> ON_RB_MAIN_TOOLBAR = newFunction(Boolean.class, "onRbMainToolbar", false, OnRbMainToolbarContext.class);
	public static final StandardScriptFunction<Boolean> ON_CONFIGURATION_MANAGER = newFunction(Boolean.class, "onConfigurationManager", false, OnConfigurationManagerContext.class);
	public static final StandardScriptFunction<Boolean> ON_PROFILE_MENU = newFunction(Boolean.class, "onProfileMenu", false, OnProfileMenuContext.class);
	public static final StandardScriptFunction<Boolean> ON_QUICK_SEARCH = newFunction(Boolean.class, "onQuickSearch", false, OnQuickSearchContext.class);
	public static final StandardScriptFunction<Boolean> ON_HOMEPAGE_TEMP_DATA_COMPONENT_GRABBER = newFunction(Boolean.class, "onHomepageTempDataComponentGrabber", false, OnHomepageTempDataComponentContext.class);
	public static final StandardScriptFunction<Boolean> ON_RECORD_TEMP_DATA_COMPONENT_GRABBER = newFunction(Boolean.class, "onRecordTempDataComponentGrabber", false, OnRecordTempDataComponentContext.class);
	public static final StandardScriptFunction<TemporaryDataType> GET_TEMPORARY_DATA_TYPE = newFunction(TemporaryDataType.class, "getTemporaryDataType", new Class[] {VeloxServerPluginContext.class});
	public static final StandardScriptFunction<DashboardDefinition> GET_TEMPORARY_DASHBOARD_DEFINITION = newFunction(DashboardDefinition.class, "getTemporaryDashboardDefinition", new Class[] {VeloxServerPluginContext.class});
	/**
	 * Map here and List below are raw types, so castReturnType verifies only that the result is a
	 * Map or List, not what it contains.
	 */
	public static final StandardScriptFunction<Map> GET_TEMPORARY_FORM_DATA = newFunction(Map.class, "getTemporaryFormData", new Class[] {VeloxServerPluginContext.class});
	public static final StandardScriptFunction<TemporaryTableData> GET_TEMPORARY_TABLE_DATA = newFunction(TemporaryTableData.class, "getTemporaryTableData", new Class[] {VeloxServerPluginContext.class});
	public static final StandardScriptFunction<List> GET_TEMPORARY_DASHBOARD_DATA = newFunction(List.class, "getTemporaryDashboardData", new Class[] {VeloxServerPluginContext.class});
	public static final StandardScriptFunction<PluginResult> SAVE_TEMPORARY_FORM_DATA = newFunction(PluginResult.class, "saveTemporaryFormData", new Class[] {VeloxServerPluginContext.class});
	public static final StandardScriptFunction<PluginResult> SAVE_TEMPORARY_TABLE_DATA = newFunction(PluginResult.class, "saveTemporaryTableData", new Class[] {VeloxServerPluginContext.class});
	public static final StandardScriptFunction<Boolean> ON_TEMP_DATA_FORM_TOOLBAR = newFunction(Boolean.class, "onTempDataFormToolbar", false, OnTempDataFormToolbarContext.class);
	public static final StandardScriptFunction<Boolean> ON_TEMP_DATA_TABLE_TOOLBAR = newFunction(Boolean.class, "onTempDataTableToolbar", false, OnTempDataTableToolbarContext.class);
	public static final StandardScriptFunction<BilledProductQuantityResult> GET_BILLED_QUANTITY = newFunction(BilledProductQuantityResult.class, "getBilledQuantity", new Class[] {BilledProductQuantityContext.class});
	
	/**
	 * Used by the inherited castReturnType to call Class.cast, which throws ClassCastException
	 * when a result has another type.
	 */
	private final Class<R> returnType;
	
	private final String functionName;
	/**
	 * Always non-null and unmodifiable; empty when the entry takes no parameters.
	 */
	private final List<Class<?>> parameterList;
	
	/**
	 * A null holder means no fallback exists; a non-null holder means a fallback exists even when
	 * the value it holds is null. It is only set in the constructor.
	 */
	private final AtomicReference<R> errorReturnValue;
	
	@Override
	public R getDefaultErrorReturnValue() throws ServerException {
		// The test is on the holder, not on its content, so ON_HIERARCHY_NODE_TOOLBAR returns null
		// here while INIT_PLUGIN falls through and throws.
		if (errorReturnValue != null) {
			return errorReturnValue.get();
		} else {
			// The interface default throws a ServerException whose message ends with this object's
			// toString text.
			return ScriptFunction.super.getDefaultErrorReturnValue();
		}
	}
	
	@Override
	public String toString() {
		// Renders the name plus simple parameter class names joined by StringHelper.joinPretty
		// with ", "; for ON_ACTION_MENU that is onActionMenu with OnActionMenuContext inside the
		// parentheses.
		return getFunctionName() + "(" + StringHelper.joinPretty(getParameterListDisplayName(), ", ") + ")";
	}
	
	/**
	 * Factory for entries without a fallback: stores a null holder and registers the instance. It
	 * is only called from static initializers, which the JVM runs once per class, so the plain
	 * ArrayList is filled by one thread.
	 */
	private static <R> StandardScriptFunction<R> newFunction(Class<R> returnType, String functionName, Class<?>...parameters) {
		StandardScriptFunction<R> ret = new StandardScriptFunction<R>(returnType, functionName, null, parameters);
		functionsImpl.add(ret);
		return ret;
	}
	
	/**
	 * Factory for entries with a fallback: always wraps the value in a holder, so passing null
	 * still counts as a defined fallback.
	 */
	private static <R> StandardScriptFunction<R> newFunction(Class<R> returnType, String functionName, R defaultErrorReturnValue, Class<?>...parameters) {
		StandardScriptFunction<R> ret = new StandardScriptFunction<R>(returnType, functionName, new AtomicReference<R>(defaultErrorReturnValue), parameters);
		functionsImpl.add(ret);
		return ret;		
	}
	
	/**
	 * Private so that every instance is created through a factory and therefore registered.
	 */
	private StandardScriptFunction(Class<R> returnType, String functionName, AtomicReference<R> errorReturnValue, Class<?>...parameters) {
		this.returnType = returnType;
		this.functionName = functionName;
		this.errorReturnValue = errorReturnValue;
		if (parameters == null || parameters.length == 0) {
			this.parameterList = Collections.emptyList();
		} else {
			// Copies the varargs array into a new list before wrapping it, so later changes to a
			// caller-held array do not alter the stored parameters.
			this.parameterList = Collections.unmodifiableList(new ArrayList<Class<?>>(Arrays.asList(parameters)));
		}
	}
	
	/**
	 * Callers get the shared read-only view; add or remove calls on it throw
	 * UnsupportedOperationException.
	 */
	public static List<StandardScriptFunction<?>> getFunctions() {
		return functions;
	}

	@Override
	public Class<R> getReturnType() {
		return returnType;
	}

	@Override
	public String getFunctionName() {
		return functionName;
	}

	@Override
	public List<Class<?>> getParameterList() {
		return parameterList;
	}

}
