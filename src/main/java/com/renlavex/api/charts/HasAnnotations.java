/*
 * Lets a chart definition read and set one switch for showing annotations.
 */
package com.renlavex.api.charts;

public interface HasAnnotations {

	boolean isShowAnnotations();

	void setShowAnnotations(boolean showAnnotations);

}
