/*
 * Static helpers that move data field values between their stored Java types, display text, CSV
 * lines and parsed input, and check them against their field definitions. Most tasks come in two
 * forms: one takes the older DataFieldDefinition with integer type codes, the other
 * VeloxFieldDefinition with the FieldType enum. The older form sometimes wraps its definition in a
 * Velox one to reuse code. Import runs each token through convertValue, then verifyDataField, then
 * stores it through DataFieldDefinitions; display goes through toHumanReadableString, which
 * exportToCsv and initIdentifier both use. The only static fields are the logger, the fallback
 * date pattern list and four string constants.
 */
package com.renlavex.api.datarecord;

import com.renlavex.api.datafield.DataFields;
import com.renlavex.api.datafielddefinition.DataFieldDefinition;
import com.renlavex.api.datafielddefinition.DataFieldDefinitions;
import com.renlavex.api.datafielddefinition.DateFieldDefinition;
import com.renlavex.api.datafielddefinition.DateRangeFieldDefinition;
import com.renlavex.api.datafielddefinition.DoubleFieldDefinition;
import com.renlavex.api.datafielddefinition.EnumFieldDefinition;
import com.renlavex.api.datafielddefinition.FileFieldDefinition;
import com.renlavex.api.datafielddefinition.IntegerFieldDefinition;
import com.renlavex.api.datafielddefinition.LinkFieldDefinition;
import com.renlavex.api.datafielddefinition.LongFieldDefinition;
import com.renlavex.api.datafielddefinition.ShortFieldDefinition;
import com.renlavex.api.datafielddefinition.StringFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxActionStringFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxDateFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxDateRangeFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxDoubleFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxEnumFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition.FieldType;
import com.renlavex.api.datatype.fielddefinition.VeloxIntegerFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxLongFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxSelectionFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxShortFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxSideLinkFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.interfaces.HasFieldValidator;
import com.renlavex.api.datatype.fielddefinition.interfaces.ResizableStringField;
import com.renlavex.api.user.User;
import com.renlavex.util.CsvHelper;
import com.renlavex.util.DoubleFormatter;
import com.renlavex.util.LogWriter;
import com.renlavex.util.StringHelper;
import com.renlavex.util.time.DateRange;

import java.rmi.RemoteException;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.TimeZone;

/**
 * This class serves as a central location for performing common tasks on data fields.
 */
public class DataFieldHelper {

	/**
	 * Written to only when storing a null for a short row fails during importDataFields; the same
	 * exception is also printed to standard error.
	 */
	private static final LogWriter logWriter = new LogWriter(DataFieldHelper.class);

	/**
	 * These are the fallback patterns for fromHumanReadableDateString, tried in array order after
	 * any field-specific format. The first pattern that reads the whole text decides the result.
	 */
	private static final String[] SUPPORTED_DATE_FORMAT = {"yyyy-MM-dd'T'HH:mm:ssX"
														 , "yyyy-MM-dd'T'HH:mmX"
														 , "MM/d/yy"
														 , "MMM d, yyyy"
														 , "dd-MMM-yy"
														 , "MM-dd-yyyy"
														 , "MM/dd/yyyy"
														 , "M/dd/yyyy"
														 , "M/d/yyyy"
														 , "MM/dd/yy hh:mm"
														 , "MMM d, yyyy hh:mm"
														 , "dd-MMM-yy hh:mm"
														 , "MM-dd-yyyy hh:mm"
														 , "MM/d/yyyy hh:mm"
														 , "MM/d/yyyy hh:mm"
														 , "MM/dd/yy HH:mm"
														 , "MMM d, yyyy HH:mm"
														 , "dd-MMM-yy HH:mm"
														 , "MM-dd-yyyy HH:mm"
														 , "MM/d/yyyy HH:mm"
														 , "MM/d/yyyy HH:mm"
														 , "MM-dd-yyyy HH:mm:ss"
														 , "MM/dd/yy HH:mm:ss"
														 , "MMM d, yyyy HH:mm:ss"
														 , "dd-MMM-yy HH:mm:ss"
														 , "MM/d/yyyy HH:mm:ss"
														 , "MM/d/yyyy HH:mm:ss"
														 , "MMMM dd, yyyy HH:mm:ss S"};
	/**
	 * Separates one field's entry from the next in a dependent-fields string. It is a regex
	 * metacharacter, so parseDependentFieldsString escapes it before splitting.
	 */
	public static final String DEPENDENT_FIELD_LIST_DELIMITER = "|";
	/**
	 * Joins a source field name to its list of enum labels, as in OnOffDep1->On;. String.split
	 * treats it as a regex, where these two characters have no special meaning.
	 */
	public static final String DEPENDENT_FIELD_ASSIGNMENT_TOKEN = "->";
	/**
	 * Ends each enum label in a dependent-fields entry; the builder writes one after every label,
	 * including the last.
	 */
	public static final String DEPENDENT_FIELD_ENTRY_DELIMITER = ";";
	/**
	 * Splits multi-select values only on a comma directly followed by a non-space character, so
	 * "A,B, C" becomes "A" and "B, C": a comma followed by a space stays inside one value.
	 */
	public static final String SELECTION_FIELD_SPLIT_REGEX = ",(?=\\S)";

	/**
	 * Turns a stored selection value into its separate keys. Null input gives null, not an empty
	 * array. A single-select value is never split, so a key containing commas survives whole; a
	 * multi-select value is split with SELECTION_FIELD_SPLIT_REGEX.
	 */
	public static String[] parseSelectionFieldValues(String concatenatedPillKeys, VeloxSelectionFieldDefinition selectionFieldDefinition) {
		String[] pillKeys = null;
		if (concatenatedPillKeys != null) {
			if (!selectionFieldDefinition.isMultiSelect()) {
				pillKeys = new String[] {concatenatedPillKeys};
			} else {
				pillKeys = concatenatedPillKeys.split(SELECTION_FIELD_SPLIT_REGEX);
			}
		}
		return pillKeys;
	}

	/**
	 * Initializes a DataFields from a DataFieldDefinitions
	 *
	 * @param dataFieldDefinitions
	 * @param dataFields
	 */
	public static void initDataFields(DataFieldDefinitions dataFieldDefinitions, DataFields dataFields) {

		// The index is the position in getDataFieldDefinitionList, so DataFields slots must follow
		// the same order as the definition list.
		short index = 0;
		for (DataFieldDefinition dataFieldDef : dataFieldDefinitions.getDataFieldDefinitionList()) {

			// Records where the unique id lives; with several unique-id definitions the last one
			// set stays.
			if (dataFieldDef.isUniqueId()) {
				dataFields.setUniqueIdPosition(index);
			}

			Object defaultValue = dataFieldDef.getDefaultValue();
			// Post-increment: the default goes to the current slot and the next definition gets
			// the following one.
			dataFields.set(defaultValue, index++);
		}
	}

	/**
	 * Builds the identifier value from the identifier fields and stores it in the identifier field, if there is one.
	 *
	 * @param dataFieldDefinitions
	 * @param dataFields
	 */
	public static void initIdentifier(DataFieldDefinitions dataFieldDefinitions, DataFields dataFields) {
		// Collects the display text of every field flagged identifier, in definition order,
		// separated by single spaces; fields showing "Alpha" and "42" give "Alpha 42".
		StringBuffer nameBuffer = new StringBuffer();
		String identifierFieldName = null;

		for (DataFieldDefinition dataFieldDefinition : dataFieldDefinitions.getDataFieldDefinitionList()) {
			String dataFieldName = dataFieldDefinition.dataFieldName;
			// The IDENTIFIER field receives the built name. If more than one such field exists, the
			// last one in definition order is used.
			if (dataFieldDefinition.dataFieldType == DataFieldDefinition.IDENTIFIER) {
				identifierFieldName = dataFieldName;
			}

			if (dataFieldDefinition.identifier) {
				if (nameBuffer.length() > 0) {
					nameBuffer.append(" ");
				}
				// A field that cannot be read or formatted does not stop the build; it leaves a
				// marker such as ?Name? in its place so the gap stays visible in the result.
				try {
					Object dataField = dataFieldDefinitions.getDataField(dataFields, dataFieldName);
					String dataValue = toHumanReadableString(dataField, dataFieldDefinition);
					nameBuffer.append(dataValue);
				} catch (Exception e) {
					nameBuffer.append("?").append(dataFieldName).append("?");
				}
			}
		}
		// With no identifier fields at all, the name falls back to the data type name and record
		// id, for example "Sample 17".
		if (nameBuffer.length() == 0) {
			nameBuffer.append(dataFields.getDataTypeName()).append(" ").append(dataFields.getRecordId());
		}
		// Without an IDENTIFIER-type field the built name is discarded and dataFields is left
		// unchanged.
		if (identifierFieldName != null) {
			dataFieldDefinitions.setDataField(dataFields, identifierFieldName, nameBuffer.toString());
		}
	}

	/**
	 * Load a DataFields from a DataFieldDefinitions
	 *
	 * @param columnHeaderList
	 * @param dataFields
	 * @param dataFieldDefinitions
	 * @param tokenizer
	 * @param lineNumber
	 * @return List of errors or null if line should be ignored
	 * @throws IllegalArgumentException
	 */
	@Deprecated
	public static List<DataFieldMessage> importDataFields(List<String> columnHeaderList, DataFields dataFields, DataFieldDefinitions dataFieldDefinitions, StringTokenizer tokenizer, int lineNumber) throws IllegalArgumentException {
		// Messages collect across all columns; one bad column adds a message and the loop moves on
		// to the next.
		List<DataFieldMessage> dataFieldMessageList = new ArrayList<DataFieldMessage>();
		String token;
		// Stays true only while every token read for a known column is null or blank; tokens of
		// skipped columns do not count.
		boolean emptyRow = true;
		// Header entries line up one-to-one with tokens, so every branch below must consume
		// exactly one token to keep later columns aligned with their headers.
		for (String dataFieldName : columnHeaderList) {
			// A null header marks a column to skip; its token is read and dropped.
			if (dataFieldName == null) {
				tokenizer.nextToken();
				continue;
			}
			// Header matching ignores case, so a header "NAME" finds a field defined as "Name".
			DataFieldDefinition dataFieldDefinition = dataFieldDefinitions.getIgnoreCase(dataFieldName);
			if (dataFieldDefinition == null) {
				tokenizer.nextToken();
				continue;
			}

			try {
				token = tokenizer.nextToken();
			} catch (NoSuchElementException e) {
				// Catch for not enough columns
				try {
					// A short row is not an error unless the field is required, and even then only
					// a warning; the field is still cleared to null.
					if (dataFieldDefinition.required) {
						DataFieldMessage dataFieldMessage = new DataFieldMessage(DataFieldMessage.WARNING, dataFieldDefinition.displayName, "(Line " + lineNumber + ") Not enough fields");
						dataFieldMessageList.add(dataFieldMessage);
					}
					dataFieldDefinitions.setDataField(dataFields, dataFieldDefinition.dataFieldName, null);
				} catch (Exception exception) {
					logWriter.logError(exception);
					exception.printStackTrace();
				}
				continue;
			}

			// Whitespace-only tokens count as empty, so a row of only commas and spaces is ignored
			// as a whole.
			if (token != null && !token.trim().isEmpty()) {
				emptyRow = false;
			}
			try {
				// convertValue throws NumberFormatException straight through for enum labels,
				// boolean words, dates and date ranges it cannot read, which the first catch
				// reports as "Could not interpret value". Bad numbers for numeric types come back
				// as a plain IllegalArgumentException and land in the second catch as "Error
				// parsing".
				Object dataField = convertValue(dataFieldDefinition, token);
				// fixErrors is passed as true, so a failed check is a level-1 message. A text longer
				// than its field allows is stored cut to that length, as the message says
				// ("Truncated to ..."); any other failed value is set to null rather than left invalid.
				DataFieldMessage dataFieldMessage = verifyDataField(true, dataFieldDefinition, dataField, true);
				// Any message means the value failed a check. truncatedText gives the cut text for
				// an overlong string, link or file value and null otherwise, so a required text
				// that is only spaces is stored as null rather than as its blanks.
				if (dataFieldMessage != null) {
					dataFieldMessageList.add(dataFieldMessage);
					dataFieldDefinitions.setDataField(dataFields, dataFieldDefinition.dataFieldName, truncatedText(dataFieldDefinition, dataField));
				} else {
					dataFieldDefinitions.setDataField(dataFields, dataFieldDefinition.dataFieldName, dataField);
				}
			} catch (NumberFormatException e) {
				// No set call runs on a conversion failure, so the field keeps whatever it held
				// before; the message quotes the raw token.
				DataFieldMessage dataFieldMessage = new DataFieldMessage(DataFieldMessage.WARNING, dataFieldDefinition.displayName, "(Line " + lineNumber + ") Could not interpret value '" + token + "'");
				dataFieldMessageList.add(dataFieldMessage);
			} catch (Exception e) {
				DataFieldMessage dataFieldMessage = new DataFieldMessage(DataFieldMessage.WARNING, dataFieldDefinition.displayName, "(Line " + lineNumber + ") Error parsing '" + token + "'");
				dataFieldMessageList.add(dataFieldMessage);
			}
		}
		// Null tells the caller to skip a blank line entirely, as distinct from an empty list,
		// which means the row imported without messages.
		if (emptyRow) {
			return null;
		} else {
			return dataFieldMessageList;
		}
	}

	/**
	 * The text cut to the maximum length of its string, link or file field, or null when the value
	 * is not a text that is too long for such a field.
	 */
	private static String truncatedText(DataFieldDefinition dataFieldDefinition, Object dataField) {
		// -1 means no length limit applies, which covers every definition that is not a string,
		// link or file field.
		int maxLength = -1;
		if (dataFieldDefinition instanceof StringFieldDefinition) {
			maxLength = ((StringFieldDefinition) dataFieldDefinition).maxLength;
		} else if (dataFieldDefinition instanceof LinkFieldDefinition) {
			maxLength = ((LinkFieldDefinition) dataFieldDefinition).maxLength;
		} else if (dataFieldDefinition instanceof FileFieldDefinition) {
			maxLength = ((FileFieldDefinition) dataFieldDefinition).maxLength;
		}
		// With maxLength 5, "abcdefgh" gives "abcde"; a text of 5 characters or fewer gives null.
		if (maxLength >= 0 && dataField instanceof String && ((String) dataField).length() > maxLength) {
			return ((String) dataField).substring(0, maxLength);
		}
		return null;
	}

	/**
	 * Returns a line of csv text for a DataFields.
	 **/
	public static String exportToCsv(boolean humanReadable, DataFields dataFields, DataFieldDefinitions dataFieldDefinitions) throws Exception {
		// Columns follow the definition list order, so a header row built from the same list lines
		// up with these values.
		StringBuffer csvBuffer = new StringBuffer();
		int i = 0;
		for (DataFieldDefinition dataFieldDefinition : dataFieldDefinitions.getDataFieldDefinitionList()) {
			// Commas go only between values, so n fields give n-1 separators and no trailing
			// comma.
			if (i != 0) {
				csvBuffer.append(',');
			}
			i++;
			Object dataField = dataFieldDefinitions.getDataField(dataFields, dataFieldDefinition.dataFieldName);
			// Raw mode uses the value's own toString, so a date stays its epoch millis and an enum
			// its index.
			String dataFieldString = dataField == null ? "" : dataField.toString();
			if (humanReadable) {
				// Human-readable mode can throw for an unknown field type, and exportToCsv passes
				// that exception on.
				dataFieldString = DataFieldHelper.toHumanReadableString(dataField, dataFieldDefinition);
			}
			// Each value goes through CsvHelper.formatCsvField before it is appended, so any
			// quoting or escaping is decided there.
			dataFieldString = CsvHelper.formatCsvField(dataFieldString);
			csvBuffer.append(dataFieldString);
		}
		// Every line ends with a single newline, so results can be appended one after another into
		// a file.
		csvBuffer.append('\n');
		return csvBuffer.toString();
	}

	/**
	 * Returns the DataField field value as a human readable String.
	 **/
	public static String toString(Short shortField) {
		// Null becomes an empty string so missing values display and export as blanks rather than
		// the text "null"; the other toString overloads follow the same rule.
		if (shortField == null) {
			return "";
		}
		return Short.toString(shortField.shortValue());
	}

	/**
	 * Returns the DataField field value as a human readable String.
	 **/
	public static String toString(Long longField) {
		if (longField == null) {
			return "";
		}
		return Long.toString(longField.longValue());
	}

	/**
	 * Returns the DataField field value as a human readable String.
	 **/
	public static String toString(Integer integerField) {
		if (integerField == null) {
			return "";
		}
		return Integer.toString(integerField.intValue());
	}

	/**
	 * Formats a double to a human-readable string.
	 *
	 * @param doubleField
	 * @param doubleFieldDef
	 * @return
	 */
	public static String toDoubleHumanReadableString(Double doubleField, DoubleFieldDefinition doubleFieldDef) {
		if (doubleField == null) {
			return "";
		}
		// Rounding and digit count are left to DoubleFormatter with the field's precision setting.
		return DoubleFormatter.format(doubleField, doubleFieldDef.precision);
	}

	/**
	 * Formats a double to a human-readable string.
	 *
	 * @param doubleField
	 * @param veloxDoubleField
	 * @return
	 */
	public static String toDoubleHumanReadableString(Double doubleField, VeloxDoubleFieldDefinition veloxDoubleField) {
		if (doubleField == null) {
			return "";
		}
		return DoubleFormatter.format(doubleField, veloxDoubleField.getPrecision());
	}

	/**
	 * Returns the DataField field value as a human readable String.
	 **/
	public static String toString(String stringField) {
		if (stringField == null) {
			return "";
		}
		return stringField;
	}

	/**
	 * Returns the DataField field value as a human readable String.
	 **/
	public static String toHumanReadableString(Boolean booleanField) {
		// Null gives "", otherwise the capitalized "True" or "False";
		// fromHumanReadableBooleanString reads both back because it ignores case.
		if (booleanField == null) {
			return "";
		} else if (booleanField) {
			return "True";
		} else {
			return "False";
		}
	}

	/**
	 * Returns the DataField field value as a human readable String.
	 **/
	public static String toEnumHumanReadableString(Short enumField, EnumFieldDefinition enumFieldDef) {
		if (enumField == null) {
			return "";
		}
		// The stored short is an index into the definition's labels; getEnumString does the
		// lookup.
		return enumFieldDef.getEnumString(enumField);
	}

	/**
	 * Returns the DataField field value as a human readable String.
	 *
	 * @param enumField
	 * @return
	 */
	public static String toEnumHumanReadableString(Short enumField, VeloxEnumFieldDefinition veloxEnumField) {
		if (enumField == null) {
			return "";
		}
		return veloxEnumField.getEnumString(enumField);
	}

	/**
	 * Returns the DataField field value as a human readable String.
	 **/
	public static String toDateHumanReadableString(Long dateField, DateFieldDefinition dateFieldDefinition) {
		String dateValue;
		// Zero counts as no date as well as null, so epoch millis 0 displays as blank.
		if (dateField == null || dateField.longValue() == 0L) {
			dateValue = "";
		} else {
			// The default pattern gives a two-digit month and day and a four-digit year, separated
			// by hyphens.
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");
			// Static dates are read in UTC on input, so formatting them in UTC too shows the day
			// that was entered whatever the JVM's zone; other dates use the JVM default zone.
			if (dateFieldDefinition.staticDate) {
				simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			}
			dateValue = simpleDateFormat.format(new Date(dateField.longValue()));
		}
		return dateValue;
	}

	/**
	 * Returns the DataField field value as a human readable String.
	 *
	 * @param dateField
	 * @param veloxDateField
	 * @return
	 */
	public static String toDateHumanReadableString(Long dateField, VeloxDateFieldDefinition veloxDateField) {
		String dateValue;
		if (dateField == null || dateField.longValue() == 0L) {
			dateValue = "";
		} else {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");

			// A non-blank field format replaces the default pattern completely; the UTC rule below
			// applies to either pattern.
			if (!StringHelper.isBlank(veloxDateField.getDateTimeFormat())) {
				simpleDateFormat = new SimpleDateFormat(veloxDateField.getDateTimeFormat());
			}
			if (veloxDateField.isStaticDate()) {
				simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			}
			dateValue = simpleDateFormat.format(new Date(dateField.longValue()));
		}
		return dateValue;
	}

	/**
	 * Formats a DateRange into a human-readable string.
	 *
	 * @param dateRange
	 * @param veloxDateRangeField
	 * @return
	 */
	public static String toDateRangeHumanReadableString(DateRange dateRange, VeloxDateRangeFieldDefinition veloxDateRangeField) {
		if (dateRange == null) {
			return "";
		}
		// The zone is set on the formatter itself: static ranges use UTC and others the system
		// default, mirroring the single-date rule.
		String format = veloxDateRangeField.getDateTimeFormat();
		DateTimeFormatter formatter = null;
		if (veloxDateRangeField.isStatic()) {
			formatter = DateTimeFormatter.ofPattern(format).withZone(ZoneId.of("UTC"));
		} else {
			formatter = DateTimeFormatter.ofPattern(format).withZone(ZoneId.systemDefault());
		}
		return dateRange.toString(formatter);
	}

	/**
	 * Formats a Column field into a human-readable string.
	 **/
	public static String toHumanReadableString(Object dataField, DataFieldDefinition dataFieldDefinition) throws Exception {
		// Each branch casts the value to the Java type its field type stores, so a value of the
		// wrong class throws ClassCastException rather than being converted.
		switch (dataFieldDefinition.dataFieldType) {
			case DataFieldDefinition.BOOLEAN:
				return toHumanReadableString((Boolean) dataField);
			case DataFieldDefinition.DOUBLE:
				return toDoubleHumanReadableString((Double) dataField, (DoubleFieldDefinition) dataFieldDefinition);
			case DataFieldDefinition.ENUM:
				return toEnumHumanReadableString((Short) dataField, (EnumFieldDefinition) dataFieldDefinition);
			case DataFieldDefinition.INTEGER:
				return toString((Integer) dataField);
			case DataFieldDefinition.SHORT:
				return toString((Short) dataField);
			case DataFieldDefinition.DATE:
				return toDateHumanReadableString((Long) dataField, (DateFieldDefinition) dataFieldDefinition);
			case DataFieldDefinition.LONG:
			case DataFieldDefinition.CHILDLINK:
				return toString((Long) dataField);
			case DataFieldDefinition.STRING:
			case DataFieldDefinition.FILE:
			case DataFieldDefinition.SELECTION:
			case DataFieldDefinition.PARENTLINK:
			case DataFieldDefinition.IDENTIFIER:
			case DataFieldDefinition.PICKLIST:
			case DataFieldDefinition.LINK:
			case DataFieldDefinition.AUTO_ACCESSION:
				return toString((String) dataField);
			case DataFieldDefinition.DATE_RANGE:
				// The older definition is wrapped in a Velox date-range definition so both paths
				// format ranges through the same method.
				return toDateRangeHumanReadableString((DateRange) dataField, new VeloxDateRangeFieldDefinition((DateRangeFieldDefinition) dataFieldDefinition));
			case DataFieldDefinition.ACTION:
			case DataFieldDefinition.MULTIPARENTLINK:
				// Action and multi-parent-link fields display as an empty string whatever value
				// they are given.
				return "";
			default:
				throw new Exception("Unknown Value Type " + dataField.getClass().getName());
		}
	}

	/**
	 * Formats a Column field into a human-readable string.
	 *
	 * @param dataField the value of the field
	 * @param veloxFieldDefinition the velox field definition
	 * @return
	 * @throws Exception
	 */
	public static String toHumanReadableString(Object dataField, VeloxFieldDefinition<?> veloxFieldDefinition) throws Exception {
		switch (veloxFieldDefinition.getDataFieldType()) {
			case BOOLEAN:
				return toHumanReadableString((Boolean) dataField);
			case DOUBLE:
				return toDoubleHumanReadableString((Double) dataField, (VeloxDoubleFieldDefinition) veloxFieldDefinition);
			case ENUM:
				return toEnumHumanReadableString((Short) dataField, (VeloxEnumFieldDefinition) veloxFieldDefinition);
			case INTEGER:
				return toString((Integer) dataField);
			case SHORT:
				return toString((Short) dataField);
			case DATE:
				return toDateHumanReadableString((Long) dataField, (VeloxDateFieldDefinition) veloxFieldDefinition);
			case DATE_RANGE:
				return toDateRangeHumanReadableString((DateRange) dataField, (VeloxDateRangeFieldDefinition) veloxFieldDefinition);
			case LONG:
			case CHILDLINK:
			// SIDE_LINK is stored as a Long, like LONG and CHILDLINK, and shows as plain digits.
			case SIDE_LINK:
				return toString((Long) dataField);
			case ACTION_STRING:
			case AUTO_ACCESSION:
			case STRING:
			case PICKLIST:
			case SELECTION:
			case PARENTLINK:
			case IDENTIFIER:
			case LINK:
				return toString((String) dataField);
			case ACTION:
			case MULTIPARENTLINK:
				return "";
			default:
				throw new Exception("Unknown Value Type " + dataField.getClass().getName());
		}
	}

	/**
	 * Converts the dataField to the correct object type. This accepts Human-Readable enumerated values, String-Long values, or the native value type.
	 *
	 * @deprecated use version that takes a veloxFieldDefinition instead of a deprecated dataFieldDefinition
	 *
	 * @param dataFieldDefinition
	 * @param passedInValue
	 * @return Converted to proper type
	 * @throws IllegalArgumentException if the data field cannot be converted to the right type
	 **/
	@Deprecated
	public static Object convertValue(DataFieldDefinition dataFieldDefinition, Object passedInValue) throws IllegalArgumentException {
		// handle generic case of DataField is NULL
		if (passedInValue == null) {
			return null;
		}

		// Each branch accepts either the target Java type or a String; an empty String means null,
		// and any other String is parsed and then narrowed through Number.
		switch (dataFieldDefinition.dataFieldType) {
			case DataFieldDefinition.BOOLEAN:
				if (passedInValue instanceof String) {
					if ("".equals(passedInValue)) {
						return null;
					} else {
						// Only the fixed true and false words are accepted; anything else throws
						// NumberFormatException out of this method, since this branch has no
						// catch.
						return fromHumanReadableBooleanString((String) passedInValue);
					}
				} else if (passedInValue instanceof Boolean) {
					return passedInValue;
				}
				throw new IllegalArgumentException("Failed to parse boolean value for " + dataFieldDefinition.getFullName());
			case DataFieldDefinition.DOUBLE:
				try {
					if (passedInValue instanceof String) {
						if ("".equals(passedInValue)) {
							return null;
						} else {
							String passedInValueAsString = (String) passedInValue;
							try {
								// Plain Java syntax is tried first, such as "1234.5" or "1e3". The
								// locale fallback accepts grouped forms such as "1,234.5" in an
								// English locale, and it reads only a leading number, so "12kg"
								// becomes 12.0.
								passedInValue = Double.valueOf(passedInValueAsString);
							} catch (NumberFormatException nf) {
								// Could not parse String in the correct format, so use the locale number format.
								passedInValue = DecimalFormat.getInstance().parse(passedInValueAsString);
							}
						}
					}
					// A value that is neither a String nor a Number, such as a Boolean, fails this
					// cast and is reported as non-numeric.
					return (((Number) passedInValue).doubleValue());
				} catch (Exception e) {
					throw new IllegalArgumentException("Value must be numeric for " + dataFieldDefinition.getFullName());
				}
			case DataFieldDefinition.ENUM:
				try {
					if (passedInValue instanceof String) {
						if ("".equals(passedInValue)) {
							return null;
						} else {
							try {
								// A digit string is taken directly as the enum index. Any other
								// text, including a number too large for a short, is looked up as
								// a label.
								passedInValue = Short.valueOf((String) passedInValue);
							} catch (NumberFormatException e) {
								EnumFieldDefinition enumFieldDef = (EnumFieldDefinition) dataFieldDefinition;
								passedInValue = fromHumanReadableEnumString(enumFieldDef, (String) passedInValue);
							}
						}
					}
					// fromHumanReadableEnumString returns an Integer index, so it is narrowed here
					// to the Short that enum fields store. Only ClassCastException is caught
					// below, so an unknown label's NumberFormatException reaches the caller.
					return (((Number) passedInValue).shortValue());
				} catch (ClassCastException e) {
					throw new IllegalArgumentException("Failed to parse enumeration value " + dataFieldDefinition.getFullName());
				}
			case DataFieldDefinition.INTEGER:
				try {
					if (passedInValue instanceof String) {
						if ("".equals(passedInValue)) {
							return null;
						} else {
							passedInValue = Integer.valueOf((String) passedInValue);
						}
					}
					// A Number of another kind is narrowed, so Double 3.9 becomes 3.
					return (((Number) passedInValue).intValue());
				} catch (Exception e) {
					throw new IllegalArgumentException("Value must be numeric for " + dataFieldDefinition.getFullName());
				}
			case DataFieldDefinition.LONG:
			case DataFieldDefinition.CHILDLINK:
				try {
					if (passedInValue instanceof String) {
						if ("".equals(passedInValue)) {
							return null;
						} else {
							passedInValue = Long.valueOf((String) passedInValue);
						}
					}
					// CHILDLINK values share the long rules, so a link id may be given as text or
					// as any Number.
					return (((Number) passedInValue).longValue());
				} catch (Exception e) {
					throw new IllegalArgumentException("Value must be numeric for " + dataFieldDefinition.getFullName());
				}
			case DataFieldDefinition.SHORT:
				try {
					if (passedInValue instanceof String) {
						if ("".equals(passedInValue)) {
							return null;
						} else {
							passedInValue = Short.valueOf((String) passedInValue);
						}
					}
					return (((Number) passedInValue).shortValue());
				} catch (Exception e) {
					throw new IllegalArgumentException("Value must be numeric for " + dataFieldDefinition.getFullName());
				}
			case DataFieldDefinition.STRING:
			case DataFieldDefinition.FILE:
			case DataFieldDefinition.SELECTION:
			case DataFieldDefinition.PARENTLINK:
			case DataFieldDefinition.IDENTIFIER:
			case DataFieldDefinition.PICKLIST:
			case DataFieldDefinition.LINK:
			case DataFieldDefinition.AUTO_ACCESSION:
				// Any object becomes its toString text for string-like types, so Integer 7 becomes
				// "7".
				return passedInValue.toString();
			case DataFieldDefinition.DATE_RANGE:
				// Delegates to the Velox overload through a wrapped definition, so date-range
				// input follows its rules: a DateRange, a List of ends, or "start/end" millis
				// text.
				return convertValue(new VeloxDateRangeFieldDefinition((DateRangeFieldDefinition) dataFieldDefinition), passedInValue);
			case DataFieldDefinition.DATE:
				try {
					if (passedInValue instanceof String) {
						if ("".equals(passedInValue)) {
							return null;
						} else {
							try {
								// A digit string is taken as epoch millis as-is; only other text
								// goes through the date patterns, with the field's own format
								// tried first.
								passedInValue = Long.parseLong((String) passedInValue);
							} catch (NumberFormatException nfe) {
								passedInValue = fromHumanReadableDateString((String) passedInValue, ((DateFieldDefinition) dataFieldDefinition).staticDate, ((DateFieldDefinition) dataFieldDefinition).dateTimeFormat);
							}
						}
					}
					// Only String and Number input reach a value here; any other type fails the
					// cast and is reported as an unparseable date.
					return (((Number) passedInValue).longValue());
				} catch (ClassCastException e) {
					throw new IllegalArgumentException("Failed to parse date value for " + dataFieldDefinition.getFullName());
				}
			case DataFieldDefinition.ACTION:
			case DataFieldDefinition.MULTIPARENTLINK:
				// These types take no value, so any input converts to null.
				return null;
			default:
				throw new IllegalArgumentException("Unknown data field type " + dataFieldDefinition.getFullName());
		}
	}

	/**
	 * Converts the dataField to the correct object type. This accepts Human-Readable enumerated values, String-Long values, or the native value type.
	 *
	 * @param veloxFieldDefinition the velox field definition
	 * @param passedInValue value of field
	 * @return Converted to proper type
	 * @throws IllegalArgumentException if the data field cannot be converted to the right type
	 **/
	public static Object convertValue(VeloxFieldDefinition<?> veloxFieldDefinition, Object passedInValue) throws IllegalArgumentException {
		// handle generic case of DataField is NULL
		if (passedInValue == null) {
			return null;
		}

		// Same rules as the older overload, with differences: SIDE_LINK and ACTION_STRING have
		// cases, a java.util.Date is accepted for DATE, and DATE_RANGE is handled here.
		switch (veloxFieldDefinition.getDataFieldType()) {
			case BOOLEAN:
				if (passedInValue instanceof String) {
					if ("".equals(passedInValue)) {
						return null;
					} else {
						return fromHumanReadableBooleanString((String) passedInValue);
					}
				} else if (passedInValue instanceof Boolean) {
					return passedInValue;
				}
				throw new IllegalArgumentException("Failed to parse boolean value for " + veloxFieldDefinition.getFullName());
			case DOUBLE:
				try {
					if (passedInValue instanceof String) {
						if ("".equals(passedInValue)) {
							return null;
						} else {
							String passedInValueAsString = (String) passedInValue;
							try {
								passedInValue = Double.valueOf(passedInValueAsString);
							} catch (NumberFormatException nf) {
								// Could not parse String in the correct format, so use the locale number format.
								passedInValue = DecimalFormat.getInstance().parse(passedInValueAsString);
							}
						}
					}
					return (((Number) passedInValue).doubleValue());
				} catch (Exception e) {
					throw new IllegalArgumentException("Value must be numeric for " + veloxFieldDefinition.getFullName());
				}
			case ENUM:
				try {
					if (passedInValue instanceof String) {
						if ("".equals(passedInValue)) {
							return null;
						} else {
							try {
								passedInValue = Short.valueOf((String) passedInValue);
							} catch (NumberFormatException e) {
								VeloxEnumFieldDefinition enumFieldDef = (VeloxEnumFieldDefinition) veloxFieldDefinition;
								passedInValue = fromHumanReadableEnumString(enumFieldDef, (String) passedInValue);
							}
						}
					}
					return (((Number) passedInValue).shortValue());
				} catch (ClassCastException e) {
					throw new IllegalArgumentException("Failed to parse enumeration value " + veloxFieldDefinition.getFullName());
				}
			case INTEGER:
				try {
					if (passedInValue instanceof String) {
						if ("".equals(passedInValue)) {
							return null;
						} else {
							passedInValue = Integer.valueOf((String) passedInValue);
						}
					}
					return (((Number) passedInValue).intValue());
				} catch (Exception e) {
					throw new IllegalArgumentException("Value must be numeric for " + veloxFieldDefinition.getFullName());
				}
			case LONG:
			case CHILDLINK:
			// SIDE_LINK shares the long rules with LONG and CHILDLINK.
			case SIDE_LINK:
				try {
					if (passedInValue instanceof String) {
						if ("".equals(passedInValue)) {
							return null;
						} else {
							passedInValue = Long.valueOf((String) passedInValue);
						}
					}
					return (((Number) passedInValue).longValue());
				} catch (Exception e) {
					throw new IllegalArgumentException("Value must be numeric for " + veloxFieldDefinition.getFullName());
				}
			case SHORT:
				try {
					if (passedInValue instanceof String) {
						if ("".equals(passedInValue)) {
							return null;
						} else {
							passedInValue = Short.valueOf((String) passedInValue);
						}
					}
					return (((Number) passedInValue).shortValue());
				} catch (Exception e) {
					throw new IllegalArgumentException("Value must be numeric for " + veloxFieldDefinition.getFullName());
				}
			case ACTION_STRING:
			case AUTO_ACCESSION:
			case STRING:
			case PICKLIST:
			case SELECTION:
			case PARENTLINK:
			case IDENTIFIER:
			case LINK:
				return passedInValue.toString();
			case DATE:
				try {
					if (passedInValue instanceof String) {
						if ("".equals(passedInValue)) {
							return null;
						} else {
							try {
								passedInValue = Long.parseLong((String) passedInValue);
							} catch (NumberFormatException nfe) {
								VeloxDateFieldDefinition veloxDateFieldDefinition = (VeloxDateFieldDefinition) veloxFieldDefinition;
								passedInValue = fromHumanReadableDateString((String) passedInValue, veloxDateFieldDefinition.isStaticDate(), veloxDateFieldDefinition.getDateTimeFormat());
							}
						}
					} else if (passedInValue instanceof Date) {
						// A java.util.Date is reduced to its epoch millis so it joins the Number
						// path below.
						passedInValue = ((Date) passedInValue).getTime();
					}

					// Guards the unboxing below against a null coming back from the date parser.
					if (passedInValue == null) {
						return null;
					} else {
						return (((Number) passedInValue).longValue());
					}
				} catch (ClassCastException e) {
					throw new IllegalArgumentException("Failed to parse date value for " + veloxFieldDefinition.getFullName());
				}
			case DATE_RANGE:
				try {
					// The cast runs for every input kind, so a definition that is not a date-range
					// definition fails here and becomes IllegalArgumentException.
					VeloxDateRangeFieldDefinition veloxDateFieldDefinition = (VeloxDateRangeFieldDefinition) veloxFieldDefinition;
					DateRange range;
					List<Long> resultList = new ArrayList<>();
					if (passedInValue instanceof DateRange) {
						range = (DateRange) passedInValue;
					} else if (passedInValue instanceof List) {
						// Try to parse List of number format or date format (Long or Date)
						for (Object value : (List) passedInValue) {
							// Each element may be a millis Number, a Date, a digit string or a
							// date string; blank strings and null elements become null slots.
							if (value instanceof String) {
								if (StringHelper.isEmpty((String) value)) {
									resultList.add(null);
									continue;
								}
								try {
									value = Long.parseLong((String) value);
								} catch (NumberFormatException nfe) {
									value = fromHumanReadableDateString((String) value, veloxDateFieldDefinition.isStatic(), veloxDateFieldDefinition.getDateTimeFormat());
								}
							} else if (value instanceof Date) {
								value = ((Date) value).getTime();
							}
							if (value == null) {
								resultList.add(null);
								continue;
							}
							resultList.add(((Number) value).longValue());
						}

						// The first element is the start; the end is taken only when the list has
						// exactly two elements, so a one-element list gives a range with no end.
						Long start = resultList.get(0);
						Long end = null;
						if (resultList.size() == 2) {
							end = resultList.get(1);
						}
						range = new DateRange(start, end);
					} else if (passedInValue instanceof String) {
						// Text must be two epoch-millis numbers separated by '/', such as
						// "1000/2000"; date patterns are not tried for this form.
						range = fromHumanReadableDateRangeString((String) passedInValue, veloxDateFieldDefinition);
					} else {
						throw new IllegalArgumentException("Unable to parse date range " + passedInValue + " of class " + passedInValue.getClass());
					}

					// A range with neither end set counts as no value, so a list of two blank
					// strings converts to null.
					if (range.getStartMillis() == null && range.getEndMillis() == null) {
						return null;
					} else {
						return range;
					}
				} catch (ClassCastException e) {
					throw new IllegalArgumentException("Failed to parse date range values for " + veloxFieldDefinition.getFullName());
				}
			case ACTION:
			case MULTIPARENTLINK:
				return null;
			default:
				throw new IllegalArgumentException("Unknown data field type " + veloxFieldDefinition.getFullName());
		}
	}

	/**
	 * Converts the value String to an object for the specified dataFieldDefinition
	 *
	 * @param dataFieldDefinition
	 * @param valueString
	 * @return Converted to proper type
	 * @throws IllegalArgumentException
	 */
	public static Object fromHumanReadableString(DataFieldDefinition dataFieldDefinition, String valueString) throws IllegalArgumentException {
		// Unlike convertValue, numeric and string types come back as the unchanged String; only
		// boolean, enum, date and date-range text is turned into typed values here.
		switch (dataFieldDefinition.dataFieldType) {
			case DataFieldDefinition.BOOLEAN:
				return fromHumanReadableBooleanString(valueString);
			case DataFieldDefinition.ENUM:
				EnumFieldDefinition enumFieldDef = (EnumFieldDefinition) dataFieldDefinition;
				return fromHumanReadableEnumString(enumFieldDef, valueString);
			case DataFieldDefinition.DATE:
				DateFieldDefinition dateFieldDef = (DateFieldDefinition) dataFieldDefinition;
				return fromHumanReadableDateString(valueString, dateFieldDef.staticDate, dateFieldDef.dateTimeFormat);
			case DataFieldDefinition.ACTION:
			case DataFieldDefinition.MULTIPARENTLINK:
				return null;
			case DataFieldDefinition.DOUBLE:
			case DataFieldDefinition.LONG:
			case DataFieldDefinition.INTEGER:
			case DataFieldDefinition.SHORT:
			case DataFieldDefinition.STRING:
			case DataFieldDefinition.FILE:
			case DataFieldDefinition.SELECTION:
			case DataFieldDefinition.PARENTLINK:
			case DataFieldDefinition.IDENTIFIER:
			case DataFieldDefinition.PICKLIST:
			case DataFieldDefinition.LINK:
			case DataFieldDefinition.CHILDLINK:
				return valueString;
			case DataFieldDefinition.DATE_RANGE:
				return fromHumanReadableDateRangeString(valueString, (DateRangeFieldDefinition) dataFieldDefinition);
			default:
				throw new IllegalArgumentException("Unknown data value type" + dataFieldDefinition.getClass().getName());
		}
	}

	/**
	 * Converts the value String to an object for the specified dataFieldDefinition
	 *
	 * @param veloxFieldDefinition
	 * @param valueString
	 * @return Converted to proper type
	 * @throws IllegalArgumentException
	 */
	public static Object fromHumanReadableString(VeloxFieldDefinition<?> veloxFieldDefinition, String valueString) throws IllegalArgumentException {
		switch (veloxFieldDefinition.getDataFieldType()) {
			case BOOLEAN:
				return fromHumanReadableBooleanString(valueString);
			case ENUM:
				VeloxEnumFieldDefinition enumFieldDef = (VeloxEnumFieldDefinition) veloxFieldDefinition;
				return fromHumanReadableEnumString(enumFieldDef, valueString);
			case DATE:
				VeloxDateFieldDefinition dateFieldDef = (VeloxDateFieldDefinition) veloxFieldDefinition;
				return fromHumanReadableDateString(valueString, dateFieldDef.isStaticDate(), dateFieldDef.getDateTimeFormat());
			case DATE_RANGE:
				return fromHumanReadableDateRangeString(valueString, (VeloxDateRangeFieldDefinition) veloxFieldDefinition);
			case ACTION:
			case MULTIPARENTLINK:
				return null;
			case DOUBLE:
			case INTEGER:
			case LONG:
			case PARENTLINK:
			case SHORT:
			case STRING:
			case ACTION_STRING:
			case PICKLIST:
			case SELECTION:
			case IDENTIFIER:
			case LINK:
			case CHILDLINK:
			case SIDE_LINK:
				return valueString;
			default:
				throw new IllegalArgumentException("Unknown data value type" + veloxFieldDefinition.getClass().getName());
		}
	}

	/**
	 * Converts valueString to an enum index for the given enumFieldDef.
	 *
	 * @param enumFieldDef
	 * @param valueString
	 * @return the index of the matching enum value, or null for an empty string
	 * @throws NumberFormatException
	 */
	public static Object fromHumanReadableEnumString(EnumFieldDefinition enumFieldDef, String valueString) throws NumberFormatException {
		if (valueString != null && valueString.length() > 0) {
			String[] enumValues = enumFieldDef.values;
			// Matching ignores case and returns the first equal label as an Integer, so with
			// labels Low, Medium, High the text "medium" gives 1.
			for (int i = 0; i < enumValues.length; i++) {
				String enumValueString = enumValues[i];
				if (valueString.equalsIgnoreCase(enumValueString)) {
					return i;
				}
			}
			// Unknown labels throw NumberFormatException, which importDataFields reports as "Could
			// not interpret value".
			throw new NumberFormatException(valueString + " is not a valid enumerated value for " + enumFieldDef.getFullName());
		} else {
			return null;
		}
	}

	/**
	 * Converts valueString to an enum index for the given enumFieldDef.
	 *
	 * @param enumFieldDef
	 * @param valueString
	 * @return the index of the matching enum value, or null for an empty string
	 * @throws NumberFormatException
	 */
	public static Object fromHumanReadableEnumString(VeloxEnumFieldDefinition enumFieldDef, String valueString) throws NumberFormatException {
		if (valueString != null && valueString.length() > 0) {
			String[] enumValues = enumFieldDef.getValues();
			for (int i = 0; i < enumValues.length; i++) {
				String enumValueString = enumValues[i];
				if (valueString.equalsIgnoreCase(enumValueString)) {
					return i;
				}
			}
			throw new NumberFormatException(valueString + " is not a valid enumerated value for " + enumFieldDef.getFullName());
		} else {
			return null;
		}
	}

	/**
	 * Converts valueString to a Boolean.
	 *
	 * @param valueString
	 * @return A boolean value
	 * @throws NumberFormatException
	 */
	public static Boolean fromHumanReadableBooleanString(String valueString) throws NumberFormatException {
		if (valueString != null && valueString.length() > 0) {
			// True words are true, y, yes, 1 and t; false words are false, n, no, 0 and f, all
			// compared ignoring case. Anything else, such as "2" or "on", throws.
			if ("true".equalsIgnoreCase(valueString) || "y".equalsIgnoreCase(valueString) || "yes".equalsIgnoreCase(valueString) || "1".equalsIgnoreCase(valueString) || "t".equalsIgnoreCase(valueString)) {
				return true;
			} else if ("false".equalsIgnoreCase(valueString) || "n".equalsIgnoreCase(valueString) || "no".equalsIgnoreCase(valueString) || "0".equalsIgnoreCase(valueString) || "f".equalsIgnoreCase(valueString)) {
				return false;
			} else {
				throw new NumberFormatException(valueString + " is not a valid boolean value");
			}
		} else {
			// Null or empty text means no value rather than false.
			return null;
		}
	}

	/**
	 * Converts valueString to a Long.
	 *
	 * @param valueString
	 * @return A Long representing milliseconds since the epoch.
	 * @throws NumberFormatException
	 */
	public static Object fromHumanReadableDateString(String valueString) throws NumberFormatException {
		// The empty extra format is blank and gets filtered out, leaving only
		// SUPPORTED_DATE_FORMAT.
		return fromHumanReadableDateString(valueString, "");
	}

	public static Object fromHumanReadableDateString(String valueString, String... dateFormats) throws NumberFormatException {
		// Public callers always get static-date behaviour, so text is read in UTC.
		return fromHumanReadableDateString(valueString, true, dateFormats);
	}

	/**
	 * Parses a date as epoch milliseconds, reading a static date in UTC and any other date in the
	 * default zone.
	 */
	private static Object fromHumanReadableDateString(String valueString, boolean staticDate, String... dateFormats) throws NumberFormatException {

		// Field-specific formats go first so they win over the built-in patterns; blank ones are
		// dropped.
		List<String> dateFormatList = new ArrayList<String>();
		for (String dateFormat : dateFormats) {
			if (!StringHelper.isBlank(dateFormat)) {
				dateFormatList.add(dateFormat);
			}
		}
		dateFormatList.addAll(Arrays.asList(SUPPORTED_DATE_FORMAT));

		// Parse value into a long.
		if (valueString != null && valueString.length() > 0) {
			try {
				// Text made only of an optional sign and digits is taken directly as epoch millis,
				// so "86400000" returns 86400000 without trying any pattern.
				return Long.parseLong(valueString);
			} catch (NumberFormatException e) {
				// go to the following block to check for date format
			}
			// The first pattern that reads the whole text wins, so the order matters. The field's own formats
			// come first, then SUPPORTED_DATE_FORMAT in array order. Parsing is strict, so an
			// out-of-range part such as month 13 or day 45 is refused rather than rolled over
			// into another date. A static date is parsed in UTC, and any other date in the
			// default zone, matching how it is displayed.
			for (String format : dateFormatList) {
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
				simpleDateFormat.setLenient(false);
				simpleDateFormat.setTimeZone(staticDate ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault());
				ParsePosition position = new ParsePosition(0);
				// This ParsePosition overload signals failure by returning null rather than
				// throwing ParseException, and its index tells how many characters were consumed.
				Date date = simpleDateFormat.parse(valueString, position);
				// if it fails or leaves text unread, continue to check date format
				if (date != null && position.getIndex() == valueString.length()) {
					return date.getTime();
				}
			}
			// The failure message lists every pattern tried, field formats included, one per line.
			String formatList = "";
			for (String format : dateFormatList) {
				formatList += "\n" + format;
			}
			throw new NumberFormatException("Could not parse date (" + valueString + ")\n. Supported date formats are: " + formatList);
		} else {
			return null;
		}
	}

	/**
	 * Converts valueString to a DateRange.
	 *
	 * @param valueString
	 * @return A DateRange, or null for an empty string.
	 * @throws NumberFormatException
	 */
	public static DateRange fromHumanReadableDateRangeString(String valueString,
			DateRangeFieldDefinition dateRangeFieldDefinition) throws NumberFormatException {
		// Wraps the older definition; the range parser only splits the text and does not read the
		// definition.
		return fromHumanReadableDateRangeString(valueString, new VeloxDateRangeFieldDefinition(dateRangeFieldDefinition));
	}

	/**
	 * Converts a String of two epoch millisecond values separated by '/' to a DateRange.
	 *
	 * @param valueString
	 * @return A DateRange, or null for an empty string.
	 * @throws NumberFormatException
	 */
	public static DateRange fromHumanReadableDateRangeString(String valueString,
			VeloxDateRangeFieldDefinition dateRangeFieldDefinition) {
		if (valueString != null && valueString.length() > 0) {

			// Split on '/'. Empty and non-numeric pieces are skipped, so only the count of numeric
			// pieces decides: "1000/2000" parses, while "1000/" and "a/b" do not.
			String[] splitRange = valueString.split("/");
			List<Long> rangeValues = new ArrayList<Long>();
			for (String rangeValue : splitRange) {
				if (rangeValue != null && rangeValue.length() > 0) {
					try {
						rangeValues.add(Long.parseLong(rangeValue));
					} catch (NumberFormatException e) {
						// do nothing
					}
				}
			}
			DateRange range = null;
			// Exactly two numbers are required, so three numbers fail as well.
			if (rangeValues != null && rangeValues.size() == 2) {
				Long start = rangeValues.get(0);
				Long end = rangeValues.get(1);
				range = new DateRange(start, end);
			}

			if (range == null) {
				throw new NumberFormatException("Could not parse date range (" + valueString + ")\n"
						+ ".  The range must be in the format of two longs separated by a '/' character."
						+ "  The long must be the milliseconds from Epoch.");
			} else {
				return range;
			}
		} else {
			return null;
		}
	}

	/**
	 * Verify the field.
	 *
	 * @deprecated use version that takes veloxFieldDefinition instead of deprecated dataFieldDefinition
	 *
	 * @param fixErrors fix any errors and return DataFieldMessage
	 * @param dataFieldDefinition
	 * @param dataField
	 * @param isFieldEnabled
	 * @return A DataFieldMessage or null
	 */
	@Deprecated
	public static DataFieldMessage verifyDataField(boolean fixErrors, DataFieldDefinition dataFieldDefinition, Object dataField, boolean isFieldEnabled) {
		// fixErrors only changes the message level and wording; nothing is modified here, so
		// callers store any fixed value themselves, as importDataFields does.
		switch (dataFieldDefinition.dataFieldType) {
			case DataFieldDefinition.DATE:
			case DataFieldDefinition.BOOLEAN:
				// Dates and booleans have no range, so only the required check applies; the name
				// passed to it is dataTypeName:displayName.
				return checkRequiredFlags(dataFieldDefinition.dataTypeName + ":" + dataFieldDefinition.displayName, dataField == null, dataFieldDefinition.required, isFieldEnabled, null);
			case DataFieldDefinition.DOUBLE:
				return verifyDoubleDataFieldDef(fixErrors, (DoubleFieldDefinition) dataFieldDefinition, (Double) dataField, isFieldEnabled);
			case DataFieldDefinition.ENUM:
				return verifyEnumDataFieldDef(fixErrors, (EnumFieldDefinition) dataFieldDefinition, (Short) dataField, isFieldEnabled);
			case DataFieldDefinition.LONG:
				return verifyLongDataFieldDef(fixErrors, (LongFieldDefinition) dataFieldDefinition, (Long) dataField, isFieldEnabled);
			case DataFieldDefinition.INTEGER:
				return verifyIntegerDataFieldDef(fixErrors, (IntegerFieldDefinition) dataFieldDefinition, (Integer) dataField, isFieldEnabled);
			case DataFieldDefinition.SHORT:
				return verifyShortDataFieldDef(fixErrors, (ShortFieldDefinition) dataFieldDefinition, (Short) dataField, isFieldEnabled);
			case DataFieldDefinition.STRING:
			case DataFieldDefinition.LINK:
				// LINK and STRING definitions are separate classes, each with its own maxLength,
				// so the limit is read from whichever one this is.
				int maxLength = 0;
				if (dataFieldDefinition instanceof LinkFieldDefinition) {
					maxLength = ((LinkFieldDefinition) dataFieldDefinition).maxLength;
				} else {
					maxLength = ((StringFieldDefinition) dataFieldDefinition).maxLength;
				}
				return verifyStringDataFieldDef(fixErrors, dataFieldDefinition, maxLength, (String) dataField, isFieldEnabled);
			case DataFieldDefinition.FILE:
				return verifyFileDataFieldDef(fixErrors, (FileFieldDefinition) dataFieldDefinition, (String) dataField, isFieldEnabled);
			case DataFieldDefinition.SELECTION:
			case DataFieldDefinition.PICKLIST:
				String stringValue = (String) dataField;
				// Selection and pick-list values count as empty when they are blank after
				// trimming.
				return checkRequiredFlags(dataFieldDefinition.dataTypeName + ":" + dataFieldDefinition.displayName, stringValue == null || stringValue.trim().isEmpty(), dataFieldDefinition.required, isFieldEnabled, null);
			default:
				// All remaining types, including date ranges and parent and child links, pass
				// without a message.
				return null;
		}
	}

	/**
	 * Verify the field.
	 *
	 * @param fixErrors fix any errors and return DataFieldMessage
	 * @param veloxFieldDefinition the velox field definition
	 * @param dataField the value of the field
	 * @param isFieldEnabled
	 * @return A DataFieldMessage or null
	 */
	public static DataFieldMessage verifyVeloxField(boolean fixErrors, VeloxFieldDefinition<?> veloxFieldDefinition, Object dataField, boolean isFieldEnabled) {

		// If it implements has field validator, use the validator to validate
		if (veloxFieldDefinition instanceof HasFieldValidator) {
			// A validator's non-blank message is returned at once, skipping the type checks and
			// the required check below; a blank message falls through to them.
			String errorMessage = ((HasFieldValidator) veloxFieldDefinition).validateField(dataField);
			if (!StringHelper.isBlank(errorMessage)) {
				// The wording follows the range checks: with fixErrors a WARNING ending in " Set
				// to null.", otherwise a bare ERROR.
				errorMessage = errorMessage + (fixErrors ? " Set to null." : "");
				return new DataFieldMessage(fixErrors ? DataFieldMessage.WARNING : DataFieldMessage.ERROR,
						veloxFieldDefinition.getDisplayName(),
						errorMessage);
			}
		}

		// else, validate based on data field type
		switch (veloxFieldDefinition.getDataFieldType()) {
			case DATE:
			case BOOLEAN:
				return checkRequiredFlags(veloxFieldDefinition.getDataTypeName() + ":" + veloxFieldDefinition.getDisplayName(),
						dataField == null, veloxFieldDefinition.isRequired(), isFieldEnabled, null);
			case DATE_RANGE:
				return verifyVeloxDateRangeFieldDef(fixErrors, veloxFieldDefinition, dataField, isFieldEnabled);
			case DOUBLE:
				return verifyVeloxDoubleFieldDef(fixErrors, (VeloxDoubleFieldDefinition) veloxFieldDefinition, (Double) dataField, isFieldEnabled);
			case ENUM:
				return verifyVeloxEnumFieldDef(fixErrors, (VeloxEnumFieldDefinition) veloxFieldDefinition, (Short) dataField, isFieldEnabled);
			case LONG:
			case SIDE_LINK:
				// These defaults apply when the definition is not a VeloxLongFieldDefinition, as
				// for side links: values from 0 to Long.MAX_VALUE pass, so a negative value is
				// reported.
				long minValue = 0;
				long maxValue = Long.MAX_VALUE;
				if (veloxFieldDefinition instanceof VeloxLongFieldDefinition) {
					minValue = ((VeloxLongFieldDefinition) veloxFieldDefinition).getMinValue();
					maxValue = ((VeloxLongFieldDefinition) veloxFieldDefinition).getMaxValue();
				}
				return verifyVeloxLongFieldDef(fixErrors, veloxFieldDefinition, (Long) dataField, minValue, maxValue, isFieldEnabled);
			case INTEGER:
				return verifyVeloxIntegerFieldDef(fixErrors, (VeloxIntegerFieldDefinition) veloxFieldDefinition, (Integer) dataField, isFieldEnabled);
			case SHORT:
				return verifyVeloxShortFieldDef(fixErrors, (VeloxShortFieldDefinition) veloxFieldDefinition, (Short) dataField, isFieldEnabled);
			case STRING:
			case ACTION_STRING:
			case LINK:
				int maxLength = 0;
				if (veloxFieldDefinition instanceof ResizableStringField) {
					maxLength = ((ResizableStringField) veloxFieldDefinition).getMaxLength();
				}
				return verifyVeloxStringFieldDef(fixErrors, veloxFieldDefinition, maxLength, (String) dataField, isFieldEnabled);
			case PICKLIST:
			case SELECTION:
				String stringValue = (String) dataField;
				return checkRequiredFlags(veloxFieldDefinition.getDataTypeName() + ":" + veloxFieldDefinition.getDisplayName(), stringValue == null || stringValue.trim().isEmpty(),
						veloxFieldDefinition.isRequired(), isFieldEnabled, null);
			case ACTION:
			case CHILDLINK:
			case IDENTIFIER:
			case AUTO_ACCESSION:
			case PARENTLINK:
			case MULTIPARENTLINK:
			default:
				return null;
		}
	}

	/**
	 * @deprecated use version that takes veloxFieldDefinition instead of deprecated dataFieldDefinition
	 *
	 * @param fixErrors
	 * @param shortFieldDef
	 * @param shortField
	 * @param isFieldEnabled
	 * @return A DataFieldMessage or null
	 */
	@Deprecated
	public static DataFieldMessage verifyShortDataFieldDef(boolean fixErrors, ShortFieldDefinition shortFieldDef, Short shortField, boolean isFieldEnabled) {
		DataFieldMessage returnMessage = null;

		// Bounds are inclusive: with minValue 1 and maxValue 10, both 1 and 10 pass, while 11
		// gives "Value 11 is not between 1 and 10." with " Set to null." added when fixErrors is
		// set.
		if (shortField != null && (shortField.shortValue() > shortFieldDef.maxValue || shortField.shortValue() < shortFieldDef.minValue)) {
			String errorMessage = new StringBuffer().append("Value ").append(shortField).append(" is not between ").append(shortFieldDef.minValue).append(" and ").append(shortFieldDef.maxValue).append('.').append(fixErrors ? " Set to null." : "").toString();
			returnMessage = new DataFieldMessage(fixErrors ? DataFieldMessage.WARNING : DataFieldMessage.ERROR, shortFieldDef.displayName, errorMessage);
		}

		// checkRequiredFlags keeps an existing range message, so at most one message comes back; a
		// null value skips the range test and can only raise the required error.
		returnMessage = checkRequiredFlags(shortFieldDef.dataTypeName + ":" + shortFieldDef.displayName, shortField == null, shortFieldDef.required, isFieldEnabled, returnMessage);
		return returnMessage;
	}

	/**
	 * @param fixErrors
	 * @param shortFieldDef
	 * @param shortField
	 * @param isFieldEnabled
	 * @return
	 */
	public static DataFieldMessage verifyVeloxShortFieldDef(boolean fixErrors, VeloxShortFieldDefinition shortFieldDef, Short shortField, boolean isFieldEnabled) {
		DataFieldMessage returnMessage = null;

		// Same inclusive bounds and message order as the older short check, read through getters.
		if (shortField != null
		 && (shortField.shortValue() > shortFieldDef.getMaxValue() || shortField.shortValue() < shortFieldDef.getMinValue())) {
			String errorMessage = new StringBuffer().append("Value ").append(shortField).append(" is not between ").append(shortFieldDef.getMinValue()).append(" and ").append(shortFieldDef.getMaxValue()).append('.').append(fixErrors ? " Set to null." : "").toString();
			returnMessage = new DataFieldMessage(fixErrors ? DataFieldMessage.WARNING : DataFieldMessage.ERROR, shortFieldDef.getDisplayName(), errorMessage);
		}

		returnMessage = checkRequiredFlags(shortFieldDef.getDataTypeName() + ":" + shortFieldDef.getDisplayName(),
				shortField == null, shortFieldDef.isRequired(), isFieldEnabled, returnMessage);

		return returnMessage;
	}

	/**
	 * @deprecated use version that takes a veloxFieldDefinition instead of a deprecated dataFieldDefinition
	 *
	 * @param fixErrors
	 * @param integerFieldDef
	 * @param integerField
	 * @param isFieldEnabled
	 * @return
	 */
	@Deprecated
	public static DataFieldMessage verifyIntegerDataFieldDef(boolean fixErrors, IntegerFieldDefinition integerFieldDef, Integer integerField, boolean isFieldEnabled) {
		DataFieldMessage returnMessage = null;

		if (integerField != null && (integerField.intValue() > integerFieldDef.maxValue || integerField.intValue() < integerFieldDef.minValue)) {
			String errorMessage = new StringBuffer().append("Value ").append(integerField).append(" is not between ").append(integerFieldDef.minValue).append(" and ").append(integerFieldDef.maxValue).append('.').append(fixErrors ? " Set to null." : "").toString();
			returnMessage = new DataFieldMessage(fixErrors ? DataFieldMessage.WARNING : DataFieldMessage.ERROR, integerFieldDef.displayName, errorMessage);
		}

		returnMessage = checkRequiredFlags(integerFieldDef.dataTypeName + ":" + integerFieldDef.displayName, integerField == null, integerFieldDef.required, isFieldEnabled, returnMessage);
		return returnMessage;
	}

	/**
	 * @param fixErrors
	 * @param integerFieldDef
	 * @param integerField
	 * @param isFieldEnabled
	 * @return
	 */
	public static DataFieldMessage verifyVeloxIntegerFieldDef(boolean fixErrors, VeloxIntegerFieldDefinition integerFieldDef, Integer integerField, boolean isFieldEnabled) {
		DataFieldMessage returnMessage = null;

		if (integerField != null
		 && (integerField.intValue() > integerFieldDef.getMaxValue() || integerField.intValue() < integerFieldDef.getMinValue())) {
			String errorMessage = new StringBuffer().append("Value ").append(integerField).append(" is not between ").append(integerFieldDef.getMinValue()).append(" and ").append(integerFieldDef.getMaxValue()).append('.').append(fixErrors ? " Set to null." : "").toString();
			returnMessage = new DataFieldMessage(fixErrors ? DataFieldMessage.WARNING : DataFieldMessage.ERROR, integerFieldDef.getDisplayName(), errorMessage);
		}

		returnMessage = checkRequiredFlags(integerFieldDef.getDataTypeName() + ":" + integerFieldDef.getDisplayName(),
				integerField == null, integerFieldDef.isRequired(), isFieldEnabled, returnMessage);

		return returnMessage;
	}

	/**
	 * @deprecated use version that accepts veloxFieldDefinition instead of deprecated dataFieldDefinition
	 *
	 * @param fixErrors
	 * @param longFieldDef
	 * @param longField
	 * @param isFieldEnabled
	 * @return A DataFieldMessage or null
	 */
	@Deprecated
	public static DataFieldMessage verifyLongDataFieldDef(boolean fixErrors, LongFieldDefinition longFieldDef, Long longField, boolean isFieldEnabled) {
		DataFieldMessage returnMessage = null;

		if (longField != null && (longField.longValue() > longFieldDef.maxValue || longField.longValue() < longFieldDef.minValue)) {
			String errorMessage = new StringBuffer().append("Value ").append(longField).append(" is not between ").append(longFieldDef.minValue).append(" and ").append(longFieldDef.maxValue).append('.').append(fixErrors ? " Set to null." : "").toString();
			returnMessage = new DataFieldMessage(fixErrors ? DataFieldMessage.WARNING : DataFieldMessage.ERROR, longFieldDef.displayName, errorMessage);
		}

		returnMessage = checkRequiredFlags(longFieldDef.dataTypeName + ":" + longFieldDef.displayName, longField == null, longFieldDef.required, isFieldEnabled, returnMessage);
		return returnMessage;
	}

	/**
	 * @param fixErrors
	 * @param longFieldDef
	 * @param longField
	 * @param isFieldEnabled
	 * @return A DataFieldMessage or null
	 */
	public static DataFieldMessage verifyVeloxLongFieldDef(boolean fixErrors, VeloxFieldDefinition longFieldDef, Long longField, long minValue, long maxValue, boolean isFieldEnabled) {
		DataFieldMessage returnMessage = null;

		// The bounds come from the caller, which lets SIDE_LINK reuse this check with the defaults
		// chosen in verifyVeloxField.
		if (longField != null && (longField.longValue() > maxValue || longField.longValue() < minValue)) {
			String errorMessage = new StringBuffer().append("Value ").append(longField).append(" is not between ").append(minValue).append(" and ").append(maxValue).append('.').append(fixErrors ? " Set to null." : "").toString();
			returnMessage = new DataFieldMessage(fixErrors ? DataFieldMessage.WARNING : DataFieldMessage.ERROR, longFieldDef.getDisplayName(), errorMessage);
		}

		returnMessage = checkRequiredFlags(longFieldDef.getDataTypeName() + ":" + longFieldDef.getDisplayName(), longField == null, longFieldDef.isRequired(), isFieldEnabled, returnMessage);
		return returnMessage;
	}

	/**
	 * @deprecated use version that takes a veloxFieldDefinition instead of a deprecated dataFieldDefinition
	 *
	 * @param fixErrors
	 * @param doubleFieldDef
	 * @param doubleField
	 * @param isFieldEnabled
	 * @return A DataFieldMessage or null
	 */
	@Deprecated
	public static DataFieldMessage verifyDoubleDataFieldDef(boolean fixErrors, DoubleFieldDefinition doubleFieldDef, Double doubleField, boolean isFieldEnabled) {
		DataFieldMessage returnMessage = null;

		if (doubleField != null) {
			// NaN is tested first because every comparison with NaN is false, so it would
			// otherwise pass the range test.
			if (Double.isNaN(doubleField.doubleValue())) {
				String errorMessage = new StringBuffer().append("Value ").append(doubleField).append(" is not a valid number.").append(fixErrors ? " Set to null." : "").toString();
				returnMessage = new DataFieldMessage(fixErrors ? DataFieldMessage.WARNING : DataFieldMessage.ERROR, doubleFieldDef.displayName, errorMessage);
			} else if (doubleField.doubleValue() > doubleFieldDef.maxValue || doubleField.doubleValue() < doubleFieldDef.minValue) {
				String errorMessage = new StringBuffer().append("Value ").append(doubleField).append(" is not between ").append(doubleFieldDef.minValue).append(" and ").append(doubleFieldDef.maxValue).append('.').append(fixErrors ? " Set to null." : "").toString();
				returnMessage = new DataFieldMessage(fixErrors ? DataFieldMessage.WARNING : DataFieldMessage.ERROR, doubleFieldDef.displayName, errorMessage);
			}
		}

		returnMessage = checkRequiredFlags(doubleFieldDef.dataTypeName + ":" + doubleFieldDef.displayName, doubleField == null, doubleFieldDef.required, isFieldEnabled, returnMessage);
		return returnMessage;
	}

	/**
	 * @param fixErrors
	 * @param doubleFieldDef
	 * @param doubleField
	 * @param isFieldEnabled
	 * @return A DataFieldMessage or null
	 */
	public static DataFieldMessage verifyVeloxDoubleFieldDef(boolean fixErrors, VeloxDoubleFieldDefinition doubleFieldDef, Double doubleField, boolean isFieldEnabled) {
		DataFieldMessage returnMessage = null;

		if (doubleField != null) {
			// Same NaN-before-range order as the older double check.
			if (Double.isNaN(doubleField.doubleValue())) {
				String errorMessage = new StringBuffer().append("Value ").append(doubleField).append(" is not a valid number.").append(fixErrors ? " Set to null." : "").toString();
				returnMessage = new DataFieldMessage(fixErrors ? DataFieldMessage.WARNING : DataFieldMessage.ERROR, doubleFieldDef.getDisplayName(), errorMessage);
			} else if (doubleField.doubleValue() > doubleFieldDef.getMaxValue() || doubleField.doubleValue() < doubleFieldDef.getMinValue()) {
				String errorMessage = new StringBuffer().append("Value ").append(doubleField).append(" is not between ").append(doubleFieldDef.getMinValue()).append(" and ").append(doubleFieldDef.getMaxValue()).append('.').append(fixErrors ? " Set to null." : "").toString();
				returnMessage = new DataFieldMessage(fixErrors ? DataFieldMessage.WARNING : DataFieldMessage.ERROR, doubleFieldDef.getDisplayName(), errorMessage);
			}
		}

		returnMessage = checkRequiredFlags(doubleFieldDef.getDataTypeName() + ":" + doubleFieldDef.getDisplayName(),
				doubleField == null, doubleFieldDef.isRequired(), isFieldEnabled, returnMessage);
		return returnMessage;
	}

	/**
	 * @deprecated use version that takes a veloxFieldDefinition instead of a deprecated dataFieldDefinition
	 *
	 * @param fixErrors
	 * @param stringFieldDef
	 * @param maxLength
	 * @param stringField
	 * @param isFieldEnabled
	 * @return A DataFieldMessage or null
	 */
	@Deprecated
	public static DataFieldMessage verifyStringDataFieldDef(boolean fixErrors, DataFieldDefinition stringFieldDef, int maxLength, String stringField, boolean isFieldEnabled) {
		DataFieldMessage returnMessage = null;

		// With maxLength 3 and fixErrors set, "abcdef" gives "Value is longer than 3 characters.
		// Truncated to abc."; a maxLength of 0 reports any non-empty text.
		if (stringField != null && stringField.length() > maxLength) {
			if (fixErrors) {
				// The cut changes only the local copy used for the message and the required check;
				// the caller's value is untouched.
				stringField = stringField.substring(0, maxLength);
			}
			String errorMessage = new StringBuffer().append("Value is longer than ").append(maxLength).append(" characters.").append(fixErrors ? " Truncated to " + stringField + "." : "").toString();
			returnMessage = new DataFieldMessage(fixErrors ? DataFieldMessage.WARNING : DataFieldMessage.ERROR, stringFieldDef.displayName, errorMessage);
		}

		// Whitespace-only text counts as empty, so a required field holding only spaces fails.
		returnMessage = checkRequiredFlags(stringFieldDef.dataTypeName + ":" + stringFieldDef.displayName, stringField == null || stringField.trim().isEmpty(), stringFieldDef.required, isFieldEnabled, returnMessage);
		return returnMessage;
	}

	/**
	 * Verifies that the string field (of any kind) is not too long.
	 *
	 * @param fixErrors
	 * @param stringFieldDef
	 * @param maxLength
	 * @param stringField
	 * @param isFieldEnabled
	 *
	 * @return A DataFieldMessage or null if all is ok
	 */
	public static DataFieldMessage verifyVeloxStringFieldDef(boolean fixErrors, VeloxFieldDefinition<?> stringFieldDef, int maxLength, String stringField, boolean isFieldEnabled) {
		DataFieldMessage returnMessage = null;

		if (stringField != null && stringField.length() > maxLength) {
			if (fixErrors) {
				stringField = stringField.substring(0, maxLength);
			}
			String errorMessage = new StringBuffer().append("Value is longer than ").append(maxLength).append(" characters.").append(fixErrors ? " Truncated to " + stringField + "." : "").toString();
			returnMessage = new DataFieldMessage(fixErrors ? DataFieldMessage.WARNING : DataFieldMessage.ERROR, stringFieldDef.getDisplayName(), errorMessage);
		}

		returnMessage = checkRequiredFlags(stringFieldDef.getDataTypeName() + ":" + stringFieldDef.getDisplayName(),
				stringField == null || stringField.trim().isEmpty(), stringFieldDef.isRequired(), isFieldEnabled, returnMessage);
		return returnMessage;
	}

	/**
	 * Verify a date range field definition
	 *
	 * @param fixErrors
	 * @param dateRangeFieldDef
	 * @param value
	 * @param isFieldEnabled
	 * @return
	 */
	public static DataFieldMessage verifyVeloxDateRangeFieldDef(boolean fixErrors, VeloxFieldDefinition<?> dateRangeFieldDef,
			Object value, boolean isFieldEnabled) {
		DataFieldMessage returnMessage = null;
		// Checks run in order and the first failure wins: wrong type, then a missing end, then
		// start after end. Equal start and end pass. These three ignore the required and enabled
		// flags.
		if (value != null && !(value instanceof DateRange)) {
			String errorMessage = "Date Range is not provided as a DateRange object.";
			returnMessage = new DataFieldMessage(fixErrors ? DataFieldMessage.WARNING : DataFieldMessage.ERROR, dateRangeFieldDef.getDisplayName(), errorMessage);
		} else if (value != null && (((DateRange) value).getStartMillis() == null || ((DateRange) value).getEndMillis() == null)) {
			String errorMessage = "Date Range provided has either null start value or null end value.";
			returnMessage = new DataFieldMessage(fixErrors ? DataFieldMessage.WARNING : DataFieldMessage.ERROR, dateRangeFieldDef.getDisplayName(), errorMessage);
		} else if (value != null && ((DateRange) value).getStartMillis() > ((DateRange) value).getEndMillis()) {
			String errorMessage = "Date Range end date must be greater than or equal to the start date.";
			returnMessage = new DataFieldMessage(fixErrors ? DataFieldMessage.WARNING : DataFieldMessage.ERROR, dateRangeFieldDef.getDisplayName(), errorMessage);
		} else {
			// The required check runs only when none of the shape errors above was found.
			returnMessage = checkRequiredFlags(dateRangeFieldDef.getDataTypeName() + ":" + dateRangeFieldDef.getDisplayName(),
					value == null, dateRangeFieldDef.isRequired(), isFieldEnabled, null);

			if (returnMessage == null && value != null) { // value is not null
				returnMessage = checkRequiredFlags(dateRangeFieldDef.getDataTypeName() + ":" + dateRangeFieldDef.getDisplayName()
								+ " Start Date", ((DateRange) value).getStartMillis() == null, dateRangeFieldDef.isRequired(), isFieldEnabled, null);
				DataFieldMessage returnMessage2 = checkRequiredFlags(dateRangeFieldDef.getDataTypeName() + ":" + dateRangeFieldDef.getDisplayName()
								+ " End Date", ((DateRange) value).getEndMillis() == null, dateRangeFieldDef.isRequired(), isFieldEnabled, null);
				// If both per-end checks report, their texts are joined with a newline into one
				// message whose level follows fixErrors.
				if (returnMessage2 != null && returnMessage == null) {
					returnMessage = returnMessage2;
				} else if (returnMessage != null && returnMessage2 != null) {
					returnMessage = new DataFieldMessage(fixErrors ? DataFieldMessage.WARNING : DataFieldMessage.ERROR, dateRangeFieldDef.getDisplayName(),
								(returnMessage.getMessage() + "\n" + returnMessage2.getMessage()));
				}
			}
		}
		return returnMessage;
	}

	/**
	 * Verifies that the file name fits in the file field.
	 *
	 * @param fixErrors
	 * @param fileFieldDef
	 * @param fileField
	 * @param isFieldEnabled
	 *
	 * @return A DataFieldMessage or null if all is ok
	 */
	public static DataFieldMessage verifyFileDataFieldDef(boolean fixErrors, FileFieldDefinition fileFieldDef, String fileField, boolean isFieldEnabled) {
		DataFieldMessage returnMessage = null;

		// Uses the file definition's maxLength; as for strings, the cut text appears only in the
		// message.
		if (fileField != null && fileField.length() > fileFieldDef.maxLength) {
			if (fixErrors) {
				fileField = fileField.substring(0, fileFieldDef.maxLength);
			}
			String errorMessage = new StringBuffer().append("Value is longer than ").append(fileFieldDef.maxLength).append(" characters.").append(fixErrors ? " Truncated to " + fileField + "." : "").toString();
			returnMessage = new DataFieldMessage(fixErrors ? DataFieldMessage.WARNING : DataFieldMessage.ERROR, fileFieldDef.displayName, errorMessage);
		}

		returnMessage = checkRequiredFlags(fileFieldDef.dataTypeName + ":" + fileFieldDef.displayName, fileField == null || fileField.trim().isEmpty(), fileFieldDef.required, isFieldEnabled, returnMessage);
		return returnMessage;
	}

	/**
	 * @deprecated use version that takes veloxFieldDefinition
	 *
	 * @param fixErrors
	 * @param enumFieldDef
	 * @param enumField
	 * @param isFieldEnabled
	 * @return A DataFieldMessage or null
	 */
	@Deprecated
	public static DataFieldMessage verifyEnumDataFieldDef(boolean fixErrors, EnumFieldDefinition enumFieldDef, Short enumField, boolean isFieldEnabled) {
		DataFieldMessage returnMessage = null;

		// An empty label list turns the check off. Otherwise the index must lie within the labels
		// and its label must be non-empty, so with labels {"A", "", "C"} index 1 is invalid and 3
		// is out of range; the bounds tests run before the array read.
		if (enumField != null && enumFieldDef.values.length > 0 && (enumField.shortValue() < 0 || enumField.shortValue() >= enumFieldDef.values.length || enumFieldDef.values[enumField.shortValue()].length() == 0)) {
			String errorMessage = new StringBuffer().append("Value ").append(enumField).append(" is not a valid entry.").append(fixErrors ? " Set to null." : "").toString();
			returnMessage = new DataFieldMessage(fixErrors ? DataFieldMessage.WARNING : DataFieldMessage.ERROR, enumFieldDef.displayName, errorMessage);
		}

		returnMessage = checkRequiredFlags(enumFieldDef.dataTypeName + ":" + enumFieldDef.displayName, enumField == null, enumFieldDef.required, isFieldEnabled, returnMessage);
		return returnMessage;
	}

	/**
	 * @param fixErrors
	 * @param enumFieldDef
	 * @param enumField
	 * @param isFieldEnabled
	 * @return A DataFieldMessage or null
	 */
	public static DataFieldMessage verifyVeloxEnumFieldDef(boolean fixErrors, VeloxEnumFieldDefinition enumFieldDef, Short enumField, boolean isFieldEnabled) {
		DataFieldMessage returnMessage = null;

		// Same rules as the older enum check, read through getValues.
		if (enumField != null && enumFieldDef.getValues().length > 0
		 && (enumField.shortValue() < 0 || enumField.shortValue() >= enumFieldDef.getValues().length
		  || enumFieldDef.getValues()[enumField.shortValue()].length() == 0)) {
			String errorMessage = new StringBuffer().append("Value ").append(enumField).append(" is not a valid entry.").append(fixErrors ? " Set to null." : "").toString();
			returnMessage = new DataFieldMessage(fixErrors ? DataFieldMessage.WARNING : DataFieldMessage.ERROR, enumFieldDef.getDisplayName(), errorMessage);
		}

		returnMessage = checkRequiredFlags(enumFieldDef.getDataTypeName() + ":" + enumFieldDef.getDisplayName(), enumField == null, enumFieldDef.isRequired(), isFieldEnabled, returnMessage);
		return returnMessage;
	}

	/**
	 * Adds the required-field ERROR only when the value is empty, the field is required and
	 * enabled, and no message exists yet; an earlier message comes back unchanged. A disabled
	 * field never gets this error.
	 */
	static DataFieldMessage checkRequiredFlags(String fieldName, boolean isNull, boolean required, boolean enabled, DataFieldMessage dataFieldMessage) {
		if (isNull && required && enabled && dataFieldMessage == null) {
			dataFieldMessage = new DataFieldMessage(DataFieldMessage.ERROR, fieldName, "Required field, cannot be empty.");
		}
		return dataFieldMessage;
	}

	/**
	 * Parses a dependenedFieldsString into a Map<String, List<String>> of
	 * SourceFieldName -> listof enum values that list dependent fields.
	 *
	 * The string follows this format:
	 *
	 * for each independentField in the form of independentFieldID-> enumLabel0; enumLabel1; ... enumLabelN;
	 *
	 * SelectionDep1->One;Two;Three|OnOffDep1->On;|OnOffDep2->Off;
	 *
	 * @param dependentFieldsString
	 * @return A Map, <Key, List of values>
	 */
	public static Map<String, List<String>> parseDependentFieldsString(String dependentFieldsString) {
		// Null input gives an empty map, not null.
		Map<String, List<String>> depFieldsMap = new HashMap<String, List<String>>();
		if (dependentFieldsString != null) {
			// The "|" must be escaped because split takes a regex, where a bare | would match the
			// empty string at every position.
			String[] segmentList = dependentFieldsString.split("\\" + DEPENDENT_FIELD_LIST_DELIMITER);
			for (String segment : segmentList) {
				// A segment without exactly one "->" is skipped. So are "A->" with no labels and
				// the empty first segment left by the leading "|" that buildDependentFieldsString
				// writes.
				String[] keyPair = segment.split(DEPENDENT_FIELD_ASSIGNMENT_TOKEN);
				if (keyPair.length == 2) { // False if segment is empty/null
					String key = keyPair[0];
					String valuesText = keyPair[1];
					// split drops trailing empty strings, so the ";" after the last label adds no
					// empty entry: "One;Two;" gives [One, Two].
					String[] valueArray = valuesText.split(DEPENDENT_FIELD_ENTRY_DELIMITER);
					// Arrays.asList gives a fixed-size list backed by the array, so adding to a
					// returned list throws UnsupportedOperationException.
					List<String> valueList = Arrays.asList(valueArray);
					// A repeated key keeps the labels of its last segment.
					depFieldsMap.put(key, valueList);
				}
			}
		}
		return depFieldsMap;
	}

	/**
	 * Builds the dependencyString from the depFieldsMap.
	 *
	 * @param depFieldsMap
	 * @return
	 */
	public static String buildDependentFieldsString(Map<String, List<String>> depFieldsMap) {
		// {A=[x, y]} gives "|A->x;y;": every entry starts with "|" and every label ends with ";",
		// a form parseDependentFieldsString reads back.
		StringBuilder depFieldsBuilder = new StringBuilder();
		// Entries follow the map's iteration order; keys with null or empty lists are left out
		// entirely.
		for (String key : depFieldsMap.keySet()) {
			List<String> valueList = depFieldsMap.get(key);
			if (valueList != null && !valueList.isEmpty()) {
				depFieldsBuilder.append(DataFieldHelper.DEPENDENT_FIELD_LIST_DELIMITER);
				depFieldsBuilder.append(key).append(DataFieldHelper.DEPENDENT_FIELD_ASSIGNMENT_TOKEN);
				for (String value : valueList) {
					depFieldsBuilder.append(value).append(DataFieldHelper.DEPENDENT_FIELD_ENTRY_DELIMITER);
				}
			}
		}
		return depFieldsBuilder.toString();
	}

	/**
	 * Converts a String value to an Integer.
	 * Returns null if it is unparsable.
	 *
	 * @param fieldValue
	 * @return
	 */
	public static Integer parseInteger(String fieldValue) {
		return parseInteger(fieldValue, null);
	}

	/**
	 * Converts a String value to an Integer, using a default value if unparsable.
	 *
	 * @param fieldValue
	 * @param defaultValue
	 * @return
	 */
	public static Integer parseInteger(String fieldValue, Integer defaultValue) {
		Integer newField;
		// Blank text and any parse failure both give defaultValue, so "12a" and the too-large
		// "3000000000" both return it.
		if (StringHelper.isBlank(fieldValue)) {
			newField = defaultValue;
		} else {
			try {
				newField = Integer.parseInt(fieldValue);
			} catch (Throwable t) {
				newField = defaultValue;
			}
		}
		return newField;
	}

	/**
	 * Converts a String value to a Double.
	 * returns null if unparsable.
	 *
	 * @param fieldValue
	 * @return
	 */
	public static Double parseDouble(String fieldValue) {
		Double value = null;
		// Java number syntax only, so "1e3" gives 1000.0 but "1,5" gives null.
		if (!StringHelper.isBlank(fieldValue)) {
			try {
				value = Double.parseDouble(fieldValue);
			} catch (Throwable t) {
				// do nothing
			}
		}
		return value;
	}

	/**
	 * Converts a String value to a Long.
	 * returns null if unparsable.
	 *
	 * @param fieldValue
	 * @return
	 */
	public static Long parseLong(String fieldValue) {
		return parseLong(fieldValue, null);
	}

	/**
	 * Converts a String value to a Long, using a default value if unparsable.
	 *
	 * @param fieldValue
	 * @return
	 */
	public static Long parseLong(String fieldValue, Long defaultValue) {
		Long newField;
		// Same rules as parseInteger with long range, so "3000000000" parses here.
		if (StringHelper.isBlank(fieldValue)) {
			newField = defaultValue;
		} else {
			try {
				newField = Long.parseLong(fieldValue);
			} catch (Throwable t) {
				newField = defaultValue;
			}
		}
		return newField;
	}

	/**
	 * Converts a String value to a Short.
	 * returns null if unparsable.
	 *
	 * @param fieldValue
	 * @return
	 */
	public static Short parseShort(String fieldValue) {
		Short value = null;
		// Out-of-range text such as "40000" gives null like any other failure.
		if (!StringHelper.isBlank(fieldValue)) {
			try {
				value = Short.parseShort(fieldValue);
			} catch (Throwable t) {
				// do nothing
			}
		}
		return value;
	}

	/**
	 * Converts a String value to a Float.
	 * returns null if unparsable.
	 *
	 * @param fieldValue
	 * @return
	 */
	public static Float parseFloat(String fieldValue) {
		Float value = null;
		if (!StringHelper.isBlank(fieldValue)) {
			try {
				value = Float.parseFloat(fieldValue);
			} catch (Throwable t) {
				// do nothing
			}
		}
		return value;
	}

	/**
	 * Converts a String value to a Boolean.
	 * Returns null if the value is blank.
	 *
	 * @param fieldValue
	 * @return
	 */
	public static Boolean parseBoolean(String fieldValue) {
		return parseBoolean(fieldValue, null);
	}

	/**
	 * Blank text gives defaultValue. Other text goes to Boolean.parseBoolean, which never throws
	 * and is true only for "true" in any case, so "yes" and "1" give false here, unlike
	 * fromHumanReadableBooleanString.
	 */
	public static Boolean parseBoolean(String fieldValue, Boolean defaultValue) {
		Boolean value = defaultValue;
		if (!StringHelper.isBlank(fieldValue)) {
			try {
				value = Boolean.parseBoolean(fieldValue);
			} catch (Throwable t) {
				value = defaultValue;
			}

		}
		return value;
	}

	public static String parseUserMacro(String value, User user) throws RemoteException {
		if ("@currentuser".equalsIgnoreCase(value)) {
			if (user == null) {
				value = null;
			} else {
				value = user.getUsername();
			}
		}
		return value;
	}

	/**
	 * Parses a string value into the value type of the given field.
	 *
	 * @param value
	 * @param field
	 * @return
	 */
	public static Object parseVeloxFieldString(String value, VeloxFieldDefinition<?> field) {
		Object dataField = null;
		// More lenient than convertValue: unparseable numbers give null instead of throwing, dates
		// are read only as epoch millis, and types without a case, such as DATE_RANGE, leave null.
		// Unknown enum labels still throw NumberFormatException.
		switch (field.getDataFieldType()) {
			case ENUM:
				dataField = fromHumanReadableEnumString((VeloxEnumFieldDefinition) field, value);
				break;
			case DOUBLE:
				dataField = parseDouble(value);
				break;
			case SHORT:
				dataField = parseShort(value);
				break;
			case DATE:
			case LONG:
			case CHILDLINK:
			case SIDE_LINK:
				dataField = parseLong(value);
				break;
			case INTEGER:
				dataField = parseInteger(value);
				break;
			case ACTION_STRING:
			case AUTO_ACCESSION:
			case STRING:
			case PICKLIST:
			case SELECTION:
			case PARENTLINK:
			case IDENTIFIER:
			case LINK:
				dataField = value;
				break;
			case BOOLEAN:
				dataField = parseBoolean(value);
				break;
			case ACTION:
			case MULTIPARENTLINK:
				dataField = null;
				break;
		}

		return dataField;
	}



	/**
	 * Maps a Java class, boxed or primitive, to the field type that stores it; float and Float
	 * both map to DOUBLE. Any other class throws IllegalArgumentException.
	 */
	public static FieldType fromJavaType(Class<?> javaType) {
		if (javaType==Boolean.class || javaType==boolean.class) {
			return FieldType.BOOLEAN;
		} else if (javaType==Short.class || javaType==short.class) {
			return FieldType.SHORT;
		} else if (javaType==Integer.class || javaType==int.class) {
			return FieldType.INTEGER;
		} else if (javaType==Long.class || javaType==long.class) {
			return FieldType.LONG;
		} else if (javaType==Float.class || javaType==float.class
				|| javaType==Double.class || javaType==double.class) {
			return FieldType.DOUBLE;
		} else if (javaType==String.class) {
			return FieldType.STRING;
		}
		else
			throw new IllegalArgumentException("Unsupported java type: " + javaType.getName());
	}
	/**
	 * Builds a definition with each builder's defaults for the given type. Types without a case,
	 * such as LINK or DATE_RANGE, throw IllegalArgumentException.
	 */
	public static VeloxFieldDefinition newField(FieldType fieldType) {
		VeloxFieldDefinition ret = null;
		switch (fieldType) {
		case BOOLEAN:
			ret = VeloxFieldDefinition.booleanFieldBuilder().build();
			break;
		case SHORT:
			ret = VeloxFieldDefinition.shortFieldBuilder().build();
			break;
		case INTEGER:
			ret = VeloxFieldDefinition.integerFieldBuilder().build();
			break;
		case LONG:
			ret = VeloxFieldDefinition.longFieldBuilder().build();
			break;
		case DOUBLE:
			ret = VeloxFieldDefinition.doubleFieldBuilder().build();
			break;
		case STRING:
			ret = VeloxFieldDefinition.stringFieldBuilder().build();
			break;
		case PICKLIST:
			ret = VeloxFieldDefinition.pickListFieldBuilder().build();
			break;
		case SELECTION:
			ret = VeloxFieldDefinition.selectionFieldBuilder().build();
			break;
		case ENUM:
			ret = VeloxFieldDefinition.enumFieldBuilder().build();
			break;
		case DATE:
			ret = VeloxFieldDefinition.dateFieldBuilder().build();
			break;
		case ACTION:
			ret =  VeloxFieldDefinition.actionFieldBuilder().build();
			break;
		case SIDE_LINK:
			ret = VeloxSideLinkFieldDefinition.builder().build();
			break;
		case ACTION_STRING:
			ret = VeloxActionStringFieldDefinition.builder().build();
			break;
		default:
			throw new IllegalArgumentException("Unsupported field type: " + fieldType);
		}
		return ret;
	}

	/**
	 * String-like and link types become text first, so "" stays "" for them. For every other type,
	 * blank text or the literal text "null" gives null before the type switch runs.
	 */
	public static Object convertToType(FieldType fieldType, Object value) {
		if (value==null)
			return null;
		else if (fieldType==FieldType.STRING
				|| fieldType==FieldType.ACTION_STRING
				|| fieldType==FieldType.PICKLIST
				|| fieldType==FieldType.SELECTION
				|| fieldType==FieldType.IDENTIFIER
				|| fieldType==FieldType.LINK
				|| fieldType==FieldType.CHILDLINK
				|| fieldType==FieldType.PARENTLINK
				|| fieldType==FieldType.MULTIPARENTLINK
				|| fieldType==FieldType.AUTO_ACCESSION
				|| fieldType==FieldType.ACTION)
			return value.toString();
		else if (value instanceof String && (StringHelper.isBlank((String)value) || "null".equals(value)))
			return null;
		else {
			switch (fieldType) {
			case ENUM:
			case SHORT: {
				// Numbers are narrowed and text is parsed, so an ENUM takes its index this way;
				// "1.5" for a SHORT throws NumberFormatException out of this method.
				if (value instanceof Number)
					return ((Number)value).shortValue();
				else
					return Short.parseShort(value.toString());
			}
			case DOUBLE: {
				if (value instanceof Number)
					return ((Number)value).doubleValue();
				else
					return Double.parseDouble(value.toString());
			}
			case DATE: {
				// Date text that is neither millis nor a supported pattern gives null instead of
				// throwing; pattern parsing here reads the text in UTC.
				if (value instanceof Number) {
					return ((Number)value).longValue();
				}
				else {
					String valueString = value.toString();
					try {
						return Long.parseLong(valueString);
					} catch (NumberFormatException nfe) {
						try {
							return fromHumanReadableDateString(valueString);
						} catch (Exception e) {
							return null;
						}
					}
				}
			}
			case DATE_RANGE:
				if (value instanceof DateRange) {
					return value;
				}  else {
					String valueString = value.toString();
					// The text "@today", in any case, is returned as the original object rather
					// than as a DateRange.
					if(valueString.equalsIgnoreCase("@today")) {
						return value;
					}
					try {
						// The range parser does not read the definition, so null is passed; text
						// that is not two millis values gives null.
						return fromHumanReadableDateRangeString(valueString, (VeloxDateRangeFieldDefinition) null);
					} catch (Exception e) {
						return null;
					}
				}
			case LONG:
			case SIDE_LINK:
				// Unlike DATE, text here must be plain digits, and a parse failure throws.
				if (value instanceof Number)
					return ((Number)value).longValue();
				else
					return Long.parseLong(value.toString());
			case INTEGER:
				if (value instanceof Number)
					return ((Number)value).intValue();
				else
					return Integer.parseInt(value.toString());
			case BOOLEAN:
				if (value instanceof Boolean)
					return value;
				// A Number is true only when greater than zero, so 1 and 0.5 give true while 0 and
				// -1 give false; text goes to Boolean.parseBoolean.
				if (value instanceof Number)
					return ((Number)value).doubleValue()>0;
				else
					return Boolean.parseBoolean(value.toString());

			default:
				throw new IllegalArgumentException("Unsupported field type: " + fieldType);
			}
		}
	}
}
