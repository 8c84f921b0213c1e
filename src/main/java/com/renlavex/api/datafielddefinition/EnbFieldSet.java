package com.renlavex.api.datafielddefinition;

import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

/**
 * This object declares what fields are in an EnbEntryDataType and what those fields are named.<br>
 * Note: It is important not to allow the same field to appear more than once within a single EnbFieldSet.
 *
 */
public interface EnbFieldSet extends Remote {

  /**
   * Returns the unique ID of this entity.
   */
  public long getFieldSetId() throws RemoteException;

  /**
   * Returns the unique name of this entity that is seen by users as a field name.
   */
  public String getFieldSetName() throws RemoteException;

  /**
   * Returns the enb entry data type name of this entity.
   */
  public String getEnbDataTypeName() throws RemoteException;

  /**
   * Returns the field set display name of this entity.
   */
  public String getFieldSetDisplayName() throws RemoteException;

  /**
   * Sets the field set display name for this entity.
   */
  public void setFieldSetDisplayName(String fieldSetDisplayName, User user) throws RemoteException, ServerException;

  /**
   * Returns a description of this entity that is to be displayed to the user.
   */
  public String getDescription() throws RemoteException;

  /**
   * Sets a description for this entity that is to be displayed to the user.
   */
  public void setDescription(String description, User user) throws RemoteException, ServerException;

  /**
   * Returns the User that created this entity.
   */
  public String getCreatedBy() throws RemoteException;

  /**
   * Returns the Date this entity was created.
   */
  public Date getDateCreated() throws RemoteException;

  /**
   * Returns the user that last modified this entity, or null if it has not yet been modified.
   */
  public String getLastModifiedBy() throws RemoteException;

  /**
   * Returns the Date this entity was last modified, or null if it was never modified.
   */
  public Date getLastModifiedDate() throws RemoteException;

  /**
   * Removes a field from a set of fields that this class declares and deletes the field name.
   * <p>
   * <b>Note:</b> All Date Type fields must be declared with a time component, or all
   * must be declared without a time component.
   * 
   * @param dataFieldDefinition A data field definition to be removed from this class.
   * @param user The user who is making the update to this entity.
   * @exception RemoteException if a ServerException is thrown by the server.
   * 
   * @deprecated Use the VeloxEntityFieldDefinition methods.
   */
  @Deprecated
  public void removeDataFieldDefinition(DataFieldDefinition dataFieldDefinition, User user)
      throws RemoteException, ServerException;

  /**
   * Adds a field to a set of fields that this class declares and assigns it a name which is used to identify it later.
   * This method is used to persist a field into the database.
   * <p>
   * <b>Note:</b> All Date Type fields must be declared with a time component, or all
   * must be declared without a time component.
   * 
   * @param dataFieldDefinition The field to be added to this declaration.
   * @param name The name given to this declared field.
   * @param user The user who is making the update to this part number.
   * @exception RemoteException if a ServerException is thrown by the server.
   * 
   * @deprecated Use the VeloxEntityFieldDefinition methods.
   */
  @Deprecated
  public void addDataFieldDefinition(DataFieldDefinition dataFieldDefinition, String name, User user)
      throws RemoteException, ServerException;

  /**
   * <p>
   * Adds a list of DataFieldDefinitions to a set of fields that this class declares and assigns it a name which is used
   * to identify it later.<br>
   * The user who is making changes must have write acccess permission for this class, or else an exception will occur.
   * </p>
   * 
   * @param dataFieldDefinitionList The list of DataFieldDefinitions to be added to this declaration.
   * @param name The name given to this declaration.
   * @param user The user who is making the update to this part number.
   * @throws RemoteException if a ServerException is thrown by the server.
   * 
   * @deprecated Use the VeloxEntityFieldDefinition methods.
   */
  @Deprecated
  public void setDataFieldDefinitionList(List<DataFieldDefinition> dataFieldDefinitionList, String name, User user)
      throws RemoteException, ServerException;

  /**
   * Retrieves a list of DataFieldDefinitions.
   * 
   * @deprecated Use the VeloxEntityFieldDefinition methods.
   */
  @Deprecated
  public List<DataFieldDefinition> getDataFieldDefinitionList() throws RemoteException;

  /**
   * Removes a field from a set of fields that this Entity declares and deletes the field name.
   * <p>
   * <b>Note:</b> All Date Type fields must be declared with a time component, or all
   * must be declared without a time component.
   * 
   * @param velField A data field definition to be removed from this class.
   * @param user The user who is making the update to this entity.
   * @exception RemoteException if a ServerException is thrown by the server.
   */
  public void removeVeloxFieldDefinition(VeloxFieldDefinition<?> velField, User user)
      throws RemoteException, ServerException;

  /**
   * Adds a field to a set of fields that this Entity declares and assigns it a name which is used to identify it later.
   * This method is used to persist a field into the database.
   * <p>
   * <b>Note:</b> All Date Type fields must be declared with a time component, or all
   * must be declared without a time component.
   * 
   * @param fieldDefinition The field to be added to this declaration.
   * @param name The name given to this declared field.
   * @param user The user who is making the update to this part number.
   * @exception RemoteException if a ServerException is thrown by the server.
   */
  public void addVeloxFieldDefinition(VeloxFieldDefinition<?> fieldDefinition, String name, User user)
      throws RemoteException, ServerException;

  /**
   * <p>
   * Adds a list of {@link VeloxFieldDefinition}s to a set of fields that this class declares and assigns it a name
   * which is used to identify it later.<br>
   * The user who is making changes must have write acccess permission for this class, or else an exception will occur.
   * </p>
   * 
   * @param dataFieldDefinitionList The list of field definitions to be added to this declaration.
   * @param name The name given to this declaration.
   * @param user The user who is making the update to this part number.
   * @throws RemoteException if a ServerException is thrown by the server.
   * @throws ServerException if there is a problem with any of the field definitions.
   */
  public void setVeloxFieldDefinitionList(List<VeloxFieldDefinition<?>> dataFieldDefinitionList, String name, User user)
      throws RemoteException, ServerException;

  /**
   * Retrieves a list of {@link VeloxFieldDefinition}s.
   */
  public List<VeloxFieldDefinition<?>> getVeloxFieldDefinitionList() throws RemoteException;


  /**
   * Returns the Field Set Category for this entity.
   * 
   * This Field Set Category is visible to and field editable
   * field by users when they are viewing the list of Field Sets.
   * 
   * Typical examples would be: <b>ELISA</b>, <b>LCMS</b>, <b> General
   * Process Steps</b>, <b>Experiment</b> and so on.
   * 
   */
  public String getFieldSetCategory() throws RemoteException;

  /**
   * Returns the Auto Run Plugin setting for the Field Set.
   */
  public Boolean isAutoRunPlugin() throws RemoteException;

  /**
   * Set the Field Set Category for this entity. This Field Set Category is visible to and field editable
   * by users when they are viewing the list of Field Sets.
   * 
   * @param fieldSetCategory The name of the Field Set Category.
   * 
   *           Typical examples would be: <b>ELISA</b>, <b>LCMS</b>, <b> General
   *           Process Steps</b>, <b>Experiment</b> and so on.
   * 
   */
  public void setFieldSetCategory(String fieldSetCategory, User user) throws RemoteException, ServerException;

  /**
   * Set the Auto Run Plugin setting for this entity.
   */
  public void setAutoRunPlugin(Boolean value, User user) throws RemoteException, ServerException;

  /**
   * Returns if this field set is a File Load plugin. This returns false unless the field set inherits from File Set.
   * If isFileLoadPlugin is true, then the some additional validation is done for any custom plugin that is attached to
   * this field set.
   * 
   * @return Returns whether or not this field set is a File Load plugin.
   */
  public Boolean isFileLoadPlugin() throws RemoteException;

  /**
   * Sets whether or not this field set is a File Load plugin.
   * Note that this can only be set on Field Sets that inherit from File Set.
   * 
   * @param isFileLoadPlugin Whether or not this field set is a File Load plugin.
   * @param user The user setting the File Load plugin status.
   * @throws ServerException If the field set did not inherit from File Set.
   */
  public void setIsFileLoadPlugin(Boolean isFileLoadPlugin, User user) throws RemoteException, ServerException;

  /**
   * Returns whether or not this field set is ELN admin only.
   * 
   * @return True if this field set is ELN admin only
   */
  public Boolean isElnAdminOnly() throws RemoteException;

  /**
   * Sets whether or not this field set is ELN admin only.
   * If set to true, only users with ELN Admin included in their group can use this field set.
   * 
   * @param elnAdminOnly Boolean value of whether or not this field set is ELN admin only.
   * @param user The user setting this field.
   */
  public void setElnAdminOnly(Boolean elnAdminOnly, User user) throws RemoteException, ServerException;
}
