/*
 * Adds identity and flags to the full attribute set: names, a description, system and default
 * markers, and a set of attribute types to enforce.
 */
package com.renlavex.api.theming.interfaces;

import com.renlavex.api.theming.enums.ThemeAttributeType;

import java.util.HashSet;

public interface VeloxTheme extends HasThemeAttributes {

	public String getThemeName();
	public String getDisplayName();
	public String getDescription();
	public boolean isSystemTheme();
	public HashSet<ThemeAttributeType> getAttributesToEnforce();
	public boolean isDefaultTheme();
}
