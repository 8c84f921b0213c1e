/*
 * Lets a chart read and toggle whether its data point labels are shown.
 */
package com.renlavex.api.charts;

public interface HasShowDataPointLabels {

	boolean isShowDataPointLabels();

	void setShowDataPointLabels(boolean shouldShowDataPointLabels);
}
