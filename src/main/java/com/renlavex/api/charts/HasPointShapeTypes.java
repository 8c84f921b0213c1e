/*
 * Gets and sets the PointShapeType used for a chart's data points.
 */
package com.renlavex.api.charts;

public interface HasPointShapeTypes {

	public PointShapeType getPointShapeType();

	public void setPointShapeType(PointShapeType pointShapeType);

}
