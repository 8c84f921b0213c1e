/*
 * Gets and sets the LineStyleType used for a chart's lines.
 */
package com.renlavex.api.charts;

public interface HasLineStyleType {

	LineStyleType getLineStyleType();

	void setLineStyleType(LineStyleType lineStyleType);

}
