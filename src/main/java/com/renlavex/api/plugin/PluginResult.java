package com.renlavex.api.plugin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class for containing server-side plugin results and messages.
 * It is returned by invoked plugins on the server-side.
 */
public class PluginResult implements Serializable {
	/**
	 * A result from the no-arg constructor starts as passed.
	 */
	private boolean passed;
	/**
	 * The list passed to a constructor or setter is stored as given, without copying. Later
	 * changes by the caller show through, and null is accepted.
	 */
	private List<Object> resultList;
	/**
	 * Null means no directive, and that is the default for every constructor that omits one.
	 */
	private PluginDirective pluginDirective;
	/**
	 * Set only through its setter, and null until then.
	 */
	private String elevatedPrivilegePluginPath;
	private String elevatedPrivilegePluginContext;

	/**
	 * Constructs a new passed PluginResult.
	 * The constructed PluginResult will have an empty return object List
	 * and no PluginDirective
	 */
	public PluginResult() {
		// A fresh ArrayList per instance, so results created this way never share a list.
		this(true, new ArrayList<Object>());
	}

	/**
	 * Constructs a new PluginResult.
	 * @param passed whether the plugin processing passed
	 * The constructed PluginResult will have an empty return object List
	 * and no PluginDirective
	 */
	public PluginResult(boolean passed) {
		this(passed, new ArrayList<Object>());
	}

	/**
	 * Constructs a new passed PluginResult.
	 * @param resultList return object list
	 * The constructed PluginResult will have no PluginDirective
	 */
	public PluginResult(List<Object> resultList) {
		this(true, resultList);
	}

	/**
	 * Constructs a new PluginResult.
	 * @param passed whether the plugin processing passed
	 * @param resultList return object list
	 * The constructed PluginResult will have no PluginDirective
	 */
	public PluginResult(boolean passed, List<Object> resultList) {
		this(passed, resultList, null);
	}

	/**
	 * Constructs a new PluginResult.
	 * @param passed whether the plugin processing passed
	 * @param pluginDirective possible plugin directive
	 * The constructed PluginResult will have an empty return object List
	 */
	public PluginResult(boolean passed, PluginDirective pluginDirective) {
		this(passed, new ArrayList<Object>(), pluginDirective);
	}

	/**
	 * Constructs a new PluginResult.
	 * @param passed whether the plugin processing passed
	 * @param resultList return object list
	 * @param pluginDirective possible plugin directive
	 */
	public PluginResult(boolean passed, List<Object> resultList, PluginDirective pluginDirective) {
		// All constructors funnel here. The elevated-privilege fields are left null.
		this.passed = passed;
		this.resultList = resultList;
		this.pluginDirective = pluginDirective;
	}

	/**
	 * Whether the plugin processing passed
	 */
	public boolean isPassed() {
		return passed;
	}

	/**
	 * Return object list
	 */
	public List<Object> getResultList() {
		return resultList;
	}

	/**
	 * Set return object list
	 */
	public void setResultList(List<Object> resultList) {
		// A null list is stored as is, and getResultList will then return null.
		this.resultList = resultList;
	}

	/**
	 * Possible plugin directive
	 * May be null
	 */
	public PluginDirective getPluginDirective() {
		return pluginDirective;
	}

	/**
	 * Set possible plugin directive
	 */
	public void setPluginDirective(PluginDirective pluginDirective) {
		this.pluginDirective = pluginDirective;
	}

	/**
	 * Set whether the plugin processing passed
	 */
	public void setPassed(boolean passed) {
		this.passed = passed;
	}

	/**
	 * May be null
	 */
	public String getElevatedPrivilegePluginPath() {
		return elevatedPrivilegePluginPath;
	}

	/**
	 * Null clears the value, and no check is made on its contents.
	 */
	public void setElevatedPrivilegePluginPath(String elevatedPrivilegePluginPath) {
		this.elevatedPrivilegePluginPath = elevatedPrivilegePluginPath;
	}

	/**
	 * May be null
	 */
	public String getElevatedPrivilegePluginContext() {
		return elevatedPrivilegePluginContext;
	}

	public void setElevatedPrivilegePluginContext(String elevatedPrivilegePluginContext) {
		this.elevatedPrivilegePluginContext = elevatedPrivilegePluginContext;
	}
}
