package com.renlavex.api.theming;

import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.api.theming.enums.ThemeAttributeType;

import java.util.HashSet;
import java.util.Set;

/**
 * Administrator-controlled theme. The annotated fields are recorded in the system log under the
 * given attribute names.
 */
public class SystemTheme extends Theme
{
    @SysLogAttribute(attributeName = "Is Default Theme")
    private boolean isDefaultTheme;

    @SysLogAttribute(attributeName = "Attributes To Enforce")
    private HashSet<ThemeAttributeType> attributesToEnforce;

    /**
     * Default Constructor
     */
    public SystemTheme()
    {
        this.isDefaultTheme = false;
        this.attributesToEnforce = new HashSet<ThemeAttributeType>();
    }

    /**
     * Private; copy() is the only way to clone. The set is copied so the clone's enforcement list
     * is independent.
     */
    private SystemTheme(SystemTheme systemTheme)
    {
        super(systemTheme);
        this.isDefaultTheme = systemTheme.isDefaultTheme;
        this.attributesToEnforce = new HashSet<ThemeAttributeType>(systemTheme.attributesToEnforce);
    }

    @Override
    public boolean isDefaultTheme()
    {
        return isDefaultTheme;
    }

    public void setDefaultTheme(boolean isDefaultTheme)
    {
        this.isDefaultTheme = isDefaultTheme;
    }

    @Override
    public boolean isSystemTheme()
    {
        // Always true for this class, whatever the stored fields.
        return true;
    }

    @Override
    public HashSet<ThemeAttributeType> getAttributesToEnforce()
    {
        // Returns the live set, so callers can change enforcement without the setter.
        return this.attributesToEnforce;
    }

    /**
     * Set the collection of Theme Attributes that will be enforced for the system
     * 
     * @param attributesToEnforce The collection of attributes that will be enforced for the system
     */
    public void setAttributesToEnforce(Set<ThemeAttributeType> attributesToEnforce)
    {
        // Null is turned into an empty set so the add and remove methods never hit null; other
        // input is copied.
        if(attributesToEnforce == null)
        {
            this.attributesToEnforce = new HashSet<ThemeAttributeType>();
        }
        else
        {
            this.attributesToEnforce = new HashSet<ThemeAttributeType>(attributesToEnforce);
        }
    }

    /**
     * Add a Theme Attribute that will be enforced for the system
     * 
     * @param attributeType the attribute to enforce
     */
    public void addAttributeToEnforce(ThemeAttributeType attributeType)
    {
        this.attributesToEnforce.add(attributeType);
    }

    /**
     * Remove a specific theme attribute from the collection of those that will be enforced for the system
     * 
     * @param attributeType the attribute to remove from enforcement
     */
    public void removeAttributeToEnforce(ThemeAttributeType attributeType)
    {
        this.attributesToEnforce.remove(attributeType);
    }

    @Override
    public SystemTheme copy()
    {
        return new SystemTheme(this);
    }
}
