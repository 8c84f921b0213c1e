package com.renlavex.api.datatype;

import com.renlavex.api.datatype.datatypelayout.DataTypeLayout;
import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition;
import com.renlavex.api.datatype.indexdefinition.VeloxIndexDefinition;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * Represents the relationships and containers for a data type.
 * Uses {@link DataTypeLayout} and {@link VeloxFieldDefinition}.
 */
public interface DataTypeDefinition extends Remote {

	/**
	 * constant for representing an unknown data type
	 */

	public static final int DATA_TYPE_UNKNOWN = -1;

	/**
	 * constant for representing data type for none
	 */
	public static final int DATA_TYPE_NONE = 0;

	/**
	 * @return String The current DataTypeName.
	 */
	public String getDataTypeName() throws RemoteException;

	/**
	 * @return long The current DataTypeId.
	 */
	public long getDataTypeId() throws RemoteException;

	/**
	 * @return String The current DisplayName.
	 * @deprecated use {@link #getDisplayName(User)}
	 */
	@Deprecated
	public String getDisplayName() throws RemoteException;

	/**
	 * @param user The user who is making the request.
	 * @return String The current DisplayName.
	 */
	public String getDisplayName(User user) throws RemoteException, ServerException;

	/**
	 * @return String A short description about this DataType.
	 * @deprecated use {@link #getDescription(User)}
	 */
	@Deprecated
	public String getDescription() throws RemoteException;

	/**
	 * returns description to the user, with language substitutions etc
	 *
	 * @param user The user who is making the request.
	 * @return String A short description about this DataType.
	 */
	public String getDescription(User user) throws RemoteException, ServerException;

	/**
	 * Returns the list of children for this DataType. This collection is
	 * directly accessed and modifiable. A child add will call addChild
	 * unless the child has previously been added.
	 *
	 * @return List<DataTypeChild> The child list.
	 * @deprecated use {@link #getChildDataTypeHierarchyList(User)}
	 */
	@Deprecated
	public List<DataTypeChild> getDataTypeChildList() throws RemoteException;

	/**
	 * Returns the list of children for this DataType. This collection is
	 * directly accessed and modifiable.
	 * A child add will call addChild unless the child has previously been added.
	 * 
	 * Only returns active children.
	 * 
	 * Returns a direct reference to the internal child list. This should
	 * not directly increase/decrease the size of the collection. If you want to
	 * change the child data types use {@link #addChild(DataTypeDefinition, User)}, {@link #addChild(DataTypeDefinition, boolean, User)}, or {@link #removeChild(DataTypeDefinition,User)} instead.
	 * @param user The user who is making the request.
	 *
	 * @return List<DataTypeChild> The child list.
	 * @deprecated use {@link #getChildDataTypeHierarchyList(User)}
	 */
	@Deprecated
	public List<DataTypeChild> getDataTypeChildList(User user) throws RemoteException, ServerException;

	/**
	 * Returns the list of child data type hierarchies for this DataType.
	 * This collection is directly accessed and modifiable.
	 * A child add will call addChild unless the child has previously been added.
	 * 
	 * Returns a direct reference to the internal child list. This should
	 * not directly increase/decrease the size of the collection. If you want to
	 * change the child data types use {@link #addChild(DataTypeDefinition, User)}, {@link #addChild(DataTypeDefinition, boolean, User)}, or {@link #removeChild(DataTypeDefinition,User)} instead.
	 * @param user The user who is making the request.
	 *
	 * @return List<DataTypeHierarchy> The child list.
	 */
	public List<DataTypeHierarchy> getChildDataTypeHierarchyList(User user) throws RemoteException, ServerException;

	/**
	 * Returns the list of child data type hierarchies for this DataType including child extension data types.
	 *
	 * @param user The user who is making the request.
	 * @return List<DataTypeHierarchy> childs included
	 */
	public List<DataTypeHierarchy> getAllChildDataTypeHierarchyList(User user) throws RemoteException, ServerException;

	/**
	 * Returns the list of child data type hierarchies for this DataType.
	 * This collection is directly accessed and modifiable.
	 * A child add will call addChild unless the child has previously been added.
	 * 
	 * It only returns child records that are not active.
	 * 
	 * @param user The user who is making the request.
	 *
	 * @return List<DataTypeHierarchy> The child list.
	 */
	public List<DataTypeHierarchy> getDeactivatedChildDataTypeHierarchyList(User user)
			throws RemoteException, ServerException;

	/**
	 * Returns a list of {@link DataTypeParent}. This gives a list of parents
	 * directly accessed and modifiable. A parent add will call addInheritance
	 * unless the parent has previously been added or if the parent was not
	 * removed via removeParent, at which time they will be removed.
	 * 
	 * Only returns active parents.
	 *
	 * @return List<DataTypeParent> The parent list.
	 * @deprecated use {@link #getParentDataTypeHierarchyList(User)}
	 */
	@Deprecated
	public List<DataTypeParent> getDataTypeParentList() throws RemoteException;

	/**
	 * Returns a list of {@link DataTypeParent}. This gives a list of parents
	 * directly accessed and modifiable. A parent add will call addInheritance
	 * unless the parent has previously been added or if the parent was not
	 * removed via removeParent, at which time they will be removed.
	 * 
	 * Only returns active parents.
	 * 
	 * @param user The user who is making the request.
	 *
	 * @return List<DataTypeParent> The parent list.
	 * @deprecated use {@link #getParentDataTypeHierarchyList(User)}
	 */
	@Deprecated
	public List<DataTypeParent> getDataTypeParentList(User user) throws RemoteException, ServerException;

	/**
	 * Returns a list of {@link DataTypeHierarchy}. The object represents the
	 * parent of this data type. If the user changes the underMany attribute this
	 * will sync across to {@link DataTypeParent}
	 * 
	 * Only returns active parents.
	 * 
	 * @param user The user who is making the request.
	 *
	 * @return List<DataTypeHierarchy> The parent list.
	 */
	public List<DataTypeHierarchy> getParentDataTypeHierarchyList(User user) throws RemoteException, ServerException;

	/**
	 * Returns a list of all {@link DataTypeHierarchy}. The object represents the
	 * parent of this data type. If the user changes the underMany attribute this
	 * will sync across to {@link DataTypeParent}
	 * 
	 * Returns back all the active and non active parents.
	 * 
	 * @param user The user who is making the request.
	 *
	 * @return List<DataTypeHierarchy> The parent list.
	 */
	public List<DataTypeHierarchy> getAllParentDataTypeHierarchyList(User user) throws RemoteException, ServerException;

	/**
	 * Returns a list of deactivated {@link DataTypeHierarchy}. The object
	 * represents the parent of this data type. If the user changes the underMany
	 * attribute this will sync across to {@link DataTypeParent}
	 * 
	 * Only returns non active parents.
	 * 
	 * @param user The user who is making the request.
	 *
	 * @return List<DataTypeHierarchy> The parent list.
	 */
	public List<DataTypeHierarchy> getDeactivatedParentDataTypeHierarchyList(User user)
			throws RemoteException, ServerException;

	/**
	 * @return List<DataTypeInheritance> The inheritance configuration list.
	 * @deprecated
	 */
	@Deprecated
	public List<DataTypeInheritance> getDataTypeInheritanceList() throws RemoteException;

	/**
	 * Determines if this data type inherits from the given data type. This
	 * method does not check the full path, simply checks if this data type
	 * directly extends the given data type.
	 *
	 * @param dataTypeName The data type to check for.
	 * @return boolean true if the data type directly inherits from the given
	 *         data type, false otherwise.
	 * @deprecated uses {@link #hasChildDataType(String, User)} now
	 */
	@Deprecated
	public boolean inheritsFrom(String dataTypeName) throws RemoteException;

	/**
	 * Determines if this data type is under a custom container, false
	 * otherwise. A false indicates the data type is under a standard container
	 * such as DataMgmtRecord.
	 *
	 * @deprecated use {@link #isUnderContainer(User)}
	 */
	@Deprecated
	public boolean isUnderContainer() throws RemoteException;

	/**
	 * Determines if this data type is under a custom container, false
	 * otherwise. A false indicates the data type is under a standard container
	 * such as DataMgmtRecord.
	 * 
	 * @param user The user who is making the request.
	 *
	 */
	public boolean isUnderContainer(User user) throws RemoteException, ServerException;

	/**
	 * Determines if data records of this type can be created via the GUI or
	 * not.
	 * 
	 * @return true if addable, false otherwise.
	 * @deprecated use {@link #isAddable(User)}
	 */
	@Deprecated
	public boolean isAddable() throws RemoteException;

	/**
	 * Determines if data records of this type can be created via the GUI or
	 * not.
	 * 
	 * @param user The user who is making the request.
	 * 
	 * @return true if addable, false otherwise.
	 */
	public boolean isAddable(User user) throws RemoteException, ServerException;

	/**
	 * Determines if data records of this type can be created together with
	 * group genes or not.
	 *
	 * @return true if groupAddable, false otherwise.
	 * @deprecated use {@link #isGroupAddable(User)}
	 */
	@Deprecated
	public boolean isGroupAddable() throws RemoteException;

	/**
	 * Determines if data records of this type can be created together with
	 * group genes or not.
	 * 
	 * @param user The user who is making the request.
	 *
	 * @return true if groupAddable, false otherwise.
	 */
	public boolean isGroupAddable(User user) throws RemoteException, ServerException;

	/**
	 * Determines if data records of this type can be imported into velox via
	 * a file import.
	 * 
	 * @return true if importable, false otherwise.
	 * @deprecated
	 */
	@Deprecated
	public boolean isImportable() throws RemoteException;

	/**
	 * Determines if this DataType is an alias. An alias just links
	 * to one existing data type and doesn't actually contain any data fields.
	 * If this is an alias, getEnbDataTypeName can be used to get the data
	 * type that it links to.
	 *
	 * @return boolean true if this data type is an alias, false otherwise.
	 */
	public boolean isAlias() throws RemoteException;

	/**
	 * Determines if the given DataType is a child of this DataType
	 * or not.
	 *
	 * @param childDataTypeName The given DataType name.
	 * @return boolean true if this DataType has a child
	 *         relationship with the given DataType.
	 * @deprecated use {@link #hasChildDataType(String, User)}
	 */
	@Deprecated
	public boolean hasChildDataType(String childDataTypeName) throws RemoteException;

	/**
	 * Determines if the given DataType is a child of this DataType
	 * or not.
	 * 
	 * @param user The user who is making the request.
	 *
	 * @param childDataTypeName The given DataType name.
	 * @return boolean true if this DataType has a child
	 *         relationship with the given DataType.
	 */
	public boolean hasChildDataType(String childDataTypeName, User user) throws RemoteException, ServerException;

	/**
	 * Recursively checks if the given data type is a parent or child of this
	 * data type or not.
	 * DataType are a "type" if the given DataType is a parent or ancestor
	 * of this DataType.
	 *
	 * @param dataTypeName The given DataType name.
	 * @return boolean true if this DataType has a child
	 *         relationship with the given DataType; false otherwise.
	 */
	@Deprecated
	public boolean isTypeOrSubType(String dataTypeName) throws RemoteException;

	/**
	 * Sets the DescriptionOfField. If user is null we don't
	 * add any translations.
	 * 
	 * @param description    The descriptionOfField.
	 * @param user           The user who is making the request.
	 */
	public void setDescription(String description, User user) throws RemoteException, ServerException;

	/**
	 * Sets the DisplayName.
	 * 
	 * @param displayName The displayName.
	 * @param user        The user who is making the request.
	 */
	public void setDisplayName(String displayName, User user) throws RemoteException, ServerException;

	/**
	 * Sets the name of the data type.
	 * <p>
	 * The dataTypeName has to be unique in the database.
	 * <p>
	 * 
	 * @param dataTypeName The dataTypeName
	 * @param user         The user who is making the request.
	 *
	 */
	public void setDataTypeName(String dataTypeName, User user) throws RemoteException, ServerException;

	/**
	 * Sets the DataTypeOnly. True means this is under a custom container.
	 * False means it is directly under a standard container such as
	 * DataMgmtRecord.
	 * 
	 * @param user The user who is making the request.
	 *
	 */
	public void setUnderContainer(boolean underContainer, User user) throws RemoteException, ServerException;

	/**
	 * Sets the DataTypeAddable.
	 * 
	 * @param user The user who is making the request.
	 *
	 * @param addable
	 */
	public void setAddable(boolean addable, User user) throws RemoteException, ServerException;

	/**
	 * Sets the DataTypeGroupAddable.
	 * 
	 * @param user The user who is making the request.
	 *
	 * @param groupAddable
	 */
	public void setGroupAddable(boolean groupAddable, User user) throws RemoteException, ServerException;

	/**
	 * Sets the DataTypeImportable.
	 * 
	 * @param importable The indication of whether or not this data type is
	 *                   importable via file import.
	 * @param user       The user who is making the request.
	 * 
	 */
	public void setImportable(boolean importable, User user) throws RemoteException, ServerException;

	/**
	 * Adds the DataTypeDefinition as a child of this DataType
	 * definition. The number of parents allowed can be anything, the underMany
	 * will be set to true.
	 *
	 * @param childDataTypeDefinition The DataType to add as a
	 *                                child.
	 * @param user                    The user who is making the request.
	 */
	public void addChild(DataTypeDefinition childDataTypeDefinition, User user) throws ServerException, RemoteException;

	/**
	 * Adds the DataTypeDefinition as a child of this DataType
	 * definition. The number of parents allowed is set by the underMany boolean.
	 * If the underMany is false, the number of parents allowed is one.
	 *
	 * @param childDataTypeDefinition The DataType to add as a
	 *                                child.
	 * @param underMany if this sub data type relationship allows for many instances.
	 * @param user            The user who is making the request.
	 */
	public void addChild(DataTypeDefinition childDataTypeDefinition, boolean underMany, User user)
			throws RemoteException, ServerException;

	/**
	 * Removes the DataTypeDefinition as a child of this
	 * DataType.
	 *
	 * @param childDataTypeDefinition The DataType to remove as a
	 *                                child.
	 * @param user                    The user who is making the request.
	 */
	public void removeChild(DataTypeDefinition childDataTypeDefinition, User user)
			throws ServerException, RemoteException;

	/**
	 * Accepts a DataTypeHierarchy object.
	 * 
	 * It will overwrite an existing relationship or add new one. For updating
	 * child relationships pass in a DataTypeHierarchy with the ChildDataTypeName
	 * set to the child to change. For updating parent relationships pass in a
	 * DataTypeHierarchy with the ParentDataTypeName set to the parent to change.
	 * 
	 * @param dataTypeHierarchy The dataTypeHierarchy to add to the current data
	 *                          type.
	 * @param user              The user who is making the request.
	 */
	public void setDataTypeHierarchy(DataTypeHierarchy dataTypeHierarchy, User user)
			throws ServerException, RemoteException;

	/**
	 * Adds a new parent to this data type def.
	 *
	 * @param parentDataTypeDefinition parent data type to be added
	 * @deprecated use {@link #setDataTypeHierarchy(DataTypeHierarchy, User)}
	 */
	@Deprecated
	public void addInheritance(DataTypeDefinition parentDataTypeDefinition) throws ServerException, RemoteException;

	/**
	 * Removes given parent from this data type def.
	 *
	 * @param parentDataTypeDefinition parent data type to be removed
	 * @deprecated use {@link #setDataTypeHierarchy(DataTypeHierarchy, User)}
	 */
	@Deprecated
	public void removeInheritance(DataTypeDefinition parentDataTypeDefinition)
			throws ServerException, RemoteException;

	/**
	 * Adds the VeloxIndexDefinition as an index of this DataType
	 * definition.
	 *
	 * @param veloxIndexDefinition The VeloxIndexDefinition for the index being defined.
	 * @param user The user who is making the request.
	 */
	public void setVeloxIndexDefinition(VeloxIndexDefinition veloxIndexDefinition, User user)
			throws ServerException, RemoteException;

	/**
	 *
	 * @param user An admin type user.
	 * @return a list of the VeloxIndexDefinition for this data type def.
	 */
	public List<VeloxIndexDefinition> getVeloxIndexDefinitionList(User user)
			throws ServerException, RemoteException;

	/**
	 * Removes the VeloxIndexDefinition as an index of this DataType definition.
	 *
	 * @param veloxIndexDefinition The VeloxIndexDefinition to remove from
	 *                                this DataType definition.
	 * @param user The user who is making the request.
	 */
	public void removeVeloxIndexDefinition(VeloxIndexDefinition veloxIndexDefinition, User user)
			throws ServerException, RemoteException;

	/**
	 * @return String The IconName.
	 * @deprecated use {@link #getIconName(User)}
	 */
	@Deprecated
	public String getIconName() throws RemoteException;

	/**
	 * @param user The user who is making the request.
	 * @return String The IconName.
	 */
	public String getIconName(User user) throws RemoteException, ServerException;

	/**
	 * @param iconName The new IconName.
	 * @param user     The user who is making the request.
	 */
	public void setIconName(String iconName, User user) throws RemoteException, ServerException;

	/**
	 * @param user The user who is making the request.
	 * @return String The hex color representation of the current IconColor.
	 */
	public String getIconColor(User user) throws RemoteException, ServerException;

	/**
	 * @param iconColor The new IconColor.
	 * @param user      The user who is making the request.
	 */
	public void setIconColor(String iconColor, User user) throws RemoteException, ServerException;

	/**
	 * @param childDataTypeName The DataType name used for the child
	 *                          search.
	 * @return The first DataTypeChild found with the given DataType
	 *         as the child.
	 * @deprecated use {@link #getChildDataTypeHierarchy(String, User)}
	 */
	@Deprecated
	public DataTypeChild getDataTypeChild(String childDataTypeName) throws RemoteException;

	/**
	 * @param childDataTypeName The DataType name used for the child
	 *                          search.
	 * @param user              The user who is making the request.
	 * @return The first DataTypeChild found with the given DataType
	 *         as the child.
	 * @deprecated use {@link #getChildDataTypeHierarchy(String, User)}
	 */
	@Deprecated
	public DataTypeChild getDataTypeChild(String childDataTypeName, User user) throws RemoteException, ServerException;

	/**
	 * Returns the data type hierarchy with the given child data type name
	 * 
	 * @param childDataTypeName The data type name of the child to work with
	 * @param user              the current user
	 * @return the child data type hierarchy, NULL otherwise.
	 */
	public DataTypeHierarchy getChildDataTypeHierarchy(String childDataTypeName, User user)
			throws RemoteException, ServerException;

	/**
	 * Returns the data type hierarchy with the given parent data type name
	 * 
	 * @param parentDataTypeName The data type name of the parent to work with
	 * @param user               the current user
	 * @return the parent data type hierarchy, NULL otherwise.
	 */
	public DataTypeHierarchy getParentDataTypeHierarchy(String parentDataTypeName, User user)
			throws RemoteException, ServerException;

	/**
	 * @return boolean true if the tab and sub tab arrows should show on the given
	 *         DataType this/expanded view.
	 * @deprecated Just add a layout and set this up in the layout if you need
	 *             this.
	 */
	@Deprecated
	public boolean isShowSubTables() throws RemoteException;

	/**
	 * @param showSubTables true to display a arrows allowing the user to move
	 *                      between sub types.
	 * @param user          The user who is making the request.
	 * @deprecated Just add a layout and set this up in the layout if you need
	 *             this.
	 */
	@Deprecated
	public void setShowSubTables(boolean showSubTables, User user) throws RemoteException, ServerException;

	/**
	 * @return boolean true if this DataType is shown on the home
	 *         screen
	 * @deprecated use {@link #isShowOnHomeScreen(User)}
	 */
	@Deprecated
	public boolean isShowOnHomeScreen() throws RemoteException;

	/**
	 * @param user The user who is making the request.
	 * @return boolean true if this DataType is shown on the home
	 *         screen
	 */
	public boolean isShowOnHomeScreen(User user) throws RemoteException, ServerException;

	/**
	 * sets whether or not this linked data type is displayed on the home
	 * screen
	 *
	 * @param showOnHomeScreen the new showOnHomeScreen
	 * @param user          The user who is making the request.
	 */
	public void setShowOnHomeScreen(boolean showOnHomeScreen, User user) throws ServerException, RemoteException;

	/**
	 * @return boolean true if tabs should be shown on this
	 *         DataType/expander view.
	 * @deprecated Just add a layout and set this up in the layout if you need
	 *             this.
	 */
	@Deprecated
	public boolean isShowTabs() throws RemoteException;

	/**
	 * @param showTabs true to display the tabs on this/expander view.
	 * @param user     The user who is making the request.
	 * @deprecated Just add a layout and set this up in the layout if you need
	 *             this.
	 */
	@Deprecated
	public void setShowTabs(boolean showTabs, User user) throws RemoteException, ServerException;

	/**
	 * @return String The pluralized name to use for this
	 *         DataType.
	 * @deprecated use {@link #getPluralDisplayName(User)}
	 */
	@Deprecated
	public String getPluralDisplayName() throws RemoteException;

	/**
	 * @param user The user who is making the request.
	 * @return String The pluralized name to use for this
	 *         DataType.
	 */
	public String getPluralDisplayName(User user) throws RemoteException, ServerException;

	/**
	 * @param pluralDisplayName The pluralDisplayName to use for this
	 *                          DataType.
	 * @param user              The user who is making the request.
	 */
	public void setPluralDisplayName(String pluralDisplayName, User user) throws RemoteException, ServerException;

	/**
	 * Checks if this DataType is really in the database or it just being
	 * used as a pseudo data type to hide the true data type name.
	 * @return true if pseudo, false if it's a real data type
	 */
	public boolean isPseudo() throws RemoteException;

	/**
	 * @return the isHighVolume value
	 * @deprecated use {@link #isHighVolume(User)}
	 */
	@Deprecated
	public boolean isHighVolume() throws RemoteException;

	/**
	 * @param user The user who is making the request.
	 * @return the isHighVolume value
	 */
	public boolean isHighVolume(User user) throws RemoteException, ServerException;

	/**
	 * @param highVolume the HIGH volume value
	 * @param user       The user who is making the request.
	 */
	public void setHighVolume(boolean highVolume, User user) throws RemoteException, ServerException;

	/**
	 * @return the isAttachment value
	 * @deprecated use {@link #isAttachment(User)}
	 */
	@Deprecated
	public boolean isAttachment() throws RemoteException;

	/**
	 * @param user The user who is making the request.
	 * @return the isAttachment value
	 */
	public boolean isAttachment(User user) throws RemoteException, ServerException;

	/**
	 * @param user The user who is making the request.
	 * @return the isPublicAttachment value
	 */
	public boolean isPublicAttachment(User user) throws RemoteException, ServerException;

	/**
	 * Sets if this data type is a public attachment.
	 *
	 * @param attachment true if this data type is a public attachment, false
	 *                   otherwise.
	 * @param user       The user who is making the request.
	 */
	public void setPublicAttachment(boolean attachment, User user) throws RemoteException, ServerException;

	/**
	 * @return String the enum type identifying the ways of 'attaching' the dty
	 *         to an analyte.
	 * @deprecated use {@link #getAttachmentType(User)}
	 */
	@Deprecated
	public String getAttachmentType() throws RemoteException;

	/**
	 * @param user The user who is making the request.
	 * @return String the enum type identifying the ways of 'attaching' the dty
	 *         to an analyte.
	 */
	public String getAttachmentType(User user) throws RemoteException, ServerException;

	/**
	 * Sets if this data type can be attached to an analyte via permanent
	 * attachment.
	 *
	 * @param attachment true if this data type can be attached to an analyte
	 *                   via permanent attachment, false otherwise.
	 * @param user       The user who is making the request.
	 */
	public void setAttachment(boolean attachment, User user) throws ServerException, RemoteException;

	/**
	 * @param user The user who is making the request.
	 */
	public void setAttachmentType(String attachmentType, User user) throws RemoteException, ServerException;

	/**
	 * @param user The user who is making the request.
	 * @return true if the hvdt on save check is enabled
	 */
	public boolean isHVDTOnSaveEnabled(User user) throws RemoteException, ServerException;

	/**
	 * Makes it so that on the save of an hvdt there is a check to see if a vdt
	 * should spawn out.
	 *
	 * @param hvdtOnSaveEnabled            true to enable the check on save
	 * @param user                         The user who is making the request.
	 */
	public void setHVDTOnSaveEnabled(boolean hvdtOnSaveEnabled, User user)
			throws RemoteException, ServerException;

	/**
	 * Uses the datatype flag to determine if this folder is for images
	 * (assigned to a rec via the record's tag field).
	 * 
	 * @param user      The user who is making the request.
	 * @return true if images of this type should be assignable as record images.
	 */
	public boolean isRecordImageAssignable(User user) throws RemoteException, ServerException;

	/**
	 * Set if this folder is for images that can be assigned to a rec in the db.
	 * 
	 * @param recordImageAssignable Whether or not this folder is for images
	 *                              assignable to a rec.
	 * @param user                  The user who is making the request.
	 */
	public void setRecordImageAssignable(boolean recordImageAssignable, User user)
			throws RemoteException, ServerException;

	/**
	 * Record images can be manually added to this data type via the record image
	 * manager.
	 * 
	 * @param user The user who is making the request.
	 * @return boolean
	 */
	public boolean isRecordImageManuallyAddable(User user) throws RemoteException, ServerException;

	/**
	 * @param recordImageManuallyAddable Allow record images to be manually added
	 *                                   to this data type via the record image
	 *                                   manager.
	 * @param user                       The user who is making the request.
	 */
	public void setRecordImageManuallyAddable(boolean recordImageManuallyAddable, User user)
			throws RemoteException, ServerException;

	/**
	 * @return the isDeletable value
	 * @deprecated
	 */
	@Deprecated
	public boolean isDeletable() throws RemoteException;

	/**
	 * @return the isUserDefined value
	 */
	public boolean isUserDefined() throws RemoteException;

	/**
	 * @return the isCommentableValue
	 * @deprecated
	 */
	@Deprecated
	public boolean isCommentable() throws RemoteException;

	/**
	 * @param user The user who is making the request.
	 * @return the isCommentable value
	 * @deprecated
	 */
	@Deprecated
	public boolean isCommentable(User user) throws RemoteException, ServerException;

	/**
	 * @param commentable The new isCommentable value
	 * @param user        The user who is making the request.
	 * 
	 */

	@Deprecated
	public void setCommentable(boolean commentable, User user) throws RemoteException, ServerException;

	/**
	 * @return true if is an Enb DataType
	 */
	public boolean isEnbDataType() throws RemoteException;

	/**
	 * @return the name which we read from the instrument results
	 */
	public String getEnbDataTypeName() throws RemoteException;

	/**
	 * @return the extension type
	 * @deprecated use {@link #isExtensionType(User)}
	 **/
	@Deprecated
	public boolean isExtensionType() throws RemoteException;

	/**
	 * @param user The user who is making the request.
	 * @return the extension type
	 **/
	public boolean isExtensionType(User user) throws RemoteException, ServerException;

	/**
	 * @param extensionType the extension type
	 * @param user          The user who is making the request.
	 **/
	public void setExtensionType(boolean extensionType, User user) throws RemoteException, ServerException;

	/**
	 * Sets if this dty only takes one parent
	 * 
	 * @param singleParentType indicates whether this dty only takes one parent
	 *                         or not
	 */

	public void setSingleParentType(boolean singleParentType, User user) throws RemoteException, ServerException;

	/**
	 * if this dty only takes one parent the singleParentWarning should appear
	 * underneath the data genes table to alert the user that only one parent can
	 * be assigned
	 * 
	 * @return Boolean value isSingleParentType
	 */

	public boolean isSingleParentType(User user) throws RemoteException, ServerException;

	/**
	 * Sets the dataRecords for this data type to be hidden in vstarts, or
	 * not
	 * 
	 * @param hideDataRecords whether to hide this data type's records in
	 *                        vstarts
	 **/
	public void setHideDataRecords(boolean hideDataRecords, User user) throws ServerException, RemoteException;

	/**
	 * Returns whether this data type's records should be hidden in vstarts
	 * 
	 * @return true if hidden, false otherwise
	 **/
	public boolean isHideDataRecords(User user) throws ServerException, RemoteException;

	/**
	 * Returns the extension child types of this data type.
	 * 
	 * @param user                The user who is making the request.
	 * @return the extension child data type definitions
	 **/

	public List<DataTypeDefinition> getExtensionChildTypes(User user) throws RemoteException, ServerException;

	/**
	 * Sets the active state of the data type.
	 *
	 * @param active indicates if this data type is active
	 * @param user           The user who is making the request.
	 *
	 */
	public void setActive(boolean active, User user) throws RemoteException, ServerException;

	/**
	 * @param user The user who is making the request.
	 * @return the isActive value
	 */
	public boolean isActive(User user) throws RemoteException, ServerException;

	/**
	 *
	 * @param dataTypeLayout the new dataTypeLayout value
	 * @param user           The user who is making the request.
	 */
	public void setDataTypeLayout(DataTypeLayout dataTypeLayout, User user)
			throws RemoteException, ServerException;

	/**
	 * Removes a layout based on the name.
	 *
	 * @param dataTypeLayoutName The data type layout name.
	 * @param user               The user who is making the request.
	 */
	public void removeDataTypeLayout(String dataTypeLayoutName, User user)
			throws RemoteException, ServerException;

	/**
	 *
	 * @param user The user who is making the request.
	 * @return the List dataTypeLayouts value.
	 */
	public List<DataTypeLayout> getDataTypeLayoutList(User user) throws RemoteException, ServerException;

	/**
	 * @param dataTypeLayoutName the String dataTypeLayoutName value
	 * @param user               The user who is making the request.
	 * @return the dataTypeLayout value
	 */
	public DataTypeLayout getDataTypeLayout(String dataTypeLayoutName, User user)
			throws RemoteException, ServerException;

	/**
	 * @param user The user who is making the request.
	 * @return the defaultDataTypeLayout value
	 */
	public DataTypeLayout getDefaultDataTypeLayout(User user) throws RemoteException, ServerException;

	/**
	 * Sets the veloxFieldDefinition for the dtdef.
	 * 
	 * @param veloxFieldDefinition the new veloxFieldDefinition value
	 * @param user                 The user who is making the request.
	 *
	 * @return VeloxFieldDefinition The new veloxFieldDefinition value.
	 */
	public VeloxFieldDefinition<?> setVeloxFieldDefinition(VeloxFieldDefinition<?> veloxFieldDefinition, User user)
			throws RemoteException, ServerException;

	/**
	 * Sets the veloxFieldDefinitionList for the data type def.
	 * 
	 * @param veloxFieldDefinitions the new veloxFieldDefinition values
	 * @param user                  The user who is making the request.
	 *
	 * @return List<VeloxFieldDefinition> The new veloxFieldDefinition values.
	 */
	public List<VeloxFieldDefinition<?>> setVeloxFieldDefinitionList(
			List<VeloxFieldDefinition<?>> veloxFieldDefinitions, User user) throws RemoteException, ServerException;

	/**
	 * Remove the veloxFieldDefinition with the given name from this data type.
	 * 
	 * @param fieldName The name of the veloxFieldDefinition.
	 * @param user                 The user who is making the request.
	 */
	public void removeVeloxFieldDefinition(String fieldName, User user) throws RemoteException, ServerException;

	/**
	 * Remove the VeloxFieldDefinitions with the given names from this data type.
	 * 
	 * @param fieldNames Names of the VeloxFieldDefinitions to be removed.
	 * @param user                 The user who is making the request.
	 */
	public void removeVeloxFieldDefinitionList(List<String> fieldNames, User user)
			throws RemoteException, ServerException;

	/**
	 * @param dataFieldName the dataFieldName value
	 * @param user          The user who is making the request.
	 * @return VeloxFieldDefinition the field definition value.
	 */
	public VeloxFieldDefinition<?> getVeloxFieldDefinition(String dataFieldName, User user)
			throws RemoteException, ServerException;

	/**
	 * @param dataFieldName the dataFieldName value
	 * @param user          The user who is making the request.
	 * @return VeloxFieldDefinition the field definition value.
	 */
	public VeloxFieldDefinition<?> getDeactivatedVeloxFieldDefinition(String dataFieldName, User user)
			throws RemoteException, ServerException;

	/**
	 * @param dataFieldName the dataFieldName value
	 * @param user          The user who is making the request.
	 * @return VeloxFieldDefinition the field definition value.
	 */
	public VeloxFieldDefinition<?> getAnyVeloxFieldDefinition(String dataFieldName, User user)
			throws RemoteException, ServerException;

	/**
	 * @param user Must be an admin use.
	 * @return the global veloxFieldDefinitionMap value.
	 */
	public Map<String, VeloxFieldDefinition<?>> getVeloxFieldDefinitionMap(User user)
			throws RemoteException, ServerException;

	/**
	 * @param user Must be an admin use.
	 * @return the deactivated veloxFieldDefinitionMap value.
	 */
	public Map<String, VeloxFieldDefinition<?>> getDeactivatedVeloxFieldDefinitionMap(User user)
			throws RemoteException, ServerException;

	/**
	 * @param user Must be an admin use.
	 * @return the all veloxFieldDefinitionMap value.
	 */
	public Map<String, VeloxFieldDefinition<?>> getAllVeloxFieldDefinitionMap(User user)
			throws RemoteException, ServerException;

	/**
	 * @param user Must be an admin use.
	 * @return the veloxFieldDefinitionMap value including extension types.
	 */

	public Map<String, VeloxFieldDefinition<?>> getVeloxFieldDefinitionMapWithExtensions(User user)
			throws RemoteException, ServerException;

	/**
	 * @param user Must be an admin use.
	 * @return isRestricted
	 */
	public boolean isRestricted(User user) throws RemoteException, ServerException;

	/**
	 * Sets if this data type is restricted or not.
	 * 
	 * @param restricted Indicator of whether the data type is restricted or not.
	 * @param user       Must be an admin use.
	 * 
	 **/
	public void setRestricted(boolean restricted, User user) throws RemoteException, ServerException;

	/**
	 * @param user Must be an admin use.
	 * @return isRemovable
	 **/
	public boolean isRemovable(User user) throws RemoteException, ServerException;

	/**
	 * Sets if this record type can be removed or not.
	 * 
	 * @param removable Indicator of whether the record is removable or not.
	 * @param user       Must be an admin use.
	 **/
	public void setRemovable(boolean removable, User user) throws RemoteException, ServerException;

	/**
	 * @param user Must be an admin use.
	 * @return the recordAssignable value.
	 */
	public boolean isRecordAssignable(User user) throws RemoteException, ServerException;

	/**
	 * Flag to indicate if this data type should be considered when finding records
	 * to manually assign to an analyte. True if this data type should considered,
	 * false otherwise.
	 * 
	 * @param recordAssignable the new recordAssignable value
	 * @param user             Must be an admin use.
	 */
	public void setRecordAssignable(boolean recordAssignable, User user)
			throws RemoteException, ServerException;

	/**
	 * @param dataTypeName The given DataType name.
	 * @param user         Must be an admin use.
	 * @return TemporaryDataType an instance of TemporaryDataType.
	 *         Returns NULL if dataType does not exist.
	 */
	public TemporaryDataType getTemporaryDataType(String dataTypeName, User user)
			throws RemoteException, ServerException;

	/**
	 * @param user Must be an admin use.
	 * @return TemporaryDataType an instance of TemporaryDataType.
	 */
	public TemporaryDataType getTemporaryDataType(User user) throws RemoteException, ServerException;

	/**
	 * @return List&lt;VeloxFieldDefinition&lt;?&gt;&gt; A list of the settable
	 *         field definitions.
	 */
	public List<VeloxFieldDefinition<?>> getSettableFields(User user) throws RemoteException, ServerException;

	/**
	 * @return Long the maxTableRowCount value. null if not set.
	 */
	public Long getMaxTableRowCount(User user) throws RemoteException, ServerException;

	/**
	 * @param maxTableRowCount The maxTableRowCount value.
	 */
	public void setMaxTableRowCount(Long maxTableRowCount, User user) throws RemoteException, ServerException;

	/**
	 * @param user The user who is making the request.
	 * @return the hidden value
	 */
	public boolean isHidden(User user) throws RemoteException, ServerException;

	/**
	 * Set if this data type should be hidden or not.
	 * 
	 * @param hidden the new value
	 * @param user   The user who is making the request.
	 */
	public void setHidden(boolean hidden, User user) throws RemoteException, ServerException;

	/**
	 * 
	 * @return true if this data type is hidden in the mobile view
	 */
	public boolean isHideInMobile(User user) throws RemoteException, ServerException;

	/**
	 * Sets whether to hide in mobile or not.
	 * 
	 * @param hideInMobile the new value
	 * @param user   The user who is making the request.
	 */
	public void setHideInMobile(boolean hideInMobile, User user)
			throws RemoteException, ServerException;

	/**
	 * Get the tag for this Data Type Definition.
	 *
	 * @return the tag value.
	 */
	public String getTag(User user) throws RemoteException, ServerException;

	/**
	 * The DataTypeDefinition tag is used to give a tag to a dataTypeDefinition.
	 *
	 * @param tag  the new tag value
	 * @param user The user.
	 */
	public void setTag(String tag, User user) throws RemoteException, ServerException;

}
