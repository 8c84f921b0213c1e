/*
 * Lets a chart read and toggle whether a trend line is shown.
 */
package com.renlavex.api.charts;

public interface HasShowTrendLine {

	boolean isShowTrendLine();

	void setShowTrendLine(boolean isShowTrendline);

}
