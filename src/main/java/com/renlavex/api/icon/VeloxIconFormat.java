package com.renlavex.api.icon;

/**
 * Set apart from the data, and nothing here checks that the bytes match.
 */
public enum VeloxIconFormat
{
    /**
     * Indicates the icon's data represents a PNG image
     */
    PNG,
    /**
     * Indicates the icon's data represents an SVG image
     */
    SVG;
}
