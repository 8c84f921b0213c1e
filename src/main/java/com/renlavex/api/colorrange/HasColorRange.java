/*
 * Contract for objects holding a list of ColorRange entries, appended one at a time or replaced
 * whole.
 */
package com.renlavex.api.colorrange;

import com.renlavex.api.datafielddefinition.ColorRange;

import java.util.List;

public interface HasColorRange {
	
	void addColorRange(ColorRange colorRange);
	void setColorRangeList(List<ColorRange> colorRangeList);
	List<ColorRange> getColorRangeList();
}
