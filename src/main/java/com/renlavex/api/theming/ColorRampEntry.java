package com.renlavex.api.theming;

import com.renlavex.api.theming.interfaces.VeloxColorRampEntry;

import java.io.Serializable;
import java.util.Objects;

/**
 * ColorRampEntry represents a set of base color settings that can be assigned to styles. A color ramp contains
 * a set of color ramp entries that provide distinct, different colors for assigning to different styles.
 */
public class ColorRampEntry implements VeloxColorRampEntry, Serializable
{
    /**
     * Fixed serial version so serialized entries stay readable while the class changes compatibly.
     */
    private static final long serialVersionUID = -3281391364077287964L;

    /**
     * Colors are stored as plain strings with no format check; any of them may be null.
     */
    protected String iconColor;
    protected String textColor;
    protected String backgroundColor;

    /**
     * Default Constructor
     */
    public ColorRampEntry()
    {

    }

    /**
     * Constructor
     * 
     * @param iconColor the icon color to set
     * @param textColor the text color to set
     * @param backgroundColor the background color to set
     */
    public ColorRampEntry(String iconColor, String textColor, String backgroundColor)
    {
        this.iconColor = iconColor;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    /**
     * Copy Constructor
     * 
     * @param entryToCopy the entry object to clone
     */
    public ColorRampEntry(ColorRampEntry entryToCopy)
    {
        this.iconColor = entryToCopy.iconColor;
        this.textColor = entryToCopy.textColor;
        this.backgroundColor = entryToCopy.backgroundColor;
    }

    @Override
    public String getIconColor()
    {
        return this.iconColor;
    }

    @Override
    public String getTextColor()
    {
        return this.textColor;
    }

    @Override
    public String getBackgroundColor()
    {
        return this.backgroundColor;
    }

    /**
     * Set icon color for the style to use
     * 
     * @param iconColor For styles, the color to use for the icon
     */
    public void setIconColor(String iconColor)
    {
        this.iconColor = iconColor;
    }

    /**
     * Set text color for the style to use
     *
     * @param textColor For styles, the color to use for the text shown in grids
     */
    public void setTextColor(String textColor)
    {
        this.textColor = textColor;
    }

    /**
     * Set background color for the style to use
     *
     * @param backgroundColor For styles, the background color to use for grid rows
     */
    public void setBackgroundColor(String backgroundColor)
    {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public String toString()
    {
        return "ColorRampEntry{" +
                "iconColor='" + iconColor + '\'' +
                ", textColor='" + textColor + '\'' +
                ", backgroundColor='" + backgroundColor + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ColorRampEntry that = (ColorRampEntry) o;
        // Null-aware comparison, so two entries with the same null colors are equal.
        return Objects.equals(iconColor, that.iconColor) &&
                Objects.equals(textColor, that.textColor) &&
                Objects.equals(backgroundColor, that.backgroundColor);
    }

    @Override
    public int hashCode()
    {
        // Built from the same three fields as equals, so equal entries hash alike.
        return Objects.hash(iconColor, textColor, backgroundColor);
    }
}
