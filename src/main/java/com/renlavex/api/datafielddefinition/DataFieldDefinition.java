package com.renlavex.api.datafielddefinition;

import com.renlavex.api.datatype.fielddefinition.SortDirection;
import com.renlavex.api.datatype.fielddefinition.VeloxAccessionFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxActionFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxBooleanFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxChildLinkFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxDateFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxDateRangeFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxDoubleFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxEnumFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxIdentifierFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxIntegerFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxLinkFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxLongFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxMultiParentFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxParentLinkFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxPickListFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxSelectionFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxShortFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxStringFieldDefinition;
import com.renlavex.util.StringHelper;

import java.io.Serializable;
import java.util.Locale;

/**
 * DataFieldDefinition Superclass.
 *
 * @deprecated replaced by
 *             {@link com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition}
 */
@Deprecated
public abstract class DataFieldDefinition implements Serializable, Cloneable {
	/** BOOLEAN. */
	public static final short BOOLEAN = 0;
	/** DOUBLE. */
	public static final short DOUBLE = 1;
	/** ENUM. */
	public static final short ENUM = 2;
	/** LONG. */
	public static final short LONG = 3;
	/** INTEGER. */
	public static final short INTEGER = 4;
	/** SHORT. */
	public static final short SHORT = 5;
	/** STRING. */
	public static final short STRING = 6;
	/** DATE. */
	public static final short DATE = 7;
	/** FILE. */
	public static final short FILE = 8;
	/** ACTION. */
	public static final short ACTION = 9;
	/** SELECTION. */
	public static final short SELECTION = 10;
	/** PARENTLINK. */
	public static final short PARENTLINK = 11;
	/** IDENTIFIER. */
	public static final short IDENTIFIER = 12;
	/** PICKLIST. */
	public static final short PICKLIST = 13;
	/** LINK. */
	public static final short LINK = 14;
	/** MULTIPARENTLINK. */
	public static final short MULTIPARENTLINK = 15;
	/** CHILDLINK. */
	public static final short CHILDLINK = 16;
	/** AUTO_ACCESSION. */
	public static final short AUTO_ACCESSION = 17;
	/** DATE RANGE. */
	public static final short DATE_RANGE = 18;
	/** Type List. */
	public static final String[] DATAFIELDDEFTYPELIST = { "True / False", "Decimal", "Old-Style Pick List", "Long Integer",
			"Integer", "Small Integer", "Text", "Date", "File", "Action Button", "Selection List", "Linked Record",
			"Identifier", "Pick List", "Link", "Multi-Parent Link", "Linked Child", "Auto-Accession", "Date Range" };
	/** Type List (For DB). */
	public static final String[] DATAFIELDDEFDBTYPELIST = { "boolean", "double", "enum", "long", "integer", "short", "text",
			"date", "file", "action", "selection", "parentlink", "id", "picklist", "link", "multiparent", "childlink",
			"auto-accession", "daterange" };
	/** DataTypeName. */
	public String dataTypeName;
	/** DataFieldType. */
	public short dataFieldType;
	/** DataFieldName. */
	public String dataFieldName;
	/** DisplayName. */
	public String displayName;
	/** Description. */
	public String description;
	/** required. */
	public boolean required;
	/** editable. */
	public boolean editable;
	/** visible. */
	public boolean visible;
	/** identifier. */
	public boolean identifier;
    /** First identifier order. */
    public int identifierOrder;
	/** FormName. */
	public String formName;
	/** Order. */
	public int order;
	/** sortKey. */
	public boolean sortKey;
	/** Tag. */
	public String tag;
	/** Form column. */
	public int formCol;
	/** FormColSpan. */
	public int formColSpan;
	/** ApproveEdit. */
	public boolean approveEdit;
	/** Column Name. */
	public String columnName;
	/** Id. */
	public long dataFieldId;
	/** If true, then the user may only modify the field during a workflow step. */
	public boolean workflowOnlyEditing;
	/** Font Size. */
	public FontSize fontSize;
	/** BoldFont. */
	public boolean boldFont;
	/** ItalicFont. */
	public boolean italicFont;
	/** Text Decoration. */
	public TextDecoration textDecoration;
	/** isKeyField. */
	public boolean isKeyField;

	/** Default Constructor. */
	protected DataFieldDefinition() {
		// The type constants double as indexes into DATAFIELDDEFTYPELIST and
		// DATAFIELDDEFDBTYPELIST, so both arrays must stay in constant order, e.g. STRING = 6 maps
		// to "Text" and "text".
		this.dataFieldName = "NewDataField";
		this.displayName = "New DataField";
		this.description = "";
		this.required = false;
		this.editable = true;
		this.visible = true;
		this.identifier = false;
		// Defaults describe a visible, editable, optional field on the "General" form, first
		// column, spanning 4 columns, with no id yet (-1).
		this.identifierOrder = 1;
		this.sortKey = false;
		this.formName = "General";
		this.order = 1;
		this.tag = "";
		this.formCol = 0;
		this.formColSpan = 4;
		this.approveEdit = false;
		this.columnName = "";
		// A dataFieldId of -1 marks a definition that has no stored id yet.
		this.dataFieldId = -1;
		this.workflowOnlyEditing = false;
		this.isKeyField = false;
		this.italicFont = false;
		this.fontSize = FontSize.Medium;
		this.boldFont = false;
		this.textDecoration = TextDecoration.None;
	}

	/**
	 * Secondary Constructor.
	 * 
	 * @param veloxField
	 *            veloxField
	 */
    protected DataFieldDefinition(VeloxFieldDefinition<?> veloxField) {
		this.dataTypeName = veloxField.getDataTypeName();
		// The short cast keeps only the low 16 bits of the index; indexes that fit the type
		// constants above (0 to 18) pass through unchanged.
		this.dataFieldType = (short) veloxField.getDataFieldType().getIndex();
		this.dataFieldName = veloxField.getDataFieldName();
		this.displayName = veloxField.getDisplayName();
		this.description = veloxField.getDescription();
		this.required = veloxField.isRequired();
		this.editable = veloxField.isEditable();
		this.visible = veloxField.isVisible();
		this.identifier = veloxField.isIdentifier();
		this.identifierOrder = veloxField.getIdentifierOrder();
		// Any sort direction other than None, ascending or descending, becomes sortKey = true; the
		// direction itself is not kept.
		if (veloxField.getSortDirection().equals(SortDirection.None))
			this.sortKey = false;
		else
			this.sortKey = true;
		this.tag = veloxField.getTag();
		this.approveEdit = veloxField.isApproveEdit();
		this.columnName = veloxField.getColumnName();
		this.dataFieldId = veloxField.getDataFieldId();
		this.workflowOnlyEditing = veloxField.isWorkflowOnlyEditing();
		this.fontSize = veloxField.getFontSize();
		this.boldFont = veloxField.isBoldFont();
		this.italicFont = veloxField.isItalicFont();
		this.textDecoration = veloxField.getTextDecoration();
		this.isKeyField = veloxField.isKeyField();
		// Default form layout values
		this.formName = "General";
		this.order = 1;
		this.formCol = 0;
		this.formColSpan = 4;
	}

	/**
	 * Retrieve String from Type.
	 * 
	 * @param dataFieldType
	 *            fields type
	 * @return String of type
	 */
	public static String getStringForType(int dataFieldType) {
		// No bounds check: a type outside 0..18 throws ArrayIndexOutOfBoundsException.
		return DATAFIELDDEFTYPELIST[dataFieldType];
	}

	/**
	 * Returns Type from db-stored type name.
	 * 
	 * @param dbDataFieldType
	 *            {@link String} containing dbname for type
	 * @return Type as short
	 */
	public static short getTypeForDbString(String dbDataFieldType) {
		// The loop counter tracks the array position, so the returned short equals the matching
		// type constant, e.g. "picklist" gives 13.
		short type = 0;
		for (String typeString : DATAFIELDDEFDBTYPELIST) {
			// Matching is case-sensitive, and a null dbDataFieldType throws NullPointerException.
			if (dbDataFieldType.equals(typeString))
				return type;
			type += 1;
		}
		// -1 means the name is in no list entry; callers must check for it before using it as an
		// index.
		return -1;
	}

	/**
	 * Returns type from name of type.
	 * 
	 * @param dataFieldTypeString
	 *            String containing name for type
	 * @return Type as a short
	 */
	public static short getTypeForString(String dataFieldTypeString) {
		// Same position lookup as getTypeForDbString, over the display names, e.g. "Pick List"
		// gives 13 and "Old-Style Pick List" gives 2.
		short type = 0;
		for (String typeString : DATAFIELDDEFTYPELIST) {
			if (dataFieldTypeString.equals(typeString))
				return type;
			type += 1;
		}
		return -1;
	}

	/**
	 * Get name for String for Db.
	 * 
	 * @param dataFieldType
	 *            the type of field
	 * @return name
	 */
	public static String getDbStringForType(int dataFieldType) {
		// No bounds check: a type outside 0..18 throws ArrayIndexOutOfBoundsException.
		return DATAFIELDDEFDBTYPELIST[dataFieldType];
	}

	/**
	 * String override.
	 * 
	 * @return dataFieldDefinition in String form
	 */
	public String toString() {
		return displayName;
	}

	/**
	 * Validates the default value of a numeric or enumeration field.
	 * 
	 * @param dataFieldDefinition
	 *            field definition to validate
	 * @return error message, or an empty string if valid
	 */
	public static String validate(DataFieldDefinition dataFieldDefinition) {
		// The casts assume dataFieldType agrees with the concrete subclass; a mismatch throws
		// ClassCastException.
		switch (dataFieldDefinition.dataFieldType) {
		case DataFieldDefinition.DOUBLE:
			return validateDouble((DoubleFieldDefinition) dataFieldDefinition);
		case DataFieldDefinition.ENUM:
			return validateEnum((EnumFieldDefinition) dataFieldDefinition);
		case DataFieldDefinition.LONG:
			return validateLong((LongFieldDefinition) dataFieldDefinition);
		case DataFieldDefinition.INTEGER:
			return validateInteger((IntegerFieldDefinition) dataFieldDefinition);
		case DataFieldDefinition.SHORT:
			return validateShort((ShortFieldDefinition) dataFieldDefinition);
		// Types without range or enumeration rules always pass with an empty message.
		default:
			return "";
		}
	}

	/**
	 * Checks that a non-null default lies within minValue..maxValue inclusive; a null default
	 * always passes with an empty message.
	 */
	public static String validateShort(ShortFieldDefinition fieldDef) {
		StringBuffer message = new StringBuffer();
		Short shortDefaultValue = fieldDef.getDefaultValue();
		if ((shortDefaultValue != null)
				&& ((shortDefaultValue.shortValue() < fieldDef.minValue) || (shortDefaultValue.shortValue() > fieldDef.maxValue))) {
			message.append("DataField ").append(fieldDef.getFullName()).append(" default value ").append(fieldDef.defaultValue)
					.append(" is not between ").append(fieldDef.minValue).append(" and ").append(fieldDef.maxValue).append('.');
		}
		return message.toString();
	}

	public static String validateInteger(IntegerFieldDefinition fieldDef) {
		StringBuffer message = new StringBuffer();
		Integer integerDefaultValue = fieldDef.getDefaultValue();
		if ((integerDefaultValue != null)
				&& ((integerDefaultValue.intValue() < fieldDef.minValue) || (integerDefaultValue.intValue() > fieldDef.maxValue))) {
			message.append("DataField ").append(fieldDef.getFullName()).append(" default value ").append(fieldDef.defaultValue)
					.append(" is not between ").append(fieldDef.minValue).append(" and ").append(fieldDef.maxValue).append('.');
		}
		return message.toString();
	}

	public static String validateLong(LongFieldDefinition fieldDef) {
		StringBuffer message = new StringBuffer();
		Long longDefaultValue = fieldDef.getDefaultValue();
		if ((longDefaultValue != null)
				&& ((longDefaultValue.longValue() < fieldDef.minValue) || (longDefaultValue.longValue() > fieldDef.maxValue))) {
			message.append("DataField ").append(fieldDef.getFullName()).append(" default value ").append(fieldDef.defaultValue)
					.append(" is not between ").append(fieldDef.minValue).append(" and ").append(fieldDef.maxValue).append('.');
		}
		return message.toString();
	}

	public static String validateDouble(DoubleFieldDefinition fieldDef) {
		StringBuffer message = new StringBuffer();
		Double doubleDefaultValue = fieldDef.getDefaultValue();
		if ((doubleDefaultValue != null)
				&& ((doubleDefaultValue.doubleValue() < fieldDef.minValue) || (doubleDefaultValue.doubleValue() > fieldDef.maxValue))) {
			message.append("DataField ").append(fieldDef.getFullName()).append(" default value ").append(fieldDef.defaultValue)
					.append(" is not between ").append(fieldDef.minValue).append(" and ").append(fieldDef.maxValue).append('.');
		}
		return message.toString();
	}

	/**
	 * The default is an index into values; it fails when negative, past the end, or pointing at an
	 * empty entry. A null or empty values array skips the check.
	 */
	public static String validateEnum(EnumFieldDefinition fieldDef) {
		StringBuffer message = new StringBuffer();
		if (fieldDef.values != null && fieldDef.values.length > 0
				&& ((fieldDef.defaultValue < 0) || (fieldDef.defaultValue >= fieldDef.values.length || fieldDef.values[fieldDef.defaultValue].length() == 0))) {
			message.append("DataField ").append(fieldDef.getFullName()).append(" default value ").append(fieldDef.defaultValue)
					.append(" is not a valid enumeration.");
		}
		return message.toString();
	}

	/**
	 * Returns the full name for this DataField in the form "DataTypeName.DataFieldName".
	 * 
	 * @return full DataField name
	 */
	public String getFullName() {
		return this.dataTypeName + "." + this.dataFieldName;
	}
	
	/**
	 * Returns true if the field is the uuid generated pkey named RecordId, false otherwise.
	 * @return true if the field is the uuid generated pkey named RecordId, false otherwise.
	 */
	public boolean isUniqueId() {
        // Case-insensitive, so "recordid" also counts as the unique id field.
        return "RecordId".equalsIgnoreCase(this.dataFieldName);
    }

	/**
	 * Returns true if the field is system defined, false otherwise.
	 * <p>
	 * Use {@link SystemField#isSystemDefined(String)} instead.
	 * </p>
	 * @return true if the field is system defined, false otherwise.
	 */
	@Deprecated
	public boolean isSystemDefined() {
        return isUniqueId() || SystemField.isSystemDefined(this.dataFieldName);
    }

	/**
	 * Returns true is the basetype of the fielddef is numeric.
	 * 
	 * @param dataFieldDefType
	 *            fieldDefType that is to be checked, must be one of the static
	 *            values from DataFieldDef.
	 * @return true if the fields basetype numeric.
	 */
	public static boolean isNumericBaseType(int dataFieldDefType) {
		// BOOLEAN, ENUM, DATE and CHILDLINK count here alongside the number types; every other
		// type returns false.
		switch (dataFieldDefType) {
		case BOOLEAN:
		case DOUBLE:
		case ENUM:
		case LONG:
		case INTEGER:
		case SHORT:
		case DATE:
		case CHILDLINK:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Copy the properties that are common across all DataFieldDefinition types.
	 * 
	 * @param sourceDef
	 *            {@link DataFieldDefinition} source
	 */
	public void copyCommonProperties(DataFieldDefinition sourceDef) {
		// Only layout and display properties are copied; type name, field type, id, column name,
		// identifierOrder, fonts and key flag stay as they were on this object.
		this.dataFieldName = sourceDef.dataFieldName;
		this.displayName = sourceDef.displayName;
		this.description = sourceDef.description;
		this.required = sourceDef.required;
		this.editable = sourceDef.editable;
		this.visible = sourceDef.visible;
		this.identifier = sourceDef.identifier;
		this.formName = sourceDef.formName;
		this.order = sourceDef.order;
		this.sortKey = sourceDef.sortKey;
		this.tag = sourceDef.tag;
		this.formCol = sourceDef.formCol;
		this.formColSpan = sourceDef.formColSpan;
		this.approveEdit = sourceDef.approveEdit;
	}

	/**
	 * Returns true of this field definition is unique for all records of this
	 * type.
	 * 
	 * @return true if this field definition is unique for all records of this
	 *         type, otherwise false
	 */
	public boolean isUniqueValue() {
		return false;
	}

	/**
	 * Returns the default value of the field.
	 * 
	 * @return default value of the field
	 */
	public abstract Object getDefaultValue();

    @Override
    public DataFieldDefinition clone() {
        try {
            // super.clone is shallow: fontSize, textDecoration and strings are shared with the
            // original.
            return (DataFieldDefinition) super.clone();
        } catch (CloneNotSupportedException cnse) {
            throw new IllegalStateException("Data Field Definition cannot be cloned.");
        }
    }

    /**
     * Compares data type name and data field name, ignoring case.
     */
    @Override
    public boolean equals(Object obj) {
        // Returns false for null or a non-DataFieldDefinition argument; throws
        // NullPointerException for a null dataTypeName.
        if (!(obj instanceof DataFieldDefinition))
            return false;
        DataFieldDefinition dataFieldDefinition = (DataFieldDefinition) obj;
        return this.dataTypeName.equalsIgnoreCase(dataFieldDefinition.dataTypeName) &&
               this.dataFieldName.equalsIgnoreCase(dataFieldDefinition.dataFieldName);
    }

    /**
     * Hashes data type name and data field name, ignoring case, to agree with equals.
     */
    @Override
    public int hashCode() {
        return 31 * ignoreCaseHash(this.dataTypeName) + ignoreCaseHash(this.dataFieldName);
    }

    private static int ignoreCaseHash(String value) {
        return value == null ? 0 : value.toUpperCase(Locale.ROOT).toLowerCase(Locale.ROOT).hashCode();
    }

    /**
     * Returns whether this field type is searchable and that searchable has been enabled.
     *
     * @return true/false
     */
    public boolean isIndexedForSearch() {
        return false;
    }

    public String getColumnName() {
        // A blank columnName falls back to the field name, e.g. field "Sample" with no column name
        // gives "SAMPLE".
        if (StringHelper.isBlank(columnName)) {
            return dataFieldName.toUpperCase();
        }
        return columnName.toUpperCase();
    }

	/**
	 * Convert a VeloxFieldDefinition into a DataFieldDefinition.
	 * 
	 * @param veloxField
	 *            veloxField to convert
	 * @return new DataFieldDefinition
	 */
	public static DataFieldDefinition convert(VeloxFieldDefinition<?> veloxField) {
		if (veloxField == null)
			return null;
		// The case labels name values of the enum that getDataFieldType returns, not the short
		// constants above.
		switch (veloxField.getDataFieldType()) {
		case ACTION:
			return new ActionFieldDefinition((VeloxActionFieldDefinition) veloxField);
		case BOOLEAN:
			return new BooleanFieldDefinition((VeloxBooleanFieldDefinition) veloxField);
		case CHILDLINK:
			return new ChildLinkFieldDefinition((VeloxChildLinkFieldDefinition) veloxField);
		case DATE:
			return new DateFieldDefinition((VeloxDateFieldDefinition) veloxField);
		case DOUBLE:
			return new DoubleFieldDefinition((VeloxDoubleFieldDefinition) veloxField);
		case ENUM:
			return new EnumFieldDefinition((VeloxEnumFieldDefinition) veloxField);
		case IDENTIFIER:
			return new IdentifierFieldDefinition((VeloxIdentifierFieldDefinition) veloxField);
		case INTEGER:
			return new IntegerFieldDefinition((VeloxIntegerFieldDefinition) veloxField);
		case LINK:
			return new LinkFieldDefinition((VeloxLinkFieldDefinition) veloxField);
		case LONG:
			return new LongFieldDefinition((VeloxLongFieldDefinition) veloxField);
		case MULTIPARENTLINK:
			return new MultiParentFieldDefinition((VeloxMultiParentFieldDefinition) veloxField);
		case PARENTLINK:
			return new ParentLinkFieldDefinition((VeloxParentLinkFieldDefinition) veloxField);
		case PICKLIST:
			return new PickListFieldDefinition((VeloxPickListFieldDefinition) veloxField);
		case SELECTION:
			return new SelectionFieldDefinition((VeloxSelectionFieldDefinition) veloxField);
		case SHORT:
			return new ShortFieldDefinition((VeloxShortFieldDefinition) veloxField);
		case STRING:
			return new StringFieldDefinition((VeloxStringFieldDefinition) veloxField);
		case AUTO_ACCESSION:
			return new AccessionFieldDefinition((VeloxAccessionFieldDefinition) veloxField);
		case DATE_RANGE:
			return new DateRangeFieldDefinition((VeloxDateRangeFieldDefinition) veloxField);
		}
		// Reached only for a type with no case above.
		return null;
	}

}
