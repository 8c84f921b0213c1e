package com.renlavex.api.datatype.fielddefinition.interfaces;

/**
 * Interface that is implemented by identifer-mapped fields that need to provide a reference to a
 * plugin that will determine which actions are available for a particular row in a table
 * visualization.
 */
public interface HasActionPluginPath {

	/**
	 * Gets the fully-qualified path of the plugin that ascertains the string list of actions that
	 * apply to the current data record represented by a row in an ArrayList of data fields
	 * 
	 * @return A String value of the fully qualified path of the plugin class that will provide a
	 *         list of action names for this table
	 */
	String getActionPluginPath();

	/**
	 * Sets the fully-qualified path of the plugin that ascertains the string list of actions that
	 * apply to the current data record represented by a row in an ArrayList of data fields
	 * 
	 * @param actionPluginPath
	 *            A String value of the fully qualified path of the plugin class that will provide
	 *            a list of action names for this table
	 */
	void setActionPluginPath(String actionPluginPath);

}
