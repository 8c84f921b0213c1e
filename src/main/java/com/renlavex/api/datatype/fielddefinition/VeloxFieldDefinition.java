/*
 * Defines the shared base for typed field definitions: common metadata such as names, display
 * text, sort and identifier settings, font styling and status flags, plus the FieldType enum that
 * gives each kind of field an index, label, database type string and behaviour flags. Instances
 * come from one of three paths: a subclass builder through VeloxFieldDefinitionBuilder, the copy
 * constructor, or convert, which turns a legacy DataFieldDefinition into the matching subclass by
 * its numeric type. Identity depends only on the data type name together with the data field name,
 * and equals, hashCode, compareTo and isMatchingObject all use that pair. Subclasses supply copy
 * and the default-value methods, and set dataFieldType through the protected setter.
 */
package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.datafielddefinition.AccessionFieldDefinition;
import com.renlavex.api.datafielddefinition.ActionFieldDefinition;
import com.renlavex.api.datafielddefinition.BooleanFieldDefinition;
import com.renlavex.api.datafielddefinition.ChildLinkFieldDefinition;
import com.renlavex.api.datafielddefinition.DataFieldDefinition;
import com.renlavex.api.datafielddefinition.DateFieldDefinition;
import com.renlavex.api.datafielddefinition.DateRangeFieldDefinition;
import com.renlavex.api.datafielddefinition.DoubleFieldDefinition;
import com.renlavex.api.datafielddefinition.EnumFieldDefinition;
import com.renlavex.api.datafielddefinition.FileFieldDefinition;
import com.renlavex.api.datafielddefinition.FontSize;
import com.renlavex.api.datafielddefinition.IdentifierFieldDefinition;
import com.renlavex.api.datafielddefinition.IntegerFieldDefinition;
import com.renlavex.api.datafielddefinition.LinkFieldDefinition;
import com.renlavex.api.datafielddefinition.LongFieldDefinition;
import com.renlavex.api.datafielddefinition.MultiParentFieldDefinition;
import com.renlavex.api.datafielddefinition.ParentLinkFieldDefinition;
import com.renlavex.api.datafielddefinition.PickListFieldDefinition;
import com.renlavex.api.datafielddefinition.SelectionFieldDefinition;
import com.renlavex.api.datafielddefinition.ShortFieldDefinition;
import com.renlavex.api.datafielddefinition.StringFieldDefinition;
import com.renlavex.api.datafielddefinition.TextDecoration;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.api.systemlogging.SysLogObjectMatching;
import com.renlavex.api.user.User;
import com.renlavex.util.StringHelper;
import com.renlavex.util.annotation.EnbConsolidationExclude;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class VeloxFieldDefinition<T> implements SysLogObjectMatching<VeloxFieldDefinition>, Serializable, Comparable<VeloxFieldDefinition<?>>
{
	/**
	 * Accepts a '#' followed by exactly six or exactly three hexadecimal digits in either case, so
	 * "#1a2B3c" and "#abc" match while "#abcd" or "abc" do not.
	 */
	private static Pattern colorPattern = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$");
	
	/**
	 * Each constant carries an index, a display label, a database type string and up to five
	 * flags. The shorter constructors chain down to the full one and fill in default flag values.
	 */
	public enum FieldType
	{
		/**
		 * No constant uses index 8, so getFieldTypeByIndex(8) returns null even though convert
		 * maps legacy type 8 to a string definition.
		 */
		BOOLEAN(0, "True / False", "boolean", true), DOUBLE(1, "Decimal", "double", true), ENUM(2, "Old-Style Pick List", "enum", true),
		LONG(3, "Long Integer", "long", true), INTEGER(4, "Integer", "integer", true), SHORT(5, "Small Integer", "short", true),
		STRING(6, "Text", "text"), DATE(7, "Date", "date", true), ACTION(9, "Action Button", "action", false, true, false, false),
		SELECTION(10, "Selection List", "selection"), PARENTLINK(11, "Linked Record", "parentlink", false, false, true, false),
		IDENTIFIER(12, "Identifier", "id", false, false, true, false), PICKLIST(13, "Pick List", "picklist"),
		LINK(14, "Link", "link"), MULTIPARENTLINK(15, "Multi-Parent Link", "multiparent", false, false, false, false),
		CHILDLINK(16, "Linked Child", "childlink", true, false, true, false), AUTO_ACCESSION(17, "Auto-Accession", "auto-accession"),
		/**
		 * DATE_RANGE is the only constant built with the eight-argument constructor and the only
		 * one with isMultiColumn set to true.
		 */
		DATE_RANGE(18, "Date Range", "daterange", true, true, true, true, true),
		SIDE_LINK(19, "Side Link", "sidelink", true, true, true, true),
		ACTION_STRING(20, "Action Text", "actiontext", false, true, true, true);

		private int index;
		private String displayName;
		private String dbFieldType;
		private boolean isNumericBaseType;
		private boolean isUserCreatable;
		private boolean isInRecordTable;
		private boolean isAuditLogged;
		private boolean isMultiColumn;

		/**
		 * Used by STRING, SELECTION, PICKLIST, LINK and AUTO_ACCESSION: not numeric, and
		 * user-creatable, in the record table and audit-logged all default to true.
		 */
		private FieldType(int index, String displayName, String dbFieldType)
		{
			this(index, displayName, dbFieldType, false);
		}

		/**
		 * For example, BOOLEAN passes true here and ends up numeric, user-creatable, in the record
		 * table, audit-logged and not multi-column.
		 */
		private FieldType(int index, String displayName, String dbFieldType, boolean isNumericBaseType)
		{
			this(index, displayName, dbFieldType, isNumericBaseType, true, true, true);
		}

		/**
		 * Constants that pass all three extra flags, such as ACTION or PARENTLINK, still get
		 * isMultiColumn false through this overload.
		 */
		private FieldType(int index, String displayName, String dbFieldType, boolean isNumericBaseType,
				boolean isUserCreatable, boolean isInRecordTable, boolean isAuditLogged)
		{
			this(index, displayName, dbFieldType, isNumericBaseType, isUserCreatable, isInRecordTable, isAuditLogged, false);
		}

		private FieldType(int index, String displayName, String dbFieldType, boolean isNumericBaseType,
				boolean isUserCreatable, boolean isInRecordTable, boolean isAuditLogged, boolean isMultiColumn)
		{
			this.index = index;
			this.displayName = displayName;
			this.dbFieldType = dbFieldType;
			this.isNumericBaseType = isNumericBaseType;
			this.isUserCreatable = isUserCreatable;
			this.isInRecordTable = isInRecordTable;
			this.isAuditLogged = isAuditLogged;
			this.isMultiColumn = isMultiColumn;
		}

		public int getIndex()
		{
			return index;
		}

		public String getDisplayName()
		{
			return displayName;
		}

		public String getDbFieldType()
		{
			return dbFieldType;
		}

		public boolean isNumericBaseType()
		{
			return isNumericBaseType;
		}

		public boolean isUserCreatable()
		{
			return isUserCreatable;
		}

		public boolean isInRecordTable()
		{
			return isInRecordTable;
		}

		public boolean isAuditLogged()
		{
			return isAuditLogged;
		}

		public boolean isMultiColumn()
		{
			return isMultiColumn;
		}

		/**
		 * Linear scan comparing each constant's database string without regard to case, so "TEXT"
		 * resolves to STRING. An unknown string, or null (equalsIgnoreCase returns false for it),
		 * gives null.
		 */
		public static FieldType getFieldTypeForDbString(String dbFieldTypeString)
		{
			for (FieldType fieldType : values()) {
				if (fieldType.getDbFieldType().equalsIgnoreCase(dbFieldTypeString)) {
					return fieldType;
				}
			}
			
			return null;
		}

		/**
		 * Returns null when no constant has the given index, for example 8 or any negative value.
		 */
		public static FieldType getFieldTypeByIndex(int dataFieldType)
		{
			for (FieldType fieldType : values()) {
				if (fieldType.getIndex() == dataFieldType) {
					return fieldType;
				}
			}

			return null;
		}
	}

	/**
	 * Returns the part before the first dot, so "Sample.Volume" gives "Sample" and "a.b.c" gives
	 * "a". A blank name or a name with no dot gives null, and ".Volume" gives the empty string.
	 */
	public static String getExtensionDataTypeName(String dataFieldName)
	{
		if (!StringHelper.isBlank(dataFieldName) && dataFieldName.contains(".")) {
			String[] splitName = dataFieldName.split("\\.");
			return splitName[0];
		}
		
		return null;
	}

	/**
	 * Returns the second dot-separated segment, so "Sample.Volume" gives "Volume" and "a.b.c"
	 * gives "b". A name ending in the dot, such as "Sample.", splits into one element because
	 * String.split drops trailing empty strings, so indexing [1] throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String getExtensionDataFieldName(String dataFieldName)
	{
		if (!StringHelper.isBlank(dataFieldName) && dataFieldName.contains(".")) {
			String[] splitName = dataFieldName.split("\\.");
			return splitName[1];
		}
		
		return null;
	}

	/**
	 * Returns normally for a valid colour and throws IllegalArgumentException otherwise. The null
	 * check comes first so that the matcher is never created for a null string.
	 */
	protected void validateColor(String color)
	{
		if (color == null) {
			throw new IllegalArgumentException("Given color string '" + color + "' is null.");
		}
		
		Matcher matcher = colorPattern.matcher(color);
		if (!matcher.matches()) {
			throw new IllegalArgumentException("Given color string '" + color + "' is not a valid hexadecimal color value.");
		}
	}

	/**
	 * Together with dataFieldName, forms the identity used by equals, hashCode, compareTo and
	 * getFullName. It stays null unless it is set explicitly or copied.
	 */
	@EnbConsolidationExclude
	private String dataTypeName;

	/**
	 * Set only through the protected setDataFieldType, and read by fieldPositionBuilder.
	 */
	@SysLogAttribute(attributeName = "Data Field Type")
	private FieldType dataFieldType;

	/**
	 * Never blank once assigned, because setDataFieldName rejects blank input. It also serves as
	 * the system log id.
	 */
	private String dataFieldName;

	@SysLogAttribute(attributeName = "Display Name")
	private String displayName;

	@SysLogAttribute(attributeName = "Description")
	private String description;

	@SysLogAttribute(attributeName = "Is Required")
	private boolean required;

	@SysLogAttribute(attributeName = "Is Editable")
	private boolean editable;

	@SysLogAttribute(attributeName = "Is Visible")
	private boolean visible;

	@SysLogAttribute(attributeName = "Is Identifier")
	private boolean identifier;

	/**
	 * Left at 0 by the no-argument constructor, while the builder path starts it at 1.
	 */
	@SysLogAttribute(attributeName = "Identifier Order")
	private int identifierOrder;

	@SysLogAttribute(attributeName = "Sort Direction")
	private SortDirection sortDirection;

	@SysLogAttribute(attributeName = "Sort Order")
	private int sortOrder;

	@SysLogAttribute(attributeName = "Field Tag")
	private String tag;

	@SysLogAttribute(attributeName = "Requires Approval")
	private boolean approveEdit;

	/**
	 * An empty value means getColumnNameForQuery falls back to the upper-cased data field name.
	 */
	private String columnName;

	/**
	 * Defaults to -1 in the no-argument constructor. The builder path never overrides it.
	 */
	@EnbConsolidationExclude
	private long dataFieldId;

	@SysLogAttribute(attributeName = "Is Workflow Only Editing")
	private boolean workflowOnlyEditing;

	@SysLogAttribute(attributeName = "Font Size")
	private FontSize fontSize;

	@SysLogAttribute(attributeName = "Is Bold Font")
	private boolean boldFont;

	@SysLogAttribute(attributeName = "Is Italic Font")
	private boolean italicFont;

	@SysLogAttribute(attributeName = "Text Decoration")
	private TextDecoration textDecoration;

	@SysLogAttribute(attributeName = "Is Key Field")
	private boolean isKeyField;

	@SysLogAttribute(attributeName = "Key Field Order")
	private int keyFieldOrder;

	@SysLogAttribute(attributeName = "Is Removable")
	private boolean isRemovable;

	@SysLogAttribute(attributeName = "Is System Field")
	private boolean isSystemField;

	@SysLogAttribute(attributeName = "Is Restricted")
	private boolean isRestricted;

	@SysLogAttribute(attributeName = "Is Audit Logged")
	private boolean isAuditLogged;
	
	@SysLogAttribute(attributeName = "Is Active")
	private boolean isActive;

	@SysLogAttribute(attributeName = "Is Plugin Only")
	private boolean isForPluginUseOnly;

	@SysLogAttribute(attributeName = "Default Table Column Width")
	private int defaultTableColumnWidth = 0;

	/**
	 * Runs the no-argument constructor first so that the fields the builder does not carry
	 * (columnName, dataFieldId, systemField) keep their defaults, and dataTypeName stays null. The
	 * setters then apply the builder values: a blank data field name throws
	 * IllegalArgumentException, and a null sort direction, font size or text decoration becomes
	 * None, Medium or None.
	 */
	protected VeloxFieldDefinition(VeloxFieldDefinitionBuilder<?> veloxFieldDefinitionBuilder)
	{
		this();
		setDataFieldName(veloxFieldDefinitionBuilder.dataFieldName);
		setDisplayName(veloxFieldDefinitionBuilder.displayName);
		setDescription(veloxFieldDefinitionBuilder.description);
		setRequired(veloxFieldDefinitionBuilder.required);
		setEditable(veloxFieldDefinitionBuilder.editable);
		setVisible(veloxFieldDefinitionBuilder.visible);
		setIdentifier(veloxFieldDefinitionBuilder.identifier);
		setIdentifierOrder(veloxFieldDefinitionBuilder.identifierOrder);
		setSortDirection(veloxFieldDefinitionBuilder.sortDirection);
		setSortOrder(veloxFieldDefinitionBuilder.sortOrder);
		setTag(veloxFieldDefinitionBuilder.tag);
		setApproveEdit(veloxFieldDefinitionBuilder.approveEdit);
		setWorkflowOnlyEditing(veloxFieldDefinitionBuilder.workflowOnlyEditing);
		setFontSize(veloxFieldDefinitionBuilder.fontSize);
		setBoldFont(veloxFieldDefinitionBuilder.boldFont);
		setItalicFont(veloxFieldDefinitionBuilder.italicFont);
		setTextDecoration(veloxFieldDefinitionBuilder.textDecoration);
		setKeyField(veloxFieldDefinitionBuilder.isKeyField);
		setKeyFieldOrder(veloxFieldDefinitionBuilder.keyFieldOrder);
		setRemovable(veloxFieldDefinitionBuilder.isRemovable);
		setRestricted(veloxFieldDefinitionBuilder.isRestricted);
		setAuditLogged(veloxFieldDefinitionBuilder.isAuditLogged);
		setActive(veloxFieldDefinitionBuilder.isActive);
		setForPluginUseOnly(veloxFieldDefinitionBuilder.isForPluginUseOnly);
		setDefaultTableColumnWidth(veloxFieldDefinitionBuilder.defaultTableColumnWidth);
	}

	/**
	 * Unlike the builder path, this copies every base field, including data type name, field type,
	 * column name, id and the system-field flag. Subclasses copy their own fields after this.
	 */
	protected VeloxFieldDefinition(VeloxFieldDefinition<?> veloxFieldDefinition)
	{
		setDataTypeName(veloxFieldDefinition.getDataTypeName());
		setDataFieldType(veloxFieldDefinition.getDataFieldType());
		setDataFieldName(veloxFieldDefinition.getDataFieldName());
		setDisplayName(veloxFieldDefinition.getDisplayName());
		setDescription(veloxFieldDefinition.getDescription());
		setRequired(veloxFieldDefinition.isRequired());
		setEditable(veloxFieldDefinition.isEditable());
		setVisible(veloxFieldDefinition.isVisible());
		setIdentifier(veloxFieldDefinition.isIdentifier());
		setIdentifierOrder(veloxFieldDefinition.getIdentifierOrder());
		setSortDirection(veloxFieldDefinition.getSortDirection());
		setSortOrder(veloxFieldDefinition.getSortOrder());
		setTag(veloxFieldDefinition.getTag());
		setApproveEdit(veloxFieldDefinition.isApproveEdit());
		setWorkflowOnlyEditing(veloxFieldDefinition.isWorkflowOnlyEditing());
		setFontSize(veloxFieldDefinition.getFontSize());
		setBoldFont(veloxFieldDefinition.isBoldFont());
		setItalicFont(veloxFieldDefinition.isItalicFont());
		setTextDecoration(veloxFieldDefinition.getTextDecoration());
		setKeyField(veloxFieldDefinition.isKeyField());
		setKeyFieldOrder(veloxFieldDefinition.getKeyFieldOrder());
		setRemovable(veloxFieldDefinition.isRemovable());
		setSystemField(veloxFieldDefinition.isSystemField());
		setColumnName(veloxFieldDefinition.getColumnName());
		setDataFieldId(veloxFieldDefinition.getDataFieldId());
		setRestricted(veloxFieldDefinition.isRestricted());
		setAuditLogged(veloxFieldDefinition.isAuditLogged());
		setActive(veloxFieldDefinition.isActive());
		setForPluginUseOnly(veloxFieldDefinition.isForPluginUseOnly());
		setDefaultTableColumnWidth(veloxFieldDefinition.getDefaultTableColumnWidth());
	}

	/**
	 * Establishes the baseline state that the builder and legacy constructors then overwrite.
	 * identifierOrder and defaultTableColumnWidth keep their field initial value of 0, and
	 * dataTypeName and dataFieldType remain null.
	 */
	protected VeloxFieldDefinition()
	{
		setDataFieldName("NewDataField");
		setDisplayName("New Data Field");
		setDescription("");
		setRequired(false);
		setEditable(true);
		setVisible(true);
		setIdentifier(false);
		setSortDirection(SortDirection.None);
		setSortOrder(-1);
		setTag("");
		setApproveEdit(false);
		setColumnName("");
		setDataFieldId(-1);
		setWorkflowOnlyEditing(false);
		setKeyField(false);
		setKeyFieldOrder(0);
		setItalicFont(false);
		setFontSize(FontSize.Medium);
		setBoldFont(false);
		setTextDecoration(TextDecoration.None);
		setRemovable(true);
		setSystemField(false);
		setRestricted(false);
		setAuditLogged(true);
		setActive(true);
		setForPluginUseOnly(false);
	}

	/**
	 * Maps legacy fields onto the defaults. A legacy sort key becomes Ascending with the legacy
	 * order; otherwise the direction stays None with order -1. Key field order is always reset to
	 * 0, and the restricted, audit, active, plugin, removable and system flags keep their
	 * defaults.
	 */
	protected VeloxFieldDefinition(DataFieldDefinition dataFieldDefinition)
	{
		this();
		setDataTypeName(dataFieldDefinition.dataTypeName);
		setDataFieldName(dataFieldDefinition.dataFieldName);
		setDisplayName(dataFieldDefinition.displayName);
		setDataFieldId(dataFieldDefinition.dataFieldId);
		setDescription(dataFieldDefinition.description);
		setRequired(dataFieldDefinition.required);
		setEditable(dataFieldDefinition.editable);
		setVisible(dataFieldDefinition.visible);
		setIdentifier(dataFieldDefinition.identifier);
		setIdentifierOrder(dataFieldDefinition.identifierOrder);
		if (dataFieldDefinition.sortKey) {
			setSortDirection(SortDirection.Ascending);
			setSortOrder(dataFieldDefinition.order);
		}
		setTag(dataFieldDefinition.tag);
		setApproveEdit(dataFieldDefinition.approveEdit);
		setColumnName(dataFieldDefinition.columnName);
		setWorkflowOnlyEditing(dataFieldDefinition.workflowOnlyEditing);
		setFontSize(dataFieldDefinition.fontSize);
		setBoldFont(dataFieldDefinition.boldFont);
		setItalicFont(dataFieldDefinition.italicFont);
		setTextDecoration(dataFieldDefinition.textDecoration);
		setKeyField(dataFieldDefinition.isKeyField);
		setKeyFieldOrder(0);
	}

	public abstract VeloxFieldDefinition<?> copy();

	/**
	 * Dispatches on the legacy numeric type, and each case casts to the matching legacy subclass,
	 * so a definition whose class does not fit its type number throws ClassCastException. Type 8
	 * (file) becomes a string definition. Numbers without a case, such as 19 or 20, and a null
	 * input both return null.
	 */
	public static VeloxFieldDefinition<?> convert(DataFieldDefinition dataFieldDefinition)
	{
		if (dataFieldDefinition == null) {
			return null;
		}

		switch (dataFieldDefinition.dataFieldType) {
		case 0:
			return new VeloxBooleanFieldDefinition((BooleanFieldDefinition) dataFieldDefinition);
		case 1:
			return new VeloxDoubleFieldDefinition((DoubleFieldDefinition) dataFieldDefinition);
		case 2:
			return new VeloxEnumFieldDefinition((EnumFieldDefinition) dataFieldDefinition);
		case 3:
			return new VeloxLongFieldDefinition((LongFieldDefinition) dataFieldDefinition);
		case 4:
			return new VeloxIntegerFieldDefinition((IntegerFieldDefinition) dataFieldDefinition);
		case 5:
			return new VeloxShortFieldDefinition((ShortFieldDefinition) dataFieldDefinition);
		case 6:
			return new VeloxStringFieldDefinition((StringFieldDefinition) dataFieldDefinition);
		case 7:
			return new VeloxDateFieldDefinition((DateFieldDefinition) dataFieldDefinition);
		case 8:
			return new VeloxStringFieldDefinition((FileFieldDefinition) dataFieldDefinition);
		case 9:
			return new VeloxActionFieldDefinition((ActionFieldDefinition) dataFieldDefinition);
		case 10:
			return new VeloxSelectionFieldDefinition((SelectionFieldDefinition) dataFieldDefinition);
		case 11:
			return new VeloxParentLinkFieldDefinition((ParentLinkFieldDefinition) dataFieldDefinition);
		case 12:
			return new VeloxIdentifierFieldDefinition((IdentifierFieldDefinition) dataFieldDefinition);
		case 13:
			return new VeloxPickListFieldDefinition((PickListFieldDefinition) dataFieldDefinition);
		case 14:
			return new VeloxLinkFieldDefinition((LinkFieldDefinition) dataFieldDefinition);
		case 15:
			return new VeloxMultiParentFieldDefinition((MultiParentFieldDefinition) dataFieldDefinition);
		case 16:
			return new VeloxChildLinkFieldDefinition((ChildLinkFieldDefinition) dataFieldDefinition);
		case 17:
			return new VeloxAccessionFieldDefinition((AccessionFieldDefinition) dataFieldDefinition);
		case 18:
			return new VeloxDateRangeFieldDefinition((DateRangeFieldDefinition) dataFieldDefinition);
		}

		return null;
	}

	/**
	 * Returns the display name, which may be null.
	 */
	public String toString()
	{
		return getDisplayName();
	}

	/**
	 * Joins type and field name with a dot, for example "Sample" and "Volume" give
	 * "Sample.Volume". The getExtension methods split this form back apart. A null type name
	 * produces "null.Volume" through string concatenation.
	 */
	public String getFullName()
	{
		return this.getDataTypeName() + "." + this.getDataFieldName();
	}

	/**
	 * Case-insensitive, so "recordid" and "RECORDID" also count as the unique id field.
	 */
	public boolean isUniqueId()
	{
		return "RecordId".equalsIgnoreCase(getDataFieldName());
	}

	/**
	 * Works from a fixed list of legacy indices (0–5, 7 and 16) rather than the enum flags.
	 * DATE_RANGE (18) and SIDE_LINK (19) have the enum numeric flag set but return false here.
	 */
	public static boolean isNumericBaseType(int dataFieldType)
	{
		switch (dataFieldType) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 7:
		case 16:
			return true;
		default:
			return false;
		}
	}

	/**
	 * The base answer is false, returned boxed.
	 */
	public Boolean isUniqueValue()
	{
		return false;
	}

	public abstract Object getDefaultValue();

	public abstract void setDefaultValue(T defaultValue);

	/**
	 * Passes the current default back through setDefaultValue so that whatever checks the subclass
	 * setter applies run again on the stored value.
	 */
	public void validateDefaultValue()
	{
		this.setDefaultValue((T) getDefaultValue());
	}

	/**
	 * Calls the user-aware variant with a null user. If that throws RemoteException, the exception
	 * is discarded and null is returned.
	 */
	@Deprecated
	public Object getDefaultValueToSet()
	{
		Object defaultValue = null;
		try {
			defaultValue = this.getDefaultValueToSet(null);
		} catch (RemoteException e) {
		}
		return defaultValue;
	}
	
	/**
	 * The base ignores the user and returns the plain default. The user and the exception only
	 * matter to overriding subclasses.
	 */
	public Object getDefaultValueToSet(User user) throws RemoteException
	{
		return getDefaultValue();
	}
	
	/**
	 * Hashes only the field name and the type name, matching the fields equals compares, so equal
	 * definitions always share a hash.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataFieldName == null) ? 0 : dataFieldName.hashCode());
		result = prime * result + ((dataTypeName == null) ? 0 : dataTypeName.hashCode());
		return result;
	}

	/**
	 * Uses instanceof rather than a class comparison, so definitions of different subclasses with
	 * the same type and field names are equal.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof VeloxFieldDefinition))
			return false;
		VeloxFieldDefinition other = (VeloxFieldDefinition) obj;
		if (dataFieldName == null) {
			if (other.dataFieldName != null)
				return false;
		} else if (!dataFieldName.equals(other.dataFieldName))
			return false;
		if (dataTypeName == null) {
			if (other.dataTypeName != null)
				return false;
		} else if (!dataTypeName.equals(other.dataTypeName))
			return false;
		return true;
	}

	public Boolean isIndexedForSearch()
	{
		return false;
	}

	public String getDataTypeName()
	{
		return dataTypeName;
	}

	public void setDataTypeName(String dataTypeName)
	{
		this.dataTypeName = dataTypeName;
	}

	public FieldType getDataFieldType()
	{
		return dataFieldType;
	}

	public String getDataFieldName()
	{
		return dataFieldName;
	}

	/**
	 * Rejects null and blank names. Because every constructor assigns the name through this setter
	 * or copies an already-validated one, the field stays non-blank.
	 */
	public void setDataFieldName(String dataFieldName)
	{
		if (StringHelper.isBlank(dataFieldName)) {
			throw new IllegalArgumentException("The DataFieldName value cannot be null or blank.");
		}

		this.dataFieldName = dataFieldName;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public boolean isRequired()
	{
		return required;
	}

	public void setRequired(boolean required)
	{
		this.required = required;
	}

	public boolean isAuditLogged()
	{
		return isAuditLogged;
	}

	public void setAuditLogged(boolean auditLogged)
	{
		isAuditLogged = auditLogged;
	}

	public boolean isEditable()
	{
		return editable;
	}

	public void setEditable(boolean editable)
	{
		this.editable = editable;
	}

	public boolean isVisible()
	{
		return visible;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}

	public boolean isIdentifier()
	{
		return identifier;
	}

	public void setIdentifier(boolean identifier)
	{
		this.identifier = identifier;
	}

	public int getIdentifierOrder()
	{
		return identifierOrder;
	}

	public void setIdentifierOrder(int identifierOrder)
	{
		this.identifierOrder = identifierOrder;
	}

	public SortDirection getSortDirection()
	{
		return sortDirection;
	}

	/**
	 * A null direction is normalised to None, so getSortDirection never returns null.
	 */
	public void setSortDirection(SortDirection sortDirection)
	{
		if (sortDirection == null) {
			this.sortDirection = SortDirection.None;
		} else {
			this.sortDirection = sortDirection;
		}
	}

	public int getSortOrder()
	{
		return sortOrder;
	}

	public void setSortOrder(int sortOrder)
	{
		this.sortOrder = sortOrder;
	}

	public String getTag()
	{
		return tag;
	}

	public void setTag(String tag)
	{
		this.tag = tag;
	}

	public boolean isApproveEdit()
	{
		return approveEdit;
	}

	public void setApproveEdit(boolean approveEdit)
	{
		this.approveEdit = approveEdit;
	}

	public long getDataFieldId()
	{
		return dataFieldId;
	}

	public void setDataFieldId(long dataFieldId)
	{
		this.dataFieldId = dataFieldId;
	}

	public boolean isWorkflowOnlyEditing()
	{
		return workflowOnlyEditing;
	}

	public void setWorkflowOnlyEditing(boolean workflowOnlyEditing)
	{
		this.workflowOnlyEditing = workflowOnlyEditing;
	}

	public FontSize getFontSize()
	{
		return fontSize;
	}

	/**
	 * A null size is normalised to Medium.
	 */
	public void setFontSize(FontSize fontSize)
	{
		if (fontSize == null) {
			this.fontSize = FontSize.Medium;
		} else {
			this.fontSize = fontSize;
		}
	}

	public boolean isBoldFont()
	{
		return boldFont;
	}

	public void setBoldFont(boolean boldFont)
	{
		this.boldFont = boldFont;
	}

	public boolean isItalicFont()
	{
		return italicFont;
	}

	public void setItalicFont(boolean italicFont)
	{
		this.italicFont = italicFont;
	}

	public TextDecoration getTextDecoration()
	{
		return textDecoration;
	}

	/**
	 * A null decoration is normalised to None.
	 */
	public void setTextDecoration(TextDecoration textDecoration)
	{
		if (textDecoration == null) {
			this.textDecoration = TextDecoration.None;
		} else {
			this.textDecoration = textDecoration;
		}
	}

	public boolean isKeyField()
	{
		return isKeyField;
	}

	public void setKeyField(boolean isKeyField)
	{
		this.isKeyField = isKeyField;
	}

	public int getKeyFieldOrder()
	{
		return keyFieldOrder;
	}

	public void setKeyFieldOrder(int keyFieldOrder)
	{
		this.keyFieldOrder = keyFieldOrder;
	}

	/**
	 * Upper-cases the explicit column name if it is set, otherwise the field name, so columnName
	 * "" with field "Volume" gives "VOLUME". toUpperCase here uses the default locale.
	 */
	public String getColumnNameForQuery()
	{
		if (StringHelper.isBlank(columnName)) {
			return this.getDataFieldName().toUpperCase();
		} else {
			return columnName.toUpperCase();
		}
	}

	public String getColumnName()
	{
		return columnName;
	}

	public void setColumnName(String columnName)
	{
		this.columnName = columnName;
	}

	public boolean isRemovable()
	{
		return isRemovable;
	}

	public void setRemovable(boolean isRemovable)
	{
		this.isRemovable = isRemovable;
	}

	public boolean isRestricted()
	{
		return isRestricted;
	}

	public void setRestricted(boolean isRestricted)
	{
		this.isRestricted = isRestricted;
	}

	public boolean isActive()
	{
		return isActive;
	}

	public void setActive(boolean isActive)
	{
		this.isActive = isActive;
	}

	public boolean isSystemField()
	{
		return isSystemField;
	}

	public void setSystemField(boolean isSystemField)
	{
		this.isSystemField = isSystemField;
	}

	/**
	 * Wraps the single query column name in an immutable one-element list.
	 */
	public List<String> getColumnNameList()
	{
		return Collections.singletonList(this.getColumnNameForQuery());
	}

	/**
	 * These static factories delegate to each subclass's own builder() so callers can start from
	 * the base class.
	 */
	public static VeloxStringFieldDefinition.VeloxStringFieldDefinitionBuilder stringFieldBuilder()
	{
		return VeloxStringFieldDefinition.builder();
	}

	public static VeloxActionFieldDefinition.VeloxActionFieldDefinitionBuilder actionFieldBuilder()
	{
		return VeloxActionFieldDefinition.builder();
	}

	public static VeloxBooleanFieldDefinition.VeloxBooleanFieldDefinitionBuilder booleanFieldBuilder()
	{
		return VeloxBooleanFieldDefinition.builder();
	}

	public static VeloxDateFieldDefinition.VeloxDateFieldDefinitionBuilder dateFieldBuilder()
	{
		return VeloxDateFieldDefinition.builder();
	}

	public static VeloxDoubleFieldDefinition.VeloxDoubleFieldDefinitionBuilder doubleFieldBuilder()
	{
		return VeloxDoubleFieldDefinition.builder();
	}

	public static VeloxEnumFieldDefinition.VeloxEnumFieldDefinitionBuilder enumFieldBuilder()
	{
		return VeloxEnumFieldDefinition.builder();
	}

	public static VeloxIntegerFieldDefinition.VeloxIntegerFieldDefinitionBuilder integerFieldBuilder()
	{
		return VeloxIntegerFieldDefinition.builder();
	}

	public static VeloxLongFieldDefinition.VeloxLongFieldDefinitionBuilder longFieldBuilder()
	{
		return VeloxLongFieldDefinition.builder();
	}

	public static VeloxPickListFieldDefinition.VeloxPickListFieldDefinitionBuilder pickListFieldBuilder()
	{
		return VeloxPickListFieldDefinition.builder();
	}

	public static VeloxSelectionFieldDefinition.VeloxSelectionFieldDefinitionBuilder selectionFieldBuilder()
	{
		return VeloxSelectionFieldDefinition.builder();
	}

	public static VeloxShortFieldDefinition.VeloxShortFieldDefinitionBuilder shortFieldBuilder()
	{
		return VeloxShortFieldDefinition.builder();
	}

	/**
	 * Chooses a form column span from the field type: DATE and DOUBLE get 2, BOOLEAN gets 1, and
	 * every other type gets 4. The switch needs a non-null dataFieldType, or it throws
	 * NullPointerException.
	 */
	public FieldDefinitionPosition.FieldDefinitionPositionBuilder fieldPositionBuilder()
	{
		int formColumnSpan;

		switch (getDataFieldType()) {
		case DATE:
		case DOUBLE:
			formColumnSpan = 2;
			break;
		case BOOLEAN:
			formColumnSpan = 1;
			break;
		default:
			formColumnSpan = 4;
		}

		return FieldDefinitionPosition.builder()
				.dataFieldName(getDataFieldName())
				.formColumnSpan(formColumnSpan);
	}

	protected void setDataFieldType(FieldType dataFieldType)
	{
		this.dataFieldType = dataFieldType;
	}

	/**
	 * Orders by data type name first, then by field name, so "A.z" sorts before "B.a". Both names
	 * on this instance must be non-null, otherwise compareTo throws NullPointerException.
	 */
	public int compareTo(VeloxFieldDefinition<?> veloxFieldDefinition)
	{
		int compare = this.dataTypeName.compareTo(veloxFieldDefinition.getDataTypeName());
		if (compare == 0) {
			compare = this.dataFieldName.compareTo(veloxFieldDefinition.getDataFieldName());
		}
		return compare;
	}

	/**
	 * Matching for system logging is the same as equals, so it uses type name and field name only.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public boolean isMatchingObject(VeloxFieldDefinition other)
	{
		return this.equals(other);
	}

	/**
	 * Uses the field name alone, without the type name, so fields with the same name on different
	 * types share a log id.
	 */
	@Override
	public String getSystemObjectLogId()
	{
		return dataFieldName;
	}

	/**
	 * The self-referencing type parameter lets every chained setter return the concrete subclass
	 * builder through getThis, so subclass-specific methods stay callable after base ones.
	 */
	protected abstract static class VeloxFieldDefinitionBuilder<T extends VeloxFieldDefinitionBuilder<T>>
	{
		private String dataFieldName;
		private String displayName;
		private String description;
		private boolean required;
		private boolean editable;
		private boolean visible;
		private boolean identifier;
		private int identifierOrder;
		private SortDirection sortDirection;
		private int sortOrder;
		private String tag;
		private boolean approveEdit;
		private boolean workflowOnlyEditing;
		private FontSize fontSize;
		private boolean boldFont;
		private boolean italicFont;
		private TextDecoration textDecoration;
		private boolean isKeyField;
		private int keyFieldOrder;
		private boolean isRemovable;
		private boolean isRestricted;
		private boolean isAuditLogged;
		private boolean isActive;
		private boolean isForPluginUseOnly;
		private int defaultTableColumnWidth = 0;

		/**
		 * Defaults mirror the no-argument constructor except identifierOrder, which starts at 1
		 * here.
		 */
		protected VeloxFieldDefinitionBuilder()
		{
			dataFieldName = "NewDataField";
			displayName = "New Data Field";
			description = "";
			required = false;
			editable = true;
			visible = true;
			identifier = false;
			identifierOrder = 1;
			sortDirection = SortDirection.None;
			sortOrder = -1;
			tag = "";
			approveEdit = false;
			workflowOnlyEditing = false;
			isKeyField = false;
			keyFieldOrder = 0;
			italicFont = false;
			fontSize = FontSize.Medium;
			boldFont = false;
			textDecoration = TextDecoration.None;
			isRemovable = true;
			isRestricted = false;
			isAuditLogged = true;
			isActive = true;
			isForPluginUseOnly = false;
		}

		/**
		 * Subclasses return themselves here so that the chained setters keep the concrete builder
		 * type.
		 */
		protected abstract T getThis();

		public T defaultTableColumnWidth(int width)
		{
			this.defaultTableColumnWidth = width;
			return getThis();
		}

		/**
		 * A blank name is not rejected here. It fails only when the definition is constructed and
		 * setDataFieldName runs.
		 */
		public T dataFieldName(String dataFieldName)
		{
			this.dataFieldName = dataFieldName;
			return getThis();
		}

		public T displayName(String displayName)
		{
			this.displayName = displayName;
			return getThis();
		}

		public T description(String description)
		{
			this.description = description;
			return getThis();
		}

		public T required(boolean required)
		{
			this.required = required;
			return getThis();
		}

		public T editable(boolean editable)
		{
			this.editable = editable;
			return getThis();
		}

		public T visible(boolean visible)
		{
			this.visible = visible;
			return getThis();
		}

		public T identifier(boolean identifier)
		{
			this.identifier = identifier;
			return getThis();
		}

		public T identifierOrder(int identifierOrder)
		{
			this.identifierOrder = identifierOrder;
			return getThis();
		}

		/**
		 * Null is stored as given and becomes None only when the definition's setter applies it.
		 */
		public T sortDirection(SortDirection sortDirection)
		{
			this.sortDirection = sortDirection;
			return getThis();
		}

		public T sortOrder(int sortOrder)
		{
			this.sortOrder = sortOrder;
			return getThis();
		}

		public T tag(String tag)
		{
			this.tag = tag;
			return getThis();
		}

		public T approveEdit(boolean approveEdit)
		{
			this.approveEdit = approveEdit;
			return getThis();
		}

		public T workflowOnlyEditing(boolean workflowOnlyEditing)
		{
			this.workflowOnlyEditing = workflowOnlyEditing;
			return getThis();
		}

		/**
		 * Null is stored as given and becomes Medium when the definition's setter applies it.
		 */
		public T fontSize(FontSize fontSize)
		{
			this.fontSize = fontSize;
			return getThis();
		}

		public T boldFont(boolean boldFont)
		{
			this.boldFont = boldFont;
			return getThis();
		}

		public T italicFont(boolean italicFont)
		{
			this.italicFont = italicFont;
			return getThis();
		}

		public T textDecoration(TextDecoration textDecoration)
		{
			this.textDecoration = textDecoration;
			return getThis();
		}

		public T isKeyField(boolean isKeyField)
		{
			this.isKeyField = isKeyField;
			return getThis();
		}

		public T keyFieldOrder(int keyFieldOrder)
		{
			this.keyFieldOrder = keyFieldOrder;
			return getThis();
		}

		public T isRemovable(boolean isRemovable)
		{
			this.isRemovable = isRemovable;
			return getThis();
		}

		public T isRestricted(boolean isRestricted)
		{
			this.isRestricted = isRestricted;
			return getThis();
		}

		public T isAuditLogged(boolean isAuditLogged)
		{
			this.isAuditLogged = isAuditLogged;
			return getThis();
		}

		public T isActive(boolean isActive)
		{
			this.isActive = isActive;
			return getThis();
		}

		public T isForPluginUseOnly(boolean isForPluginUseOnly)
		{
			this.isForPluginUseOnly = isForPluginUseOnly;
			return getThis();
		}
	}

	/**
	 * No range check is applied, so any int, including a negative one, is stored.
	 */
	public void setDefaultTableColumnWidth(final int defaultTableColumnWidth)
	{
		this.defaultTableColumnWidth = defaultTableColumnWidth;
	}

	public int getDefaultTableColumnWidth()
	{
		return defaultTableColumnWidth;
	}

	public boolean isForPluginUseOnly()
	{
		return isForPluginUseOnly;
	}

	public void setForPluginUseOnly(final boolean forPluginUseOnly)
	{
		isForPluginUseOnly = forPluginUseOnly;
	}

}
