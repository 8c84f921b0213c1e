/*
 * Lets a chart read and toggle whether its scrollbars are enabled.
 */
package com.renlavex.api.charts;

public interface HasScrollbar {

	boolean isScrollbarsEnabled();

	void setScrollbarsEnabled(boolean scrollbarsEnabled);
}
