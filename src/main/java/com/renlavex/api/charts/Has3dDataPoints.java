/*
 * Lets a chart read and set whether its data points are drawn in 3D.
 */
package com.renlavex.api.charts;

public interface Has3dDataPoints {

	boolean is3d();

	void set3d(boolean is3d);
}
