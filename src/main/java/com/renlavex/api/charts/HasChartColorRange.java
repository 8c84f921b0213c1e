/*
 * Extends HasColorRange with a percentage color range flag that can be read and set.
 */
package com.renlavex.api.charts;

import com.renlavex.api.colorrange.HasColorRange;

public interface HasChartColorRange extends HasColorRange {

	public boolean isPercentageColorRange();

	public void setPercentageColorRange(final boolean percentageColorRange);
}
