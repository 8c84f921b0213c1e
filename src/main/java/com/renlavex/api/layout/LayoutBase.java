package com.renlavex.api.layout;

import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.StringHelper;
import com.renlavex.util.annotation.EnbConsolidationExclude;

import java.io.Serializable;

/**
 * Contains base properties for a layout.
 */
public abstract class LayoutBase implements Serializable {

	/**
	 * Excluded from consolidation, like displayName, probably because both identify the layout
	 * rather than describe its content.
	 */
	@EnbConsolidationExclude
	private String layoutName;

	@EnbConsolidationExclude
	@SysLogAttribute(attributeName = "Name")
	private String displayName;

	@SysLogAttribute(attributeName = "Description")
	private String description;

	@SysLogAttribute(attributeName = "Number Of Columns")
	private int numberOfColumns;

	@SysLogAttribute(attributeName = "Is Default Layout")
	private boolean isDefaultLayout;

	@SysLogAttribute(attributeName = "Is Restricted")
	private boolean isRestricted;

	@SysLogAttribute(attributeName = "Is Fill View")
	private boolean isFillView;

	/**
	 * A null or blank layout name throws. A new layout has 4 columns and every flag set to false.
	 */
	public LayoutBase(String layoutName, String displayName, String description) {
		if(StringHelper.isBlank(layoutName)) {
			throw new IllegalArgumentException("Layout name cannot be null or blank");
		}

		this.layoutName = layoutName;
		setDescription(description);
		this.displayName = displayName;
		this.numberOfColumns = 4;
		setDefaultLayout(false);
		setFillView(false);
		setRestricted(false);
	}

	/**
	 * Copies every field as is and skips the blank check, since the source already passed it.
	 */
	public LayoutBase(LayoutBase o) {
		this.layoutName = o.layoutName;
		this.displayName = o.displayName;
		this.description = o.description;
		this.numberOfColumns = o.numberOfColumns;
		this.isDefaultLayout = o.isDefaultLayout;
		this.isFillView = o.isFillView;
		this.isRestricted = o.isRestricted;
	}

	/**
	 * @return The identifier for this layout.
	 */
	public String getLayoutName() {
		return layoutName;
	}

	/**
	 * @param layoutName The identifier for this layout. Must not be null or blank.
	 */
	public void setLayoutName(String layoutName) {
		if(StringHelper.isBlank(layoutName)) {
			throw new IllegalArgumentException("Layout name cannot be null or blank");
		}
		this.layoutName = layoutName;
	}

	/**
	 * @return The display name for this layout.
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * @param displayName The display name for this layout.
	 */
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * @return Description of the layout.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description Description of the layout.
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return Number of columns in which components should layout.
	 */
	public int getNumberOfColumns() {
		return numberOfColumns;
	}

	/**
	 * @param numberOfColumns Number of columns in which components should layout.
	 */
	public void setNumberOfColumns(int numberOfColumns) {
		this.numberOfColumns = numberOfColumns;
	}

	/**
	 * @return Whether this is the default layout.
	 */
	public boolean isDefaultLayout() {
		return isDefaultLayout;
	}

	/**
	 * @param isDefaultLayout Whether this is the default layout.
	 */
	public void setDefaultLayout(boolean isDefaultLayout) {
		this.isDefaultLayout = isDefaultLayout;
	}

	/**
	 * @return Whether this is a restricted layout.
	 */
	public boolean isRestricted() {
		return isRestricted;
	}

	/**
	 * @param isRestricted Whether this is a restricted layout.
	 * @see #isRestricted()
	 */
	public void setRestricted(final boolean isRestricted) {
		this.isRestricted = isRestricted;
	}

	/**
	 * @return Whether this is a full view layout.
	 */
	public boolean isFillView() {
		return isFillView;
	}

	/**
	 * @param isFillView Whether this is a full view layout
	 * @see #isFillView()
	 */
	public void setFillView(final boolean isFillView) {
		this.isFillView = isFillView;
	}

}
