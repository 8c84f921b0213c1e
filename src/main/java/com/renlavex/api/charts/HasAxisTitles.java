/*
 * Lets a chart read and toggle whether its axis titles are shown.
 */
package com.renlavex.api.charts;

public interface HasAxisTitles {

	boolean isShowAxisTitles();

	void setShowAxisTitles(boolean shouldShowAxisTitles);
}
