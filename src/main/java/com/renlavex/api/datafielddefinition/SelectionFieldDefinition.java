package com.renlavex.api.datafielddefinition;

import com.renlavex.api.datatype.fielddefinition.VeloxSelectionFieldDefinition;
import com.renlavex.api.plugin.ServerPluginDescriptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * SelectionFieldDefinition class. This represents Selection Field. 
 * Using this class we can configure selection field. These fields are useful when user needs to select an option from a defined list from system.
 * The list of options can be fetched from --> Plugin, PickList, Report
 * Using setter method we can configure auto generated option for selection field. 
 *  ex: setPickList(String pickListName), setPlugin(String pluginName), setReport(String reportName)
 */
public class SelectionFieldDefinition extends ListFieldDefinition
{
	/**
	 * listMode holds one of these prefixes followed by a name, e.g. setPickList("Status") stores
	 * "[List]Status".
	 */
	public static final String LIST_MODE		= "[List]";
	public static final String REPORT_MODE		= "[Report]";
	public static final String PLUGIN_MODE		= "[Plugin]";
	public static final String USER_MODE		= "[Users]";
	public static final String USERGROUP_MODE	= "[UserGroups]";
	
	public String defaultValue;
	public String listMode;
	public boolean autoSort;
	public boolean directEdit;
	public boolean uniqueValue;
	public boolean linkOut;
	public String linkOutUrl;
	public boolean multiSelect;
	public boolean indexForSearch;
	public Map<String,List<String>> depFieldsMap;

	/** 
	 * Constructs a new {@code SelectionFieldDefinition}
	 */
	public SelectionFieldDefinition()
	{
		dataFieldType = SELECTION;
		defaultValue = "";
		// A new field starts in plugin mode with no name, so isPlugin() is true and getPlugin()
		// returns "".
		listMode = PLUGIN_MODE;
		autoSort = true;
		directEdit = true;
		depFieldsMap = new HashMap<>();
		uniqueValue = false;
		linkOut = false;
		linkOutUrl = "";
		multiSelect = true;
		indexForSearch = false;
	}

	public SelectionFieldDefinition(VeloxSelectionFieldDefinition veloxField)
	{
		super(veloxField);
		defaultValue = veloxField.getDefaultValue();
		// listMode must not be null; every is and get method below calls startsWith on it.
		listMode = veloxField.getListMode();
		autoSort = veloxField.isAutoSort();
		directEdit = veloxField.isDirectEdit();
		uniqueValue = veloxField.isUniqueValue();
		linkOut = veloxField.isLinkOut();
		linkOutUrl = veloxField.getLinkOutUrl();
		multiSelect = veloxField.isMultiSelect();
		indexForSearch = veloxField.isIndexedForSearch();
		// Dependent values arrive as sets and are stored as new lists, one per key, so the source
		// sets are not shared.
		depFieldsMap = new HashMap<>(veloxField.getDependentFieldMap().size());
		for (Map.Entry<String, Set<String>> entry : veloxField.getDependentFieldMap().entrySet()) {
			depFieldsMap.put(entry.getKey(), new ArrayList<>(entry.getValue()));
		}
	}

	/**
	 * This method returns the Pick List name if it is selected as Operation Mode
	 * @return PickList Name
	 */
	public String getPickList()
	{
		if (isPickList())
		{
			// The prefix is cut off and the rest trimmed, e.g. "[List] Status " gives "Status".
			// Any other mode gives "".
			return listMode.substring(LIST_MODE.length()).trim();
		}
		return "";
	}

	/**
	 * This method is used to set Pick List type operation mode for this selection field.
	 * @param pickListName - <code>String</code> Name of PickList to be used
	 */
	public void setPickList(String pickListName)
	{
		// The name is appended as given, with no trim; a null name is stored as the text "null" by
		// string concatenation.
		listMode = LIST_MODE + pickListName;
	}

	/**
	 * This method returns true if Pick List is selected as Operation Mode
	 * @return
	 */
	public boolean isPickList()
	{
		return listMode.startsWith(LIST_MODE);
	}

	/**
	 * This method is used to set Report type operation mode for this selection field.
	 * @param reportName - <code>String</code> Name of Report to be used
	 */
	public void setReport(String reportName)
	{
		listMode = REPORT_MODE + reportName;
	}

	/**
	 * This method returns the Report name if it is selected as Operation Mode
	 * @return Report Name
	 */
	public String getReport()
	{
		if (isReport())
		{
			return listMode.substring(REPORT_MODE.length()).trim();
		}
		return "";
	}
	
	/**
	 * This method returns true if Report is selected as Operation Mode
	 * @return
	 */
	public boolean isReport()
	{
		return listMode.startsWith(REPORT_MODE);
	}


	/**
	 * This method is used to set Plug In type operation mode for this selection field.
	 * @param pluginName - <code>String</code> Name of Plugin to be used
	 */
	public void setPlugin(String pluginName)
	{
		listMode = PLUGIN_MODE + pluginName;
	}
	
	public void setPlugin(ServerPluginDescriptor serverPluginDescriptor) {
		// The plugin is identified by the descriptor's class name, stored the same way as
		// setPlugin(String).
		listMode = PLUGIN_MODE + serverPluginDescriptor.getClassName();
	}
	
	/**
	 * This method returns true if Plugin is selected as Operation Mode
	 * @return
	 */
	public boolean isPlugin()
	{
		return listMode.startsWith(PLUGIN_MODE);
	}
	
	/**
	 * This method returns the Server PlugIn name if it is selected as Operation Mode
	 * @return Server Plugin Name
	 */
	public String getPlugin()
	{
		if (isPlugin())
		{
			return listMode.substring(PLUGIN_MODE.length()).trim();
		}
		return "";
	}
	
	/**
	 * This method is used to set Users type operation mode for this selection field.
	 * @param userGroupName - <code>String</code> Name of UserGroup to be used
	 */
	public void setGroupForUsers(String userGroupName)
	{
		// A null group is stored as an empty name, so getGroupForUsers() then returns "" and
		// isUsers() stays true.
		listMode = USER_MODE + (userGroupName == null ? "" : userGroupName);
	}
	
	/**
	 * This method returns true if Users is selected as Operation Mode
	 * @return
	 */
	public boolean isUsers()
	{
		// "[Users]" is not a prefix of "[UserGroups]", since they differ at the sixth character,
		// so isUsers() and isUserGroups() never both hold.
		return listMode.startsWith(USER_MODE);
	}
	
	/**
	 * This method returns the User Group name if it is selected as Operation Mode
	 * @return User Group Name
	 */
	public String getGroupForUsers()
	{
		if (isUsers())
		{
			return listMode.substring(USER_MODE.length()).trim();
		}
		return "";
	}
	
	/**
	 * This method is used to set UsersGroup type operation mode for this selection field.
	 */
	public void setUserGroups()
	{
		// No name follows this prefix; users of every group are meant, and there is no matching
		// getter.
		listMode = USERGROUP_MODE;
	}
	
	/**
	 * This method returns true if UserGroups is selected as Operation Mode
	 * @return
	 */
	public boolean isUserGroups()
	{
		return listMode.startsWith(USERGROUP_MODE);
	}

	@Override
	public boolean isUniqueValue()
	{
		return uniqueValue;
	}
	
	@Override
	public boolean isIndexedForSearch() {
		return indexForSearch;
	}

	@Override
	public Object getDefaultValue()
	{
		return defaultValue;
	}

	@Override
	public SelectionFieldDefinition clone()
	{
		SelectionFieldDefinition selectionFieldDefinition = (SelectionFieldDefinition) super.clone();
		// The inherited clone shares this map with the original, so it is replaced by a map of new
		// lists before returning.
		Map<String, List<String>> depFieldsMap = selectionFieldDefinition.depFieldsMap;
		Map<String, List<String>> newDepFieldsMap = new HashMap<>();		
		for (Map.Entry<String, List<String>> entryField : depFieldsMap.entrySet()) {
			newDepFieldsMap.put(entryField.getKey(), new ArrayList<>(entryField.getValue()));
		}
		selectionFieldDefinition.depFieldsMap = newDepFieldsMap;
		return selectionFieldDefinition;
	}

}
