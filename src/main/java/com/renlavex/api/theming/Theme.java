package com.renlavex.api.theming;

import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.api.theming.attributes.ThemeAttributes;
import com.renlavex.api.theming.enums.ThemeAttributeType;
import com.renlavex.api.theming.interfaces.VeloxTheme;

import java.util.HashSet;

/**
 * A named theme: a set of theme attribute values plus the theme's id, name, display name and
 * description. SystemTheme and UserTheme are its two kinds.
 */
public abstract class Theme extends ThemeAttributes implements VeloxTheme
{
    private static final long serialVersionUID = 1L;

    private Long themeId;

    @SysLogAttribute(attributeName = "Theme Name")
    private String themeName;

    @SysLogAttribute(attributeName = "Display Name")
    private String displayName;

    @SysLogAttribute(attributeName = "Description")
    private String description;

    /**
     * Default Constructor
     */
    public Theme()
    {
    }

    /**
     * Copy Constructor
     * 
     * @param themeToCopy the Theme to clone
     */
    public Theme(Theme themeToCopy)
    {
        // The parent constructor copies the theme attribute values.
        super(themeToCopy);
        // The id is copied as well. The copy therefore refers to the same stored theme, or stays
        // null if the source was never stored.
        this.themeId = themeToCopy.themeId;
        this.themeName = themeToCopy.themeName;
        this.displayName = themeToCopy.displayName;
        this.description = themeToCopy.description;
    }

    /**
     * @return the id of this theme, as taken by the ThemeManager methods; null until the theme is stored
     */
    public Long getThemeId()
    {
        return themeId;
    }

    public void setThemeId(Long themeId)
    {
        this.themeId = themeId;
    }

    @Override
    public String getThemeName()
    {
        return themeName;
    }

    public void setThemeName(String themeName)
    {
        this.themeName = themeName;
    }

    @Override
    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    @Override
    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * @return false; only SystemTheme is a system theme
     */
    @Override
    public boolean isSystemTheme()
    {
        return false;
    }

    /**
     * @return false; only a SystemTheme can be the default theme
     */
    @Override
    public boolean isDefaultTheme()
    {
        return false;
    }

    /**
     * @return an empty set; only a SystemTheme enforces attributes
     */
    @Override
    public HashSet<ThemeAttributeType> getAttributesToEnforce()
    {
        // A new set is returned on every call, so changes a caller makes do not carry over to
        // later calls.
        return new HashSet<ThemeAttributeType>();
    }

    /**
     * @return a copy of this theme, of the same class
     */
    public abstract Theme copy();
}
