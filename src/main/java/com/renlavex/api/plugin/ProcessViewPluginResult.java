package com.renlavex.api.plugin;

import java.util.ArrayList;
import java.util.List;

/**
 * Encapsulates the result of an execution of an implementation of {@link ProcessViewPlugin}.
 * <p>
 * To an instance of this object, add the {@link ProcessViewCategory} to be displayed at the decision wheel of the
 * process view.
 * </p>
 *
 * @see ProcessViewCategory
 */
public class ProcessViewPluginResult extends PluginResult {
	/**
	 * Never null: the constructor starts it empty and the setter replaces null with a new empty
	 * list.
	 */
	private List<ProcessViewCategory> processViewCategoryList;

	/**
	 * Creates a new instance of {@link ProcessViewPluginResult}.
	 */
	public ProcessViewPluginResult() {
		this.processViewCategoryList = new ArrayList<>();
	}

	/**
	 * Returns the list of {@link ProcessViewCategory} to be displayed as a decision wheel.
	 * @return the list of {@link ProcessViewCategory} to be displayed as a decision wheel.
	 */
	public List<ProcessViewCategory> getProcessViewCategoryList() {
		return processViewCategoryList;
	}

	public void setProcessViewCategoryList(final List<ProcessViewCategory> processViewCategoryList) {
		// A non-null list is kept by reference, not copied, so addProcessViewCategory writes into
		// the caller's list and the caller's later changes show here.
		this.processViewCategoryList = processViewCategoryList == null ? new ArrayList<>() : processViewCategoryList;
	}

	public void addProcessViewCategory(final ProcessViewCategory processViewCategory) {
		// Appends at the end, so categories stay in the order they are added; null and duplicates
		// are accepted.
		processViewCategoryList.add(processViewCategory);
	}
}
