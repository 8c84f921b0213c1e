package com.renlavex.api.eln.notebookexperiment;

import com.renlavex.api.datatype.DataTypeDefinition;
import com.renlavex.api.eln.experimententry.EnbEntry;
import com.renlavex.api.eln.experimententry.EntryStaticAttachment;
import com.renlavex.api.eln.experimententry.TemplateAttachmentEntry;
import com.renlavex.api.eln.experimententry.TemplateDashboardEntry;
import com.renlavex.api.eln.experimententry.TemplateEntry;
import com.renlavex.api.eln.experimententry.TemplateFormEntry;
import com.renlavex.api.eln.experimententry.TemplatePluginEntry;
import com.renlavex.api.eln.experimententry.TemplateTableEntry;
import com.renlavex.api.eln.experimententry.TemplateTempDataEntry;
import com.renlavex.api.eln.experimententry.TemplateTextEntry;
import com.renlavex.api.eln.experimententry.interfaces.HasStaticAttachment;
import com.renlavex.api.rulesengine.VeloxElnRule;
import com.renlavex.api.user.User;
import com.renlavex.api.user.UserGroup;
import com.renlavex.api.util.ServerException;
import com.renlavex.util.StringHelper;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The methods in this interface provide a way to work with Template Experiments.
 */
public interface TemplateExperiment extends Remote
{
	/**
	 * Legacy access levels, mapped by name to {@link com.renlavex.api.eln.notebookexperiment.AccessLevel}.
	 */
	@Deprecated
	public enum AccessLevel
	{
		/**
		 * Constant names are matched by name against the newer AccessLevel enum, so renaming
		 * either constant breaks the mapping in both directions.
		 */
		Public, Private;

		/**
		 * Package-private so that only this interface's default methods use it. Returns null when
		 * the newer level has no constant of the same name, and a null argument throws
		 * NullPointerException on accessLevel.name().
		 */
		static AccessLevel get(com.renlavex.api.eln.notebookexperiment.AccessLevel accessLevel)
		{
			// A linear scan over the two constants is enough. The first match wins, and names
			// within one enum are unique.
			for (AccessLevel level : values())
			{
				// The names are compared through StringHelper.trimEquals rather than by ordinal,
				// so the order of constants in either enum does not matter.
				if (StringHelper.trimEquals(level.name(), accessLevel.name()))
				{
					return level;
				}
			}
			// A newer access level that has no legacy counterpart reaches this return, so callers
			// of getTemplateAccessLevel must handle null.
			return null;
		}

		/**
		 * Reverse mapping from this legacy constant to the newer AccessLevel. It uses the same
		 * name match as get, so the two round-trip for every shared name.
		 */
		public com.renlavex.api.eln.notebookexperiment.AccessLevel convert()
		{
			// The loop walks the newer enum's values, so a constant added there only gains a
			// legacy mapping once a constant with the same name exists here.
			for (com.renlavex.api.eln.notebookexperiment.AccessLevel level : com.renlavex.api.eln.notebookexperiment.AccessLevel
					.values())
			{
				// name() is this legacy constant's own name, for example Public. It matches the
				// newer constant whose name is also Public.
				if (StringHelper.trimEquals(level.name(), name()))
				{
					return level;
				}
			}
			// Only reached when the newer enum lacks this name. setTemplateAccessLevel would then
			// pass null to setAccessLevel.
			return null;
		}
	}

	/**
	 * Enumeration of search options for conversion from ungrouped access to inherit group type
	 */
	public enum AccessConversionLookupType
	{
		/**
		 * Limits conversion to experiments created from this exact template version.
		 */
		SOURCE_TEMPLATE_ID("Experiments Created From This Template Version"),
		/**
		 * Widens conversion to experiments created from any version that shares the template name,
		 * the current one included.
		 */
		TEMPLATE_NAME("Experiments Created From Current and Prior Template Versions"),
		/**
		 * Choosing this option leaves existing experiments' access unchanged.
		 */
		NONE("No Conversion");

		/**
		 * Define information for using the type in display text.
		 */
		private String displayText;

		/**
		 * Obtain the description/name of the conversion type for display purposes.
		 * @return the display text
		 */
		public String getDisplayText()
		{
			// Text for showing to users only. Code that stores or compares the option should use
			// the constant name, not this text.
			return displayText;
		}

		/**
		 * Create a new enum instance with the corresponding text value.
		 * @param displayText the display text
		 */
		AccessConversionLookupType (final String displayText)
		{
			// Each constant supplies its label once here, and nothing in this enum reassigns it
			// afterwards.
			this.displayText = displayText;
		}
	}
	
	/**
	 * Identifies this template version. The other calls on this interface work on the version with
	 * this id.
	 */
	public long getTemplateId() throws RemoteException;

	/**
	 * @return Template Experiment name from getTemplateExperimentInfoList()
	 */
	public String getTemplateName()
		throws RemoteException;

	/**
	 * Set the template name.
	 * 
	 * @param templateName The new template name to use.
	 * @param user The user making change.
	 */
	public void setTemplateName(String templateName, User user)
		throws RemoteException, ServerException;

	/**
	 * Retrieve the flag to determine if inherit access is enabled for this template.
	 * @return boolean to determine is experiments created from this template will apply access
	 * @throws RemoteException on connection issue
	 * @throws ServerException on API issue
	 */
	boolean isInheritAccessFromParents() throws RemoteException, ServerException;
	
	/**
	 * Set the option to use inherited group access on all experiments associated with this template.
	 *
	 * @param inheritAccessFromParents boolean flag to determine if new experiments should use inherit group access values
	 * @param user the user making the change.
	 * @throws RemoteException on connection issue
	 * @throws ServerException on API issue
	 */
	void setInheritAccessFromParents(boolean inheritAccessFromParents, User user) throws RemoteException, ServerException;

	/**
	 * Conditionally convert the access on existing notebook experiments in this template version to inherit from parent
	 * group access.
	 *
	 * @param lookupType the option for conversion
	 * @param user the user making the change
	 * @throws RemoteException on connection issue
	 * @throws ServerException on API issue
	 */
	void setConvertExistingExperimentsToInherit(final AccessConversionLookupType lookupType, final User user)
			throws RemoteException, ServerException;

	/**
	 * Retrieves the Template Experiment Display Name if it exists otherwise the Template Experiment
	 * Name.
	 * 
	 * @return Template display name if it exists otherwise the template name is returned
	 */
	String getDisplayName()
		throws RemoteException;

	/**
	 * Set the display name on the Template Experiment.
	 * 
	 * @param displayName the display name
	 * @param user The user making the change
	 */
	void setDisplayName(String displayName, User user)
		throws RemoteException, ServerException;

	/**
	 * @return Template Experiment(s) description.
	 */
	public String getTemplateDescription()
		throws RemoteException;

	/**
	 * Set the template description.
	 * 
	 * @param templateDescription The new template description to use.
	 * @param user The user making the change.
	 */
	public void setTemplateDescription(String templateDescription, User user)
		throws RemoteException, ServerException;

	/**
	 * @return boolean for Template Experiment(s) active state.
	 */
	public boolean isActive()
		throws RemoteException;

	/**
	 * Set the template active status.
	 * 
	 * @param isActive boolean as to the template active state.
	 * @param user The user making the change.
	 */
	public void setIsActive(boolean isActive, User user)
		throws RemoteException, ServerException;

	/**
	 * @return Template experiments updated or updatable status
	 * @throws RemoteException
	 */
	public boolean isClassicDisplay()
		throws RemoteException;

	/**
	 * @param classicDisplay Updates this template experiments updated display attribute.
	 * @throws RemoteException
	 */
	public void setClassicDisplay(boolean classicDisplay, User user)
		throws RemoteException, ServerException;
	
	/**
	 * Location Assignment Type to control which containers sub items can be assigned to.
	 * @return LocationAssignmentType
	 */
	public LocationAssignmentType getLocationAssignmentType()
		throws RemoteException;
	
	/**
	 * Sets Location Assignment type determins which containers children an item can be assigned to.
	 * @param locationAssignmentType LocationAssignmentType
	 */
	public void setLocationAssignmentType(LocationAssignmentType locationAssignmentType, User user)
		throws RemoteException, ServerException;

	/**
	 * @return String for Template Experiment(s) creator.
	 */
	public String getCreatedBy()
		throws RemoteException;

	/**
	 * @return Date for Template Experiment(s) creation date.
	 */
	public Date getDateCreated()
		throws RemoteException;

	/**
	 * @return String for Template Experiment(s) last modified by value.
	 */
	public String getLastModifiedBy()
		throws RemoteException;

	/**
	 * @return Date for Template Experiment(s) last modified date.
	 */
	public Date getLastModifiedDate()
		throws RemoteException;

	/**
	 * @return List <TemplateEntry> of all Template Entry types that are associated at the highest level int the Template
	 *         Experiment; which excludes Tab entries (which may contain lower level entries). Use this call to get all
	 *         entries from the Template Experiment to startup editing the Template Experiment.
	 */
	public List <TemplateEntry> getTemplateEntryList()
		throws RemoteException;

	/**
	 * Add new Table Entry to the Template Experiment
	 * 
	 * @param entryName The new entry name
	 * @param displayPosition The new entry display location
	 * @param dataTypeName The name on the Data Type Definition for the new Template Entry.
	 * @return TemplateTableEntry
	 * @throws RemoteException
	 * @throws ServerException
	 */
	public TemplateTableEntry addTemplateTableEntry(String entryName, int displayPosition, String dataTypeName, User user)
		throws RemoteException, ServerException;

	/**
	 * Add new (static) Form Entry to the Template Experiment
	 * 
	 * @param entryName The new entry name
	 * @param displayPosition The new entry display location
	 * @param dataTypeName The name on the Data Type Definition for this new Template Form Entry.
	 * @return TemplateFormEntry
	 * @throws RemoteException
	 * @throws ServerException
	 */
	public TemplateFormEntry addTemplateFormEntry(String entryName, int displayPosition, String dataTypeName, User user)
		throws RemoteException, ServerException;

	/**
	 * Add new (static) Attachment Entry to the Template Experiment
	 * 
	 * @param entryName The new entry name
	 * @param displayPosition The new entry display location
	 * @param dataTypeName The name on the Data Type Definition for the new Template Entry.
	 * @return TemplateAttachmentEntry
	 * @throws RemoteException
	 * @throws ServerException
	 */
	public TemplateAttachmentEntry addTemplateAttachmentEntry(String entryName, int displayPosition, String dataTypeName,
			User user)
		throws RemoteException, ServerException;

	/**
	 * Add new (static) Plugin Entry to the Template Experiment
	 * 
	 * @param entryName The new entry name
	 * @param displayPosition The new entry display location
	 * @param dataTypeName The name on the Data Type Definition for the new Template Entry.
	 * @return TemplatePluginEntry
	 * @throws RemoteException
	 * @throws ServerException
	 */
	public TemplatePluginEntry addTemplatePluginEntry(String entryName, int displayPosition, String dataTypeName,
			User user)
		throws RemoteException, ServerException;
	
	/**
	 * Create a new TemplateDashboardEntry.
	 * @param entryName
	 * @param displayPosition
	 * @param dataTypeName
	 * @param user
	 * @return
	 * @throws RemoteException
	 * @throws ServerException
	 */
	public TemplateDashboardEntry addTemplateDashboardEntry(String entryName, int displayPosition, String dataTypeName,
			User user)
		throws RemoteException, ServerException;

	/**
	 * Add new (static) Text Entry to the Template Experiment
	 * 
	 * @param entryName The new entry name
	 * @param displayPosition The new entry display location
	 * @return TemplateTextEntry
	 * @throws RemoteException
	 * @throws ServerException
	 */
	public TemplateTextEntry addTemplateTextEntry(String entryName, int displayPosition, User user)
		throws RemoteException, ServerException;

	/**
	 * Create a new Temp Data Entry and associate it to the TemplateExperiment
	 * 
	 * @param defaultEntryName The entry name
	 * @param displayPosition The location of the entry
	 * @return Returns a new Temp Data Template Entry
	 * @throws ServerException
	 * @throws RemoteException
	 */
	TemplateTempDataEntry addTemplateTempDataEntry(String defaultEntryName, int displayPosition, User user)
		throws ServerException, RemoteException;

	/**
	 * Use this method to set all changes to a Tab in the Template Experiment. A Tab is not a full Template Experiment entry
	 * instead it may the root of Template Experiment with its own nested entries. </br />
	 * Note: The Template Experiment must be locked before any change are allowed, and released using the TEMPLATE_EXPERIMENT
	 * service. See: </br>
	 * TemplateBase.getTemplateEntryList() </br>
	 * 
	 * @param templateEntry Updates the current top level Template Experiment entry.
	 * @param user The user making the change.
	 * @throws RemoteException
	 * @throws ServerException
	 */
	public void setTemplateEntry(TemplateEntry templateEntry, User user)
		throws RemoteException, ServerException;

	/**
	 * Use to remove entries from the Template Experiment. A Tab is not a full Template Experiment entry, instead it may the
	 * root of Template Experiment with its own nested entries. </br>
	 * Note: The Template Experiment must be locked by the user before this call can be made. Ensure to release the lock using
	 * the TEMPLATE_EXPERIMENT service. See: </br>
	 * TemplateBase.getTemplateEntryList() </br>
	 * 
	 * @param templateEntry Removes the current entry from the Template Experiment
	 * @param user The user making the change.
	 * @throws RemoteException
	 * @throws ServerException
	 */
	public void removeTemplateEntry(TemplateEntry templateEntry, User user)
		throws RemoteException, ServerException;
	
	/**
	 * Use this method to add a StaticAttachment to the template experiment base entry.
	 * A template experiment can contain many attachments. 
	 * If you need to replace the static attachment on the entry then you can use the method 
	 * {@link com.renlavex.api.eln.notebookexperiment.TemplateExperiment#setStaticAttachmentOnEntry(HasStaticAttachment, String, byte[], User)}.
	 * @param entry The HasStaticAttachment base entry.
	 * @param fileName The full path and file name to set on the entry
	 * @param data The attachment data as a byte[] to set
	 * @param user The user making the change
	 * @return A new EnbEntry that has been locked for the User that made the above call for adding the attachment.
	 * @throws RemoteException
	 * @throws ServerException
	 */
	public EnbEntry addStaticAttachmentOnEntry(HasStaticAttachment<?> entry, String fileName, byte[] data, User user)
			throws RemoteException, ServerException;
	
	/**
	 * Use this method to remove a StaticAttachment from an enb template base entry. 
	 * @param entry The HasStaticAttachment base entry.
	 * @param staticAttachment The attachment to remove
	 * @param user The user making the change
	 * @return A new EnbEntry that has been locked for the User that made the above call for removing the attachment.
	 * @throws RemoteException
	 * @throws ServerException
	 */
	public EnbEntry removeStaticAttachmentOnEntry(HasStaticAttachment<?> entry, EntryStaticAttachment staticAttachment, User user)
			throws RemoteException, ServerException;
	
	/**
	 * Use this method to set/update the StaticAttachment on a template experiment base entry.
	 * This method will not allow more than one attachment at a time.
	 * @param entry The HasStaticAttachment base entry.
	 * @param fileName The full path and file name to set on the entry
	 * @param data The attachment data as a byte[] to set
	 * @param user The user making the change
	 * @return A new EnbEntry that has been locked for the User that made the above call for setting the attachment.
	 * @throws RemoteException
	 * @throws ServerException
	 */
	@Deprecated
	public EnbEntry setStaticAttachmentOnEntry(HasStaticAttachment<?> entry, String fileName, byte[] data, User user)
			throws RemoteException, ServerException;
	
	/**
	 * Use this method to get the StaticAttachment data live from the database from
	 * an enb template base entry. 
	 * @param entry The HasStaticAttachment base entry.
	 * @param user The user making the change
	 * @return A byte array of the static attachment data from the database
	 * @throws RemoteException
	 * @throws ServerException
	 */
	@Deprecated
	public byte[] getStaticAttachmentData(HasStaticAttachment<?> entry, User user)
			throws RemoteException, ServerException;
	
	/**
	 * Use this method to get the StaticAttachment data live from the database from
	 * an enb template base entry. 
	 * @param attachment The attachment
	 * @param user The user making the change
	 * @return A byte array of the static attachment data from the database
	 * @throws RemoteException
	 * @throws ServerException
	 */
	public byte[] getStaticAttachmentData(EntryStaticAttachment attachment, User user)
			throws RemoteException, ServerException;

	/**
	 * The Template Experiment access level.
	 * 
	 * @return Current Template Experiment {@link AccessLevel}
	 */
	@Deprecated
	default public AccessLevel getTemplateAccessLevel()
		throws RemoteException
	{
		// Delegates to the newer getAccessLevel and narrows the result to the legacy enum. The
		// result is null when no constant of the same name exists, and a null from getAccessLevel
		// throws inside AccessLevel.get.
		return AccessLevel.get(getAccessLevel());
	}

	/**
	 * Set an access level for the Template Experiment.
	 * 
	 * @param templateAccessLevel a defined {@link AccessLevel}
	 */
	@Deprecated
	default public void setTemplateAccessLevel(AccessLevel templateAccessLevel, User user)
		throws RemoteException, ServerException
	{
		// A null templateAccessLevel throws NullPointerException here before any remote call. A
		// constant with no newer counterpart passes null through to setAccessLevel.
		setAccessLevel(templateAccessLevel.convert(), user);
	}

	/**
	 * Current access level of the template. The deprecated getTemplateAccessLevel is built on top
	 * of this call.
	 */
	public com.renlavex.api.eln.notebookexperiment.AccessLevel getAccessLevel()
			throws RemoteException;

	/**
	 * Implementations of this method receive all writes made through the deprecated
	 * setTemplateAccessLevel, including any null produced by convert.
	 */
	public void setAccessLevel(com.renlavex.api.eln.notebookexperiment.AccessLevel accessLevel, User user)
			throws RemoteException, ServerException;

	/**
	 * If true, the notebook experiment created using this template experiment can be modified.
	 * 
	 * @return
	 */
	public boolean isModifiable()
		throws RemoteException;

	/**
	 * If set, the notebook experiment created using this template experiment can be modified, otherwise it is set to
	 * restrict.
	 * 
	 * @param modifiable
	 */
	public void setModifiable(boolean modifiable, User user)
		throws RemoteException, ServerException;

	/**
	 * If true, the notebook experiment created using this template experiment is restricted for modification.
	 * 
	 * @return
	 */
	public boolean isRestricted()
		throws RemoteException;

	/**
	 * If set, the notebook experiment created using this template experiment is restricted for modification, otherwise it
	 * can be modified.
	 * 
	 * @param modifiable
	 */
	public void setRestricted(boolean modifiable, User user)
		throws RemoteException, ServerException;
	
	/**
	 * Get the Notebook Experiment Banner Permissions.
	 * @return NotebookExperimentBanner
	 * @throws RemoteException
	 */
	public NotebookExperimentBanner getNotebookExperimentBanner()
		throws RemoteException;
	
	/**
	 * Set The Notebook Experiment Banner Permissions.
	 * @param banner
	 * @throws RemoteException
	 * @throws ServerException
	 */
	public void setNotebookExperimentBanner(NotebookExperimentBanner banner, User user)
		throws RemoteException, ServerException;

	/**
	 * If true, the notebook experiment created using this template experiment is allowed to have entries added to it.
	 * 
	 * @return
	 */
	public boolean isEntryAddable()
		throws RemoteException;

	/**
	 * If set, the notebook experiment created using this template experiment is allowed to have entries added to it.
	 * 
	 * @param entryAddable
	 */
	public void setEntryAddable(boolean entryAddable, User user)
		throws RemoteException, ServerException;

	/**
	 * Gets a list of NotebookExperimentTab object(s) used in the Template Experiment and displayed in the UI as Top level
	 * Tabs.
	 * 
	 * @return a list of top level NotebookExperimentTab objects
	 * @throws ServerException 
	 */
	public List <NotebookExperimentTab> getNotebookExperimentTabList(User user)
		throws ServerException, RemoteException;

	/**
	 * Gets a list of TemplateEntries for a given NotebookExperimentTab.
	 * 
	 * @return list of TemplateEntry's associated to the NotebookExperimentTab
	 * @throws ServerException 
	 */
	public List <TemplateEntry> getNotebookExperimentTabEntryList(NotebookExperimentTab notebookExperimentTab, User user)
		throws ServerException, RemoteException;
	
	/**
	 * Gets the template entry options for the specified template entry.
	 *
	 * @param templateEntry the template entry to get options for
	 * @return a map containing name-value pairs
	 * @throws ServerException
	 * @throws RemoteException
	 */
	public Map<String, String> getEntryOptions(TemplateEntry templateEntry, User user)
			throws ServerException, RemoteException;
	
	/**
	 * Removes the list of options from the template entry.
	 *
	 * @param templateEntry the template entry to remove options from
	 * @param optionsToRemove the list of options to remove
	 * @throws ServerException
	 * @throws RemoteException
	 */
	public void removeEntryOptions(TemplateEntry templateEntry, List<String> optionsToRemove, User user)
			throws ServerException, RemoteException;
	
	/**
	 * Adds options to the template entry.
	 *
	 * @param templateEntry the template entry to add options to
	 * @param optionsToAdd the options to add
	 * @throws ServerException
	 * @throws RemoteException
	 */
	public void addEntryOptions(TemplateEntry templateEntry, Map<String, String> optionsToAdd, User user)
			throws ServerException, RemoteException;
	
	/**
	 * Sets the options that the template entry will contain.
	 *
	 * @param templateEntry the template entry to set options on
	 * @param options the options to set
	 * @throws ServerException
	 * @throws RemoteException
	 */
	public void setEntryOptions(TemplateEntry templateEntry, Map<String, String> options, User user)
			throws ServerException, RemoteException;
	
	/**
	 * Gets the template experiment options for this template experiment.
	 *
	 * @return a map containing name-value pairs
	 * @throws RemoteException
	 * @throws ServerException
	 */
	public Map<String, String> getTemplateExperimentOptionMap(User user)
			throws RemoteException, ServerException;
	
	/**
	 * Sets the template experiment option for this template experiment.
	 *
	 * @param optionName the name of the option to set
	 * @param optionValue the value to set the option to
	 * @throws ServerException
	 * @throws RemoteException
	 */
	public void setTemplateExperimentOption(String optionName, String optionValue, User user)
			throws ServerException, RemoteException;

	/**
	 * Deletes the template experiment option for this template expeirment
	 * @param optionName the name of the option to delete
	 * @throws ServerException
	 * @throws RemoteException
	 */
	public void removeTemplateExperimentOption(String optionName, User user)
			throws ServerException, RemoteException;
	
	/**
	 * Sets the template experiment options for this template experiment.
	 *
	 * @param optionsMap a map containing the name-value pairs to set on the template experiment.
	 * @throws ServerException
	 * @throws RemoteException
	 */
	public void setTemplateExperimentOptionMap(Map<String, String> optionsMap, User user)
			throws ServerException, RemoteException;

	/**
	 * Retrieve the version number of the current template.
	 *
	 * @return Integer representing "current version" value of the template
	 * @throws RemoteException
	 */
	Integer getTemplateVersion()
			throws RemoteException;

	/**
	 * Adds a user group to the template experiment
	 * @param userGroup
	 */
	public void addUserGroup(UserGroup userGroup, User user)
		throws RemoteException, ServerException;

	/**
	 * Adds a user group to the template experiment using the group's id
	 * @param groupId
	 */
	public void addUserGroupId(Integer groupId, User user)
		throws RemoteException, ServerException;

	/**
	 * Retrieve the list of assigned user group/teams to the template experiment
	 * @return
	 */
	public List <UserGroup> getAssignedUserGroupList(User user)
		throws RemoteException, ServerException;

	/**
	 * Replaces current groupIdSet with incoming groupIds array.
	 * @param groupIds
	 */
	public void setGroupIdSet(Collection<Integer> groupIds, User user)
		throws RemoteException, ServerException;
	
	/**
	 * Removes a user group assigned to the template experiment
	 * @param groupId id of the assigned group to be removed
	 */
	public void removeAssignedUserGroup(Integer groupId, User user)
		throws RemoteException, ServerException;

	/**
	 * Returns true if action has assigned rules otherwise false
	 * @return
	 */
	public boolean hasAssignedRules(User user)
		throws RemoteException;

	/**
	 * Retrieve a list of rule guids assigned to the template experiment
	 * @return
	 */
	public Set<String> getAssignedRuleGuids()
		throws RemoteException;

	/**
	 * Remove a rule from the template experiment using its guid
	 * @param ruleGuid guid of the rule to remove
	 */
	public void removeAssignedRuleGuid(String ruleGuid, User user)
		throws RemoteException, ServerException;
	
    /**
     * Assigns a rule to the template experiment. Note - Rules should only be assigned using the
     * VeloxElnScriptAccess.runScript interface. Rules assigned using this API DO NOT run and if run directly the results
     * could be strange.
     *
     * @param rule - @link VeloxElnRule
     * @return  the result of the addition
     */
     VeloxElnRule assignRule(VeloxElnRule rule, User user)
		throws RemoteException, ServerException;

	/**
	 * Is the rule using the rule guid assigned to the template experiment
	 * @param ruleGuid
	 * @return true if assigned otherwise false.
	 */
	public boolean isRuleGuidAssigned(String ruleGuid)
		throws RemoteException;
	
	/**
	 * Looks up the entry by id in this template experiment and returns the associated data type definition
	 * @param entryId the entry to look up
	 * @param user the user performing the look up
	 * @return the data type definition attached to the entry, or null if the entry could not be found
	 * @throws RemoteException
	 * @throws ServerException
	 */
	DataTypeDefinition getDataTypeDefinitionForEntryId(Long entryId, User user)
			throws RemoteException, ServerException;

	/**
	 * Finds and returns the data type definition attached to the entry
	 * @param templateEntry the entry to look up
	 * @param user the user performing the look up
	 * @return the data type definition attached to the entry
	 * @throws RemoteException
	 * @throws ServerException
	 */
	DataTypeDefinition getDataTypeDefinitionForEntry(TemplateEntry templateEntry, User user)
			throws RemoteException, ServerException;

	/**
	 * Looks up the entries by id in this template experiment and returns the errors encountered, if any, as well as the data type definitions for the entries
	 * @param entryIds the ids to look up
	 * @param user the user performing the look up
	 * @return the data type definitions and failure details of any data type definitions that could not be found
	 * @throws RemoteException
	 * @throws ServerException
	 */
	ElnDataTypeDefinitionResult getDataTypeDefinitionsForEntryIds(List<Long> entryIds, User user)
			throws RemoteException, ServerException;
	
	/**
	 * Looks up the entries in this template experiment and returns the errors encountered, if any, as well as the data type definitions for the entries
	 * @param templateEntries the entries to look up
	 * @param user the user performing the look up
	 * @return the data type definitions and failure details of any data type definitions that could not be found
	 * @throws RemoteException
	 * @throws ServerException
	 */
	ElnDataTypeDefinitionResult getDataTypeDefinitionsForEntries(List<TemplateEntry> templateEntries, User user)
			throws RemoteException, ServerException;

	/**
	 * Retrieves an editable EnbDataTypeDefinition (cloned from the original DataTypeDefinition) suitable for modification to the entry's data type and other information
	 * once the modifications have been made, you must persist the changes using {@link #storeEnbDataTypeDefinition(DataTypeDefinition, User)}
	 * @param entry the ENB entry to retrieve the data type definition for
	 * @param user the user performing the retrieval
	 * @return the editable EnbDataTypeDefinition
	 * @throws RemoteException
	 * @throws ServerException
	 */
	DataTypeDefinition getEditableEnbDataTypeDefinition(TemplateEntry entry, User user) throws RemoteException, ServerException;

	/**
	 * Persists the {@link DataTypeDefinition} retrieved from {@link #getEditableEnbDataTypeDefinition(TemplateEntry, User)}
	 * @param dataTypeDefinition the edited EnbDataTypeDefinition
	 * @param user the user performing the save
	 * @throws RemoteException
	 * @throws ServerException
	 */
	void storeEnbDataTypeDefinition(DataTypeDefinition dataTypeDefinition, User user)
			throws RemoteException, ServerException;

	/**
	 * Creates a new EnbDataTypeDefinition with the supplied display name
	 * @param displayName the display name of the created DataTypeDefinition
	 * @param user the user performing the creation
	 * @return the created DataTypeDefinition
	 * @throws RemoteException
	 * @throws ServerException
	 */
	DataTypeDefinition createEnbDataTypeDefinition(String displayName, User user)
			throws RemoteException, ServerException;
}
