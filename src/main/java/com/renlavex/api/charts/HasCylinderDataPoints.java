/*
 * Lets a chart read and set whether its data points are drawn as cylinders.
 */
package com.renlavex.api.charts;

public interface HasCylinderDataPoints {

	boolean isCylinder();

	void setCylinder(boolean isCylinder);
}
