package com.renlavex.api.datatype.fielddefinition;

/**
 * Both defaults return null, so implementations must override both getters before scientific
 * notation counts as configured.
 */
public interface HasScientificNotationCriteria {

  /**
   * If a numbers digit value exceeds this decimal point then it is represented in scientific
   * notation.
   *
   * @return the min number of digits to display before switching to scientific notation
   */
  default Short getScientificNotationMinDigitsFromDecimalPoint() {
    return null;
  }

  /**
   * The precision used when scientific notation is applied.
   *
   * @return the precision value.
   */
  default Short getScientificNotationPrecision() {
    return null;
  }

  /**
   * Determines whether both required scientific notation field definition settings have been set.
   *
   * @return if the scientific notation setting are set correctly
   */
  default boolean isScientificNotationConfigured() {
    // Configured only when both values are non-null and zero or more; for example min digits 3
    // with precision -1 is not configured.
    Short scientificNotationMinDigitsFromDecimalPoint =
        getScientificNotationMinDigitsFromDecimalPoint();
    Short scientificNotationPrecision = getScientificNotationPrecision();
    return scientificNotationMinDigitsFromDecimalPoint != null
        && scientificNotationPrecision != null
        && scientificNotationMinDigitsFromDecimalPoint >= 0
        && scientificNotationPrecision >= 0;
  }
}
