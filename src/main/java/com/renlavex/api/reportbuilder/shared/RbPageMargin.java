/*
 * Holds one page margin as a numeric value, a unit and a background color, and converts between
 * that and text made of a number followed by a two-character unit code. toString joins value and
 * unit with nothing between them, and toPageMargin parses that shape back. The two round-trip when
 * the unit's toString yields text that toEnum accepts.
 */
package com.renlavex.api.reportbuilder.shared;

import com.renlavex.api.reportbuilder.enums.RbPageDimensionUnitType;

import java.io.Serializable;

public class RbPageMargin implements Serializable {
    private static final long serialVersionUID = 1626782219827598884L;

    protected Double value;
    protected RbPageDimensionUnitType units;
    protected String backgroundColor;

    protected RbPageMargin() {
        super();
    }

    /**
     * A null source does not throw; it yields a margin with value, units and color all null.
     */
    public RbPageMargin(RbPageMargin pageMarginToCopy) {
        this();
        setValue(pageMarginToCopy != null ? pageMarginToCopy.getValue() : null);
        setUnits(pageMarginToCopy != null ? pageMarginToCopy.getUnits() : null);
        setBackgroundColor(pageMarginToCopy != null ? pageMarginToCopy.getBackgroundColor() : null);
    }

    public RbPageMargin(Double value, RbPageDimensionUnitType units, String backgroundColor) {
        this();
        setValue(value);
        setUnits(units);
        setBackgroundColor(backgroundColor);
    }

    public Double getValue() {
        return value;
    }

    public RbPageDimensionUnitType getUnits() {
        return units;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public void setUnits(RbPageDimensionUnitType units) {
        this.units = units;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Returns the empty string unless both value and units are set, so a margin with only a color
     * prints as "". The number uses Double's text form, so a value of 10 prints as "10.0" followed
     * directly by the unit.
     */
    public String toString() {
        String s = "";

        Double val = getValue();
        RbPageDimensionUnitType units = getUnits();

        if (val != null && units != null) {
            s = val + units.toString();
        }

        return s;
    }

    /**
     * Returns null when s is null or its number part does not parse. The color is taken as given
     * and is not parsed from s.
     */
    public static RbPageMargin toPageMargin(String bgColor, String s) {
        RbPageMargin m = null;

        if (s != null) {
            int sLength = s.length();

            RbPageDimensionUnitType units = null;
            String unitsString = null;

            // Only strings of three or more characters are tested for a two-character unit suffix.
            // The suffix is cut off only when toEnum recognizes it, so a bare number such as "12"
            // keeps all its digits.
            if (sLength - 2 > 0) {
                unitsString = s.substring(sLength - 2);
                units = RbPageDimensionUnitType.toEnum(unitsString);

                if (units != null) {
                    s = s.substring(0, sLength - 2);
                }
            }

            Double val = null;

            // Any parse failure leaves val null, which makes the whole method return null.
            try {
                val = Double.parseDouble(s);
            } catch (Exception ignored) {
            }

            if (val != null) {
                // Negative values are clamped to zero, so "-5" becomes a margin of 0.0.
                if (val < 0) {
                    val = 0D;
                }

                // A number with no recognized suffix defaults to PIXELS.
                if (units == null) {
                    units = RbPageDimensionUnitType.PIXELS;
                }

                m = new RbPageMargin(val, units, bgColor);
            }
        }

        return m;
    }
}
