package com.renlavex.api.datatype.fielddefinition.interfaces;

import com.renlavex.api.datatype.fielddefinition.FieldValidator;

/**
 * Fields with an optional validator. Validation only runs on String values, so non-string values
 * and fields without a validator always get a null message, meaning no error.
 */
public interface HasFieldValidator {

	/**
	 * @return the fieldValidator
	 */
	FieldValidator getFieldValidator();

	/**
	 * @param fieldValidator
	 *            the fieldValidator to set
	 */
	void setFieldValidator(FieldValidator fieldValidator);

	/**
	 * Validates the passed in string and returns a validation message if the object fails
	 * validation. This just returns null if the value is not a string or the field has no field
	 * validator.
	 * 
	 * @param value
	 *            The value to validate
	 * @return The validation message, or null
	 */
	default String validateField(Object value) {

		// If the value is a string and a field validator exists...
		if (value instanceof String && getFieldValidator() != null) {

			// Use it to validate the string
			return getFieldValidator().validateStringValue((String) value);
		}

		// Return null if the value isn't a string or there is no field validator
		return null;
	}

}
