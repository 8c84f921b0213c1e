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
import com.renlavex.api.eln.experimententry.TemplateTextEntry;
import com.renlavex.api.eln.experimententry.interfaces.HasStaticAttachment;
import com.renlavex.api.user.User;
import com.renlavex.api.user.UserGroup;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Remote Interface for proxy of ProtocolTemplate. This represents a protocol template, which the user can use to easily create
 * experiment entries on the ELN
 */
public interface ProtocolTemplate extends Remote
{
  /**
   * @return Id of this ProtocolTemplate
   * @throws RemoteException
   */
  public long getTemplateId() throws RemoteException;

  /**
   * @return Name of this template
   * @throws RemoteException
   */
  public String getTemplateName() throws RemoteException;

  /**
   * @param templateName new name for this template
   * @param user
   * @throws RemoteException
   * @throws ServerException
   */
  public void setTemplateName(String templateName, User user) throws RemoteException, ServerException;

  /**
   * @return Display name of the protocol template. When using inherited templates you may need to display a shorter
   *         name in the template tree, but create longer names for newly inherited notebook experiments
   * @throws RemoteException
   */
  public String getDisplayName() throws RemoteException;

  /**
   * @param displayName new display name for the protocol template
   * @param user
   * @throws RemoteException
   * @throws ServerException
   */
  public void setDisplayName(String displayName, User user) throws RemoteException, ServerException;

  /**
   * @return The description of this ProtocolTemplate
   * @throws RemoteException
   */
  public String getTemplateDescription() throws RemoteException;

  /**
   * @param templateDescription new description for this ProtocolTemplate
   * @param user
   * @throws RemoteException
   * @throws ServerException
   */
  public void setTemplateDescription(String templateDescription, User user) throws RemoteException, ServerException;

  /**
   * @return active status of the template
   * @throws RemoteException
   */
  public boolean isActive() throws RemoteException;
  
  /**
   * Sets the active status of the protocol template
   * @param active
   * @param user
   * @throws RemoteException
   * @throws ServerException 
   */
  public void setIsActive(boolean active, User user) throws RemoteException, ServerException;
  
  /**
   * @return User who created this ProtocolTemplate
   * @throws RemoteException
   */
  public String getCreatedBy() throws RemoteException;

  /**
   * @return Date and time of creation of this ProtocolTemplate
   * @throws RemoteException
   */
  public Date getDateCreated() throws RemoteException;

  /**
   * @return User who made the last modification of this ProtocolTemplate
   * @throws RemoteException
   */
  public String getLastModifiedBy() throws RemoteException;

  /**
   * @return Date and time of the last modification of this ProtocolTemplate
   * @throws RemoteException
   */
  public Date getLastModifiedDate() throws RemoteException;

  /**
   * @return list of TemplateEntries associated with this ProtocolTemplate
   * @throws RemoteException
   */
  public List<TemplateEntry> getTemplateEntryList() throws RemoteException;

  /**
   * Adds a TemplateTableEntry to the ProtocolTemplate
   * @param entryName - name of new TemplateTableEntry
   * @param order - order of new TemplateTableEntry
   * @param viewId - id of the view of the TemplateTableEntry
   * @param user
   * @return TemplateTableEntry
   * @throws RemoteException
   * @throws ServerException 
   */
  public TemplateTableEntry addTemplateTableEntry(String entryName, int order, String viewId, User user) throws RemoteException, ServerException;
  
  /**
   * Adds a TemplateFormEntry to the ProtocolTemplate
   * @param entryName - name of new TemplateFormEntry
   * @param order - order of new TemplateFormEntry
   * @param formType - type of the form of the TemplateFormEntry
   * @param user
   * @return TemplateFormEntry
   * @throws RemoteException
   * @throws ServerException 
   */
  public TemplateFormEntry addTemplateFormEntry(String entryName, int order, String formType, User user) throws RemoteException, ServerException;
  
  /**
   * Adds a TemplateAttachmentEntry with the given name and order, with null driver id and dropdown text
   * @param entryName - name of new TemplateAttachmentEntry
   * @param order - order of new TemplateAttachmentEntry
   * @param destinationDriverId - ignored
   * @param user
   * @return TemplateAttachmentEntry
   * @throws RemoteException
   * @throws ServerException 
   */
  public TemplateAttachmentEntry addTemplateAttachmentEntry(String entryName, int order, String destinationDriverId, User user) throws RemoteException, ServerException;

  /**
   * Adds a TemplatePluginEntry to the ProtocolTemplate
   * @param entryName - name of new TemplatePluginEntry
   * @param order - order of new TemplatePluginEntry
   * @param pluginType - type of the plugin of the TemplatePluginEntry
   * @param user
   * @return TemplatePluginEntry
   * @throws RemoteException
   * @throws ServerException 
   */
  public TemplatePluginEntry addTemplatePluginEntry(String entryName, int order, String pluginType, User user) throws RemoteException, ServerException;

  /**
   * Adds a TemplateDashboardEntry to the ProtocolTemplate
   * @param entryName - name of new TemplateDashboardEntry
   * @param order - order of new TemplateDashboardEntry
   * @param dashboardName - name of the dashboard of the TemplateDashboardEntry
   * @param user
   * @return TemplateDashboardEntry
   * @throws RemoteException
   * @throws ServerException 
   */
  public TemplateDashboardEntry addTemplateDashboardEntry(String entryName, int order, String dashboardName, User user) throws RemoteException, ServerException;
  
  /**
   * Adds a TemplateTextEntry to the ProtocolTemplate
   * @param entryName - name of new TemplateTextEntry
   * @param order - order of new TemplateTextEntry
   * @param user
   * @return TemplateTextEntry
   * @throws RemoteException
   * @throws ServerException 
   */
  public TemplateTextEntry addTemplateTextEntry(String entryName, int order, User user) throws RemoteException, ServerException;
  
  /**
   * Set entries on of a protocol template. If an entry already exists in the template with the same name, then the
   * parameters given to this function will be ignored for that name. Otherwise the method checks if parent entry id is a positive number and,
   * it also checks if a parent entry with the provided parent entry id exists in the protocol template it will create a new nested entry 
   * in that template. Otherwise, a new entry will be created for the provided name, as usual.
   * 
   * TemplateTextEntries do not support nesting and the parent entry id will be ignored for that type of entry.
   *
   * @param protocolTemplateEntry
   * @param user
   * @throws RemoteException
   * @throws ServerException
   */
  public void setTemplateEntry(TemplateEntry protocolTemplateEntry, User user) throws RemoteException, ServerException;
  
  /**
   * Removes an entry from the list of entries and re-orders all entries appropriately if necessary.
   *
   * @param entry
   * @param user
   * @throws RemoteException
   */
  public void removeTemplateEntry(TemplateEntry entry, User user) throws RemoteException, ServerException;

  /**
   * adds an attachment to an entry in the protocol template. If a dupicate file name for this entry is added, then an
   * index is appended to the filenames. This will work even if the file extension is null.
   *
   * @param entry to add the attachment to
   * @param filename must include the extension, will get altered if there are duplicate file names for a given entry
   * @param data data to be added
   * @param user
   * @return EnbEntry which represents the entry the file was added to
   * @throws RemoteException
   * @throws ServerException
   */
  public EnbEntry addStaticAttachmentOnEntry(HasStaticAttachment<?> entry, String filename, byte[] data, User user) throws RemoteException, ServerException;

  /**
   * removes an attachment from the given entry
   *
   * @param entry
   * @param attachment
   * @param user
   * @return EnbEntry which represents the entry after the file has been removed to
   * @throws RemoteException
   * @throws ServerException
   */
  public EnbEntry removeStaticAttachmentOnEntry(HasStaticAttachment<?> entry, EntryStaticAttachment attachment, User user) 
      throws RemoteException, ServerException;


  /**
   * gets the data of an attachment off of the entry
   *
   * @param attachment
   * @param user
   * @throws RemoteException
   * @throws ServerException
   * @returns data of the attachment as a byte array
   */
  public byte[] getStaticAttachmentData(EntryStaticAttachment attachment, User user) throws RemoteException, ServerException;
  
  /**
   * Returns the access level for users of the ProtocolTemplate. If the ProtocolTemplate
   * is restricted then this field will be ignored. See the AccessLevel Enum for more
   * information on the effects of different types of access levels.
   *
   * @return protocol templates' access level.
   */
  public AccessLevel getAccessLevel() throws RemoteException;
  
  /**
   * Sets the access level for users of the ProtocolTemplate.
   * @param accessLevel
   * @param user
   * @throws RemoteException
   * @throws ServerException 
   */
  public void setAccessLevel(AccessLevel accessLevel, User user) throws RemoteException, ServerException;
  
  /**
   * Returns whether or not group access of a protocol template is restricted. If isRestricted()
   * is true then only the users and groups which were assigned access will be able to see this
   * ProtocolTemplate. If isRestricted() is false then all FD users will be able to view this
   * ProtocolTemplate. 
   * @return whether or not access to this template is restricted.
   * @throws RemoteException
   */
  public boolean isRestricted() throws RemoteException;
  
  /**
   * Sets if the access level of this ProtocolTemplate is restricted. 
   * If isRestricted() is true then only the users and groups which were assigned access will be able to
   * see this ProtocolTemplate. If isRestricted() is false then all FD users will be able to view this
   * ProtocolTemplate.
   * @param restricted
   * @param user
   * @throws RemoteException
   * @throws ServerException 
   */
  public void setRestricted(boolean restricted, User user) throws RemoteException, ServerException;

  
  /**
   * Gets the options associated with an experiment entry. This returns an unmodifiable map reference.
   * @param entry
   * @param user
   * @return
   * @throws ServerException
   * @throws RemoteException
   */
  public Map<String,String> getEntryOptions(TemplateEntry entry, User user)
      throws ServerException, RemoteException;
  
  
  /**
   * Removed options from an experiment entry by name. 
   * @param entry
   * @param extendedOptionsToRemove
   * @param user
   * @throws ServerException
   * @throws RemoteException
   */
  public void removeEntryOptions(TemplateEntry entry, List<String> extendedOptionsToRemove, User user)
      throws ServerException, RemoteException;
  
  /**
   * Adds a map of string string extended options to an existing map. This will overwrite any duplicate keys.
   * @param entry
   * @param extendedOptionsToSet
   * @param user
   * @throws ServerException
   * @throws RemoteException
   */
  public void addEntryOptions(TemplateEntry entry, Map<String, String> extendedOptionsToSet, User user) 
      throws ServerException, RemoteException;

  /**
   * Set an array of options, clearing the old set.
   * @param entry
   * @param extendedOptions
   * @param user
   * @throws ServerException
   * @throws RemoteException
   */
  public void setEntryOptions(TemplateEntry entry, Map<String, String> extendedOptions, User user)
      throws ServerException, RemoteException;

  /**
   * Returns the Enb plugin data type version.
   * @return plugin data type version
   * @throws RemoteException
   */
  public Integer getTemplateVersion() throws RemoteException;

  /**
   * Adds a userGroup to this ProtocolTemplate if this template is restricted and the group is not already assigned to
   * the ProtocolTemplate.
   *
   * @param userGroup
   * @throws RemoteException
   * @throws ServerException
   */
  public void addUserGroup(UserGroup userGroup, User user) throws RemoteException, ServerException;

  /**
   * Adds a groupId to this ProtocolTemplate. If the group id is already assigned to this ProtocolTemplate, this method
   * will do nothing.
   *
   * @param userGroupId
   * @throws RemoteException
   * @throws ServerException
   */
  public void addUserGroupId(Integer userGroupId, User user) throws RemoteException, ServerException;

  /**
   * Returns a list of groups which have been assigned access to this ProtocolTemplate.
   *
   * @return
   * @throws RemoteException
   * @throws ServerException
   */
  public List<UserGroup> getAssignedUserGroupList(User user) throws RemoteException, ServerException;

  /**
   * Sets the userGroups of this ProtocolTemplate.
   *
   * @param userGroupIds
   * @param user
   * @throws RemoteException
   * @throws ServerException
   */
  public void setGroupIdSet(Collection<Integer> userGroupIds, User user) throws RemoteException, ServerException;

  /**
   * Removes the userGroup from the ProtocolTemplate.
   *
   * @param userGroupId
   *          id of the user group to be removed.
   * @param user
   * @throws RemoteException
   * @throws ServerException
   */
  public void removeAssignedUserGroup(Integer userGroupId, User user) throws RemoteException, ServerException;

  /**
   * Gets the data type definition for the template entry with the given id, on behalf of the given
   * user.
   */
  public DataTypeDefinition getDataTypeDefinitionForEntryId(Long entryId, User user) throws RemoteException,
                                                                                             ServerException;

  /**
   * Same as the id-based lookup, but takes the entry itself.
   */
  public DataTypeDefinition getDataTypeDefinitionForEntry(TemplateEntry entry, User user) throws RemoteException,
                                                                                                ServerException;

  /**
   * Batch form of the id-based lookup; the results come back together in one
   * ElnDataTypeDefinitionResult.
   */
  public ElnDataTypeDefinitionResult getDataTypeDefinitionsForEntryIds(List<Long> entryIds, User user) throws RemoteException,
                                                                                                               ServerException;

  /**
   * Batch form that takes entries instead of ids.
   */
  public ElnDataTypeDefinitionResult getDataTypeDefinitionsForEntries(List<TemplateEntry> entries, User user) throws RemoteException,
      ServerException;

  /**
   * Returns a definition for the entry that can be edited; changes take effect only when it is
   * passed to storeEnbDataTypeDefinition.
   */
  public DataTypeDefinition getEditableEnbDataTypeDefinition(TemplateEntry entry, User user) throws RemoteException,
                                                                                                   ServerException;

  /**
   * Saves a definition obtained from getEditableEnbDataTypeDefinition or
   * createEnbDataTypeDefinition.
   */
  public void storeEnbDataTypeDefinition(DataTypeDefinition dataTypeDefinition, User user) throws RemoteException,
                                                                                                  ServerException;

  /**
   * Creates a new definition with the given name for this template, on behalf of the given user.
   */
  public DataTypeDefinition createEnbDataTypeDefinition(String name, User user) throws RemoteException,
                                                                                       ServerException;
}
