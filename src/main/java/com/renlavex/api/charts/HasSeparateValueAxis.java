/*
 * Lets a chart read and toggle whether it uses a separate value axis.
 */
package com.renlavex.api.charts;

public interface HasSeparateValueAxis {

	boolean isSeparateValueAxis();

	void setSeparateValueAxis(boolean separateValueAxis);
}
