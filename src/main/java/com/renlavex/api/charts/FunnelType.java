package com.renlavex.api.charts;

/**
 * An enumeration of the variants of Funnel Chart
 *
 */
public enum FunnelType {

    /**
     * A Funnel Chart
     */
    FUNNEL("Funnel"),
    /**
     * A Pyramid Chart
     */
    PYRAMID("Pyramid"),
    /**
     * A Step Funnel Chart
     */
    STEP_FUNNEL("Step Funnel");

    /**
     * Display label, also used by getEnumFromText for reverse lookup; keep labels unique.
     */
    private String text;

    FunnelType(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }

    /**
     * Gets the FunnelType from a text value of the type
     *
     * @param text The text to search for
     * @return The FunnelType whose text matches the given text value
     */
    public static FunnelType getEnumFromText(String text) {
        FunnelType t = null;

        if (text != null) {
            FunnelType[] values = values();
            String trimmedText = text.trim();
            // Exact, case-sensitive match after trimming, so "Step Funnel" matches but "step
            // funnel" does not.
            for (FunnelType type : values) {
                if (type.toString().equals(trimmedText)) {
                    t = type;
                    break;
                }
            }
        }

        // Null for null or unrecognized text.
        return t;
    }
}
