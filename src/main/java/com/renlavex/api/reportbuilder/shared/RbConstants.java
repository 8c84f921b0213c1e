/*
 * Default values for page layout and report entries: four margins of 1.0 measured in inches,
 * #ffffff page and margin backgrounds, and a solid #dddddd entry border of width 1 with padding 0.
 */
package com.renlavex.api.reportbuilder.shared;

import com.renlavex.api.reportbuilder.enums.BorderStyleType;
import com.renlavex.api.reportbuilder.enums.RbPageDimensionUnitType;

/**
 * Interface fields are implicitly public static final, so each value is read as RbConstants.NAME;
 * RbBorders builds its default sides from the entry border values.
 */
public interface RbConstants {
	double DEFAULT__PAGE_MARGIN_TOP_VALUE = 1.0;
	double DEFAULT__PAGE_MARGIN_LEFT_VALUE = 1.0;
	double DEFAULT__PAGE_MARGIN_RIGHT_VALUE = 1.0;
	double DEFAULT__PAGE_MARGIN_BOTTOM_VALUE = 1.0;
	RbPageDimensionUnitType DEFAULT__PAGE_MARGIN_UNITS = RbPageDimensionUnitType.INCHES;

	String DEFAULT__PAGE_BACKGROUND_COLOR = "#ffffff";

	String DEFAULT__MARGIN_TOP_BACKGROUND_COLOR = "#ffffff";
	String DEFAULT__MARGIN_RIGHT_BACKGROUND_COLOR = "#ffffff";
	String DEFAULT__MARGIN_BOTTOM_BACKGROUND_COLOR = "#ffffff";
	String DEFAULT__MARGIN_LEFT_BACKGROUND_COLOR = "#ffffff";

	String DEFAULT__ENTRY_BORDER_COLOR = "#dddddd";
	Integer DEFAULT__ENTRY_BORDER_WIDTH = 1;
	BorderStyleType DEFAULT__ENTRY_BORDER_STYLE = BorderStyleType.SOLID;
	Integer DEFAULT__ENTRY_PADDING = 0;
}
