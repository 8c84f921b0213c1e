/*
 * Describes a string field: the no-argument constructor sets defaults such as a 500 character
 * limit and one line, and the Velox constructor copies each setting, turning null Boolean flags
 * into false.
 */
package com.renlavex.api.datafielddefinition;

import com.renlavex.api.datatype.fielddefinition.VeloxStringFieldDefinition;

/**
 * This class represents a string field within the API.
 */
public class StringFieldDefinition extends DataFieldDefinition 
{
	public String defaultValue;
	public int maxLength;
	public int numLines;
	public boolean uniqueValue;
	public boolean indexForSearch;
	public boolean htmlEditor;
	public boolean linkOut;
	public String linkOutUrl;
	
	/**
	 * Constructs a new {@code StringFieldDefinition}
	 */
	public StringFieldDefinition()
	{
		dataFieldType = STRING;
		maxLength = 500;
		defaultValue = "";
		numLines = 1;
		uniqueValue = false;
		indexForSearch = false;
		htmlEditor = false;
		linkOut = false;
		linkOutUrl = "";
	}
	
	public StringFieldDefinition(VeloxStringFieldDefinition veloxField) {
		super(veloxField);
		maxLength = veloxField.getMaxLength();
		defaultValue = veloxField.getDefaultValue();
		numLines = veloxField.getNumLines();
		// Comparing to null before unboxing avoids a NullPointerException when the Velox
		// definition leaves a flag unset; the next two lines work the same way.
		uniqueValue = veloxField.isUniqueValue() == null ? false : veloxField.isUniqueValue();
		indexForSearch = veloxField.isIndexedForSearch() == null ? false : veloxField.isIndexedForSearch();
		htmlEditor = veloxField.isHtmlEditor() == null ? false : veloxField.isHtmlEditor();
		linkOut = veloxField.isLinkOut();
		linkOutUrl = veloxField.getLinkOutUrl();
	}

	/**
	 * Returns true if this string field is multiline
	 * 
	 * @return true if this string field is multiline, false otherwise
	 */
	public boolean isMultiLine()
	{
		// One line, or any count of zero or less, counts as single-line; a count of 2 or more is
		// multiline.
		return numLines > 1;
	}
	
	@Override
	public boolean isUniqueValue()
	{
		return uniqueValue;
	}
	
	@Override
	public boolean isIndexedForSearch()
	{
		return indexForSearch;
	}
	
	@Override
	public Object getDefaultValue()
	{
		return defaultValue;
	}

	@Override
	public StringFieldDefinition clone()
	{
		// All added fields are primitives or immutable Strings, so the cast needs no extra
		// copying.
		return (StringFieldDefinition) super.clone();
	}
	
}
