/*
 * Describes a String field: a default value bounded by a maximum length, a line count, flags for
 * uniqueness, search indexing, an HTML editor, link-out and auto size, a link-out URL, an optional
 * format and an optional validator. Instances come from the no-argument constructor, the builder,
 * copy(), or conversions from FileFieldDefinition and StringFieldDefinition, and every path stores
 * values through the setters. setDefaultValue checks the length against the stored maximum, so
 * each path sets the maximum before the default. validateField hands String values to the
 * validator, and getDefaultValueToSet resolves the default against a user.
 */
package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.datafielddefinition.FileFieldDefinition;
import com.renlavex.api.datafielddefinition.StringFieldDefinition;
import com.renlavex.api.datarecord.DataFieldHelper;
import com.renlavex.api.datatype.fielddefinition.interfaces.AutoSizableField;
import com.renlavex.api.datatype.fielddefinition.interfaces.HasFieldValidator;
import com.renlavex.api.datatype.fielddefinition.interfaces.IndexForSearchField;
import com.renlavex.api.datatype.fielddefinition.interfaces.LinkOutField;
import com.renlavex.api.datatype.fielddefinition.interfaces.ResizableStringField;
import com.renlavex.api.datatype.fielddefinition.interfaces.UniqueValueField;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.api.user.User;

import java.rmi.RemoteException;

/**
 * A type of {@link VeloxFieldDefinition} that defines a String field.
 */
public class VeloxStringFieldDefinition extends VeloxFieldDefinition<String> implements AutoSizableField, HasFieldValidator, IndexForSearchField, LinkOutField, ResizableStringField, UniqueValueField {
	/**
	 * Formats a field can be tagged with; no constructor assigns one except by copying or from the
	 * builder, so it is null by default.
	 */
	public static enum StringFormat {
		PHONE,
		EMAIL
	}

	@SysLogAttribute(attributeName = "Default Value")
	private String defaultValue;

	@SysLogAttribute(attributeName = "Max Length")
	private Integer maxLength;

	@SysLogAttribute(attributeName = "Number of Lines")
	private Integer numLines;

	@SysLogAttribute(attributeName = "Is Unique")
	private Boolean uniqueValue;

	@SysLogAttribute(attributeName = "Is Indexed For Search")
	private Boolean indexForSearch;

	@SysLogAttribute(attributeName = "Is Show HTML Editor")
	private Boolean htmlEditor;

	@SysLogAttribute(attributeName = "Is Link Out")
	private Boolean linkOut;

	@SysLogAttribute(attributeName = "Link Out URL")
	private String linkOutUrl;

	@SysLogAttribute(attributeName = "String Format")
	private StringFormat stringFormat;

	@SysLogAttribute(attributeName = "Is Auto Size")
	private boolean isAutoSize;

	/**
	 * When null, validateField performs no check and returns null.
	 */
	@SysLogAttribute(attributeName = "Field Validator")
	private FieldValidator fieldValidator;

	private VeloxStringFieldDefinition(final VeloxStringFieldDefinition veloxStringFieldDefinition) {
		super(veloxStringFieldDefinition);
		// Copied first so the default, set further down, is checked against the source's own limit
		// rather than a null one.
		setMaxLength(veloxStringFieldDefinition.getMaxLength());
		setNumLines(veloxStringFieldDefinition.getNumLines());
		setUniqueValue(veloxStringFieldDefinition.isUniqueValue());
		setIndexForSearch(veloxStringFieldDefinition.isIndexedForSearch());
		setHtmlEditor(veloxStringFieldDefinition.isHtmlEditor());
		setLinkOut(veloxStringFieldDefinition.isLinkOut());
		setLinkOutUrl(veloxStringFieldDefinition.getLinkOutUrl());
		setDefaultValue(veloxStringFieldDefinition.getDefaultValue());
		setStringFormat(veloxStringFieldDefinition.getStringFormat());
		setAutoSize(veloxStringFieldDefinition.isAutoSize());
		setFieldValidator(veloxStringFieldDefinition.getFieldValidator());
	}

	private VeloxStringFieldDefinition(final VeloxStringFieldDefinitionBuilder veloxStringFieldDefinitionBuilder) {
		super(veloxStringFieldDefinitionBuilder);
		setDataFieldType(FieldType.STRING);
		setMaxLength(veloxStringFieldDefinitionBuilder.maxLength);
		setNumLines(veloxStringFieldDefinitionBuilder.numLines);
		// The builder holds these flags as Boolean while the setters take boolean, so a null
		// passed to uniqueValue or indexForSearch makes build() throw NullPointerException on
		// unboxing.
		setUniqueValue(veloxStringFieldDefinitionBuilder.uniqueValue);
		setIndexForSearch(veloxStringFieldDefinitionBuilder.indexForSearch);
		setHtmlEditor(veloxStringFieldDefinitionBuilder.htmlEditor);
		setLinkOut(veloxStringFieldDefinitionBuilder.linkOut);
		setLinkOutUrl(veloxStringFieldDefinitionBuilder.linkOutUrl);
		// A default longer than the builder's maxLength throws IllegalArgumentException here, so
		// build() fails; for example maxLength 3 with default "abcd".
		setDefaultValue(veloxStringFieldDefinitionBuilder.defaultValue);
		setStringFormat(veloxStringFieldDefinitionBuilder.stringFormat);
		setAutoSize(veloxStringFieldDefinitionBuilder.isAutoSize);
		setFieldValidator(veloxStringFieldDefinitionBuilder.fieldValidator);
	}

	public VeloxStringFieldDefinition() {
		setDataFieldType(FieldType.STRING);
		setMaxLength(500);
		// Follows setMaxLength(500) so the empty default passes the length check.
		setDefaultValue("");
		setNumLines(1);
		setUniqueValue(false);
		setIndexForSearch(false);
		setHtmlEditor(false);
		setLinkOut(false);
		setLinkOutUrl("");
		setAutoSize(false);
		setFieldValidator(null);
	}

	/**
	 * Takes only the maximum length and the default from the file definition; every other setting
	 * gets the same fixed value as the no-argument constructor, and no format is set.
	 */
	VeloxStringFieldDefinition(final FileFieldDefinition fileFieldDefinition) {
		super(fileFieldDefinition);
		setDataFieldType(FieldType.STRING);
		setMaxLength(fileFieldDefinition.maxLength);
		setDefaultValue("");
		setNumLines(1);
		setUniqueValue(false);
		setIndexForSearch(false);
		setHtmlEditor(false);
		setLinkOut(false);
		setLinkOutUrl("");
		setDefaultValue(fileFieldDefinition.defaultValue);
		setAutoSize(false);
		setFieldValidator(null);
	}

	/**
	 * Auto size and the validator are not carried over from the source; they are reset to false
	 * and null, and the format stays null.
	 */
	VeloxStringFieldDefinition(final StringFieldDefinition stringFieldDefinition) {
		super(stringFieldDefinition);
		setDataFieldType(FieldType.STRING);
		setMaxLength(stringFieldDefinition.maxLength);
		setNumLines(stringFieldDefinition.numLines);
		setUniqueValue(stringFieldDefinition.uniqueValue);
		setIndexForSearch(stringFieldDefinition.indexForSearch);
		setHtmlEditor(stringFieldDefinition.htmlEditor);
		setLinkOut(stringFieldDefinition.linkOut);
		setLinkOutUrl(stringFieldDefinition.linkOutUrl);
		setDefaultValue(stringFieldDefinition.defaultValue);
		setAutoSize(false);
		setFieldValidator(null);
	}

	@Override
	public VeloxFieldDefinition<?> copy() {
		return new VeloxStringFieldDefinition(this);
	}

	/**
	 * Counts more than one line as multi-line: 1 gives false, 3 gives true; a null line count
	 * throws NullPointerException on unboxing.
	 */
	public Boolean isMultiLine() {
		return getNumLines() > 1;
	}

	@Override
	public Boolean isUniqueValue() {
		// Every constructor calls the primitive setter, so this holds a value rather than null.
		return uniqueValue;
	}

	@Override
	public void setUniqueValue(final boolean uniqueValue) {
		this.uniqueValue = uniqueValue;
	}

	@Override
	public Boolean isIndexedForSearch() {
		return indexForSearch;
	}

	@Override
	public void setIndexForSearch(final boolean indexForSearch) {
		this.indexForSearch = indexForSearch;
	}

	@Override
	public String getDefaultValue() {
		return defaultValue;
	}

	@Override
	public void setDefaultValue(final String defaultValue) {
		// Null skips the check and the limit is inclusive: with maxLength 5, "hello" is kept and
		// "hello!" throws; a non-null default with a null maxLength throws NullPointerException on
		// unboxing.
		if (defaultValue != null && defaultValue.length() > getMaxLength()) {
			throw new IllegalArgumentException("Provided default value(" + defaultValue + ") is longer than the max length of the field " + getMaxLength() + ".");
		}
		this.defaultValue = defaultValue;
	}

	@Override
	public Integer getMaxLength() {
		return maxLength;
	}

	@Override
	public void setMaxLength(final Integer maxLength) {
		this.maxLength = maxLength;
	}

	public Integer getNumLines() {
		return numLines;
	}

	public void setNumLines(final Integer numLines) {
		this.numLines = numLines;
	}

	public Boolean isHtmlEditor() {
		return htmlEditor;
	}

	public void setHtmlEditor(final Boolean htmlEditor) {
		this.htmlEditor = htmlEditor;
	}

	@Override
	public boolean isLinkOut() {
		return linkOut;
	}

	@Override
	public void setLinkOut(final boolean linkOut) {
		this.linkOut = linkOut;
	}

	@Override
	public String getLinkOutUrl() {
		return linkOutUrl;
	}

	@Override
	public void setLinkOutUrl(final String linkOutUrl) {
		this.linkOutUrl = linkOutUrl;
	}

	@Override
	public String getDefaultValueToSet(final User user) throws RemoteException {
		// Passes the stored default and the user to DataFieldHelper.parseUserMacro and returns its
		// result, which may throw RemoteException.
		return DataFieldHelper.parseUserMacro(getDefaultValue(), user);
	}

	public StringFormat getStringFormat() {
		return stringFormat;
	}

	/**
	 * Unlike the other setters it returns this, so calls can be chained.
	 */
	public VeloxStringFieldDefinition setStringFormat(final StringFormat stringFormat) {
		this.stringFormat = stringFormat;
		return this;
	}

	@Override
	public String validateField(final Object fieldValue) {
		// Runs the validator only when the value is a String, the HTML editor is off and a
		// validator is set; an Integer value or an HTML field returns null without any check. The
		// HTML flag is unboxed here, so a null flag throws NullPointerException.
		if (fieldValue instanceof String && !isHtmlEditor() && getFieldValidator() != null) {
			return getFieldValidator().validateStringValue((String) fieldValue);
		}
		return null;
	}

	public static VeloxStringFieldDefinitionBuilder builder() {
		return new VeloxStringFieldDefinitionBuilder();
	}

	@Override
	public boolean isAutoSize() {
		return isAutoSize;
	}

	@Override
	public void setAutoSize(final boolean isAutoSize) {
		this.isAutoSize = isAutoSize;
	}

	@Override
	public FieldValidator getFieldValidator() {
		return fieldValidator;
	}

	@Override
	public void setFieldValidator(final FieldValidator fieldValidator) {
		this.fieldValidator = fieldValidator;
	}

	/**
	 * Starts from the same values as the no-argument constructor with the format null; nothing is
	 * checked until build() runs the private constructor.
	 */
	public static final class VeloxStringFieldDefinitionBuilder extends VeloxFieldDefinitionBuilder<VeloxStringFieldDefinitionBuilder> {

		private String defaultValue;
		private Integer maxLength;
		private Integer numLines;
		private Boolean uniqueValue;
		private Boolean indexForSearch;
		private Boolean htmlEditor;
		private Boolean linkOut;
		private String linkOutUrl;
		private StringFormat stringFormat;
		private boolean isAutoSize;
		private FieldValidator fieldValidator;

		private VeloxStringFieldDefinitionBuilder() {
			maxLength = 500;
			defaultValue = "";
			numLines = 1;
			uniqueValue = false;
			indexForSearch = false;
			htmlEditor = false;
			linkOut = false;
			linkOutUrl = "";
			isAutoSize = false;
			fieldValidator = null;
		}

		public VeloxStringFieldDefinitionBuilder defaultValue(final String defaultValue) {
			this.defaultValue = defaultValue;
			return this;
		}

		public VeloxStringFieldDefinitionBuilder maxLength(final Integer maxLength) {
			this.maxLength = maxLength;
			return this;
		}

		public VeloxStringFieldDefinitionBuilder numLines(final Integer numLines) {
			this.numLines = numLines;
			return this;
		}

		public VeloxStringFieldDefinitionBuilder uniqueValue(final Boolean uniqueValue) {
			this.uniqueValue = uniqueValue;
			return this;
		}

		public VeloxStringFieldDefinitionBuilder indexForSearch(final Boolean indexForSearch) {
			this.indexForSearch = indexForSearch;
			return this;
		}

		public VeloxStringFieldDefinitionBuilder htmlEditor(final Boolean htmlEditor) {
			this.htmlEditor = htmlEditor;
			return this;
		}

		public VeloxStringFieldDefinitionBuilder linkOut(final boolean linkOut) {
			this.linkOut = linkOut;
			return this;
		}

		public VeloxStringFieldDefinitionBuilder linkOutUrl(final String linkOutUrl) {
			this.linkOutUrl = linkOutUrl;
			return this;
		}

		public VeloxStringFieldDefinitionBuilder stringFormat(final StringFormat stringFormat) {
			this.stringFormat = stringFormat;
			return this;
		}

		public VeloxStringFieldDefinitionBuilder isAutoSize(final boolean isAutoSize) {
			this.isAutoSize = isAutoSize;
			return this;
		}

		public VeloxStringFieldDefinitionBuilder fieldValidator(final FieldValidator fieldValidator) {
			this.fieldValidator = fieldValidator;
			return this;
		}

		public VeloxStringFieldDefinition build() {
			return new VeloxStringFieldDefinition(this);
		}

		@Override
		protected VeloxStringFieldDefinitionBuilder getThis() {
			return this;
		}

	}

}
