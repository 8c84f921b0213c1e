package com.renlavex.api.theming.interfaces;

/*
 * A color ramp entry: a combination of icon, text and background colors.
 */
public interface VeloxColorRampEntry {

	/**
	 * Each entry holds three independent color strings.
	 */
	public String getIconColor();
	public String getTextColor();
	public String getBackgroundColor();
}
