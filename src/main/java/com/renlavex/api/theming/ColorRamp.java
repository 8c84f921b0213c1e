package com.renlavex.api.theming;

import com.renlavex.api.theming.enums.ColorRampType;
import com.renlavex.api.theming.interfaces.VeloxColorRamp;
import com.renlavex.api.theming.interfaces.VeloxThemeDefaults;
import com.renlavex.util.CollectionHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Color Ramp is a set of colors that can be used for graphs where different colors for different series are needed.
 */
public class ColorRamp implements VeloxColorRamp, Serializable
{
    /**
     * Fixed serial version so serialized ramps stay readable while the class changes compatibly.
     */
    private static final long serialVersionUID = 6020361763845136689L;

    protected ArrayList<ColorRampEntry> colorRampEntries;
    protected ColorRampType colorRampType;

    /**
     * Default Constructor
     */
    public ColorRamp()
    {
        colorRampEntries = new ArrayList<ColorRampEntry>();
        colorRampType = VeloxThemeDefaults.DEFAULT__COLOR_RAMP_TYPE;
    }

    /**
     * Constructor for color ramp
     * 
     * @param rampColors the specific color ramp entries to store
     * @param colorRampType the color ramp type to assign
     */
    public ColorRamp(ArrayList<ColorRampEntry> rampColors, ColorRampType colorRampType)
    {
        // Keeps the given list without copying, and it may be null; addColorRampEntry then throws
        // NullPointerException.
        this.colorRampEntries = rampColors;
        this.colorRampType = colorRampType;
    }

    /**
     * Copy Constructor
     * 
     * @param rampToClone the ramp to clone
     */
    public ColorRamp(ColorRamp rampToClone)
    {
        // Deep clone the color ramp entries
        colorRampEntries = new ArrayList<ColorRampEntry>();
        // Reads through the getter, so a source with no entries yields copies of the default
        // palette rather than an empty list.
        List<ColorRampEntry> entriesToCopy = rampToClone.getColorRampEntries();
        if (entriesToCopy != null)
        {
            for (ColorRampEntry entry : entriesToCopy)
            {
                // Null entries are dropped, so the copy may be shorter than the source.
                if (entry != null)
                {
                    colorRampEntries.add(new ColorRampEntry(entry));
                }
            }
        }

        // String and Enum are immutable, so no need for deep clone
        colorRampType = rampToClone.colorRampType;
    }

    /**
     * Get the color ramp entries in the color ramp
     *
     * @return the colorRampEntries
     */
    @Override
    public List<ColorRampEntry> getColorRampEntries()
    {
        // No color ramp entries, build the default ones
        if (CollectionHelper.isBlank(colorRampEntries))
        {
            // Built fresh on every call and not stored, so entries added to the returned list are
            // lost; both null and empty entries count as blank.
            List<ColorRampEntry> colorRampEntryList = new ArrayList<ColorRampEntry>();

            for (String color : VeloxThemeDefaults.DEFAULT__COLOR_RAMP_PALETTE)
            {
                if (color != null)
                {
                    // Default entries set only the background color; icon and text colors stay
                    // null.
                    colorRampEntryList.add(new ColorRampEntry(null, null, color));
                }
            }

            return colorRampEntryList;
        }

        return colorRampEntries;
    }

    /**
     * Get the color ramp type to base new graphs data series on
     *
     * @return the colorRampType used to generate this color ramp
     */
    @Override
    public ColorRampType getColorRampType()
    {
        return colorRampType;
    }

    /**
     * Set the list of color ramp entries to use
     *
     * @param colorRampEntries the list of colorRampEntries to use for this new color ramp
     */
    public void setColorRampEntries(ArrayList<ColorRampEntry> colorRampEntries)
    {
        this.colorRampEntries = colorRampEntries;
    }

    /**
     * Set color ramp type to use
     *
     * @param colorRampType of the color ramp to use
     */
    public void setColorRampType(ColorRampType colorRampType)
    {
        this.colorRampType = colorRampType;
    }

    /**
     * Add a color ramp entry to the colorRampEntries collection
     * 
     * @param entry the entry to add
     */
    public void addColorRampEntry(ColorRampEntry entry)
    {
        // Throws NullPointerException if entries were set to null.
        this.colorRampEntries.add(entry);
    }

    @Override
    public String toString()
    {
        return "ColorRamp{" +
                "colorRampEntries=" + colorRampEntries +
                ", colorRampType=" + colorRampType +
                '}';
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ColorRamp colorRamp = (ColorRamp) o;
        // Compares the stored list, not the default palette, so an empty ramp and a null ramp are
        // unequal although both return the same defaults.
        return Objects.equals(colorRampEntries, colorRamp.colorRampEntries) && colorRampType == colorRamp.colorRampType;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(colorRampEntries, colorRampType);
    }
}
