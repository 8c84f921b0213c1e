package com.renlavex.api.theming.interfaces;

import com.renlavex.api.theming.enums.ColorRampType;

import java.util.List;

/*
 * A color ramp, made of color ramp entries and a color ramp type.
 */
public interface VeloxColorRamp {
	
	/**
	 * The wildcard type lets callers read entries as VeloxColorRampEntry but not add entries,
	 * other than null, through this reference.
	 */
	public List<? extends VeloxColorRampEntry> getColorRampEntries();
	
	/**
	 * The ramp type is a ColorRampType constant returned alongside the entries.
	 */
	public ColorRampType getColorRampType();
}
