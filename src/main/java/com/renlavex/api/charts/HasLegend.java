/*
 * Lets a chart read and toggle whether its legend is enabled.
 */
package com.renlavex.api.charts;

public interface HasLegend {

	boolean isLegendEnabled();

	void setLegendEnabled(final boolean legendEnabled);
}
