package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.util.StringHelper;

import java.io.Serializable;
import java.util.regex.Pattern;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;

/**
 * Equality covers the regex, the message and the cached pattern, so a validator that has compiled
 * its pattern may differ from one that has not.
 */
@EqualsAndHashCode
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class FieldValidator implements Serializable {

  @Getter @NonNull private String validationRegex;
  @Getter @NonNull private String errorMessage;

  /**
   * Transient, so after deserialization it is null and is compiled again on first use.
   */
  private transient Pattern validationPattern;

  /**
   * Compiles lazily once per instance; an invalid regex surfaces here as PatternSyntaxException,
   * not at construction.
   */
  private Pattern getValidationPattern() {
    if (validationPattern == null) {
      validationPattern = Pattern.compile(validationRegex);
    }
    return validationPattern;
  }

  /**
   * Creates a field validator with a regex pattern and a message to return when the regular
   * expression is not met.
   *
   * @param validationRegex a regular expression
   * @param errorMessage the message to return if the regex is not met.
   */
  @Builder(toBuilder = true)
  private FieldValidator(@NonNull String validationRegex, @NonNull String errorMessage) {
    this.validationRegex = validationRegex;
    this.errorMessage = errorMessage;
  }

  /**
   * Performs a regular expression validation of a passed in String, and return errorMessage if the
   * validation fails.
   *
   * @param value a string value to be tested against the validationPattern
   * @return the errorMessage if the string does not match the validation pattern.
   */
  public String validateStringValue(String value) {
    // Blank values always pass; the whole string must match, not just a part of it.
    if (!StringHelper.isBlank(value) && !getValidationPattern().matcher(value).matches()) {
      return this.errorMessage;
    }

    // Null means the value is valid.
    return null;
  }

  @Override
  public String toString() {
    return "FieldValidator{"
        + "validationRegex='"
        + validationRegex
        + '\''
        + ", errorMessage='"
        + errorMessage
        + '\''
        + ", validationPattern="
        + validationPattern
        + '}';
  }
}
