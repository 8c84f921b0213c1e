/*
 * Declares the full read/write contract for layout components, adding sizing, visibility, tab
 * membership and copying to the four sort keys of SortComponent. Because it is Comparable against
 * SortComponent, any implementation can be ordered against any other sort component, not only its
 * own type.
 */
package com.renlavex.api.layout;

import java.io.Serializable;

public interface LayoutComponentInterface extends SortComponent, Serializable, Comparable<SortComponent> {

	@Override
	public Integer getOrder();

	public void setOrder(Integer order);

	@Override
	public Integer getColumn();

	public void setColumn(Integer column);

	public Integer getColumnSpan();

	public void setColumnSpan(Integer columnSpan);

	public Integer getHeight();

	public void setHeight(Integer height);

	@Override
	public String getComponentName();

	@Override
	public String getDisplayName();

	public void setDisplayName(String displayName);

	public String getDescription();

	public void setDescription(String description);

	public String getParentTabName();

	public void setParentTabName(String parentTabName);

	public boolean isHideHeading();

	public void setHideHeading(boolean hideHeading);

	public boolean isHideHeaderIcon();

	public void setHideHeaderIcon(boolean hideHeaderIcon);

	public boolean isCollapsed();

	public void setCollapsed(boolean collapsed);

	public String getComponentTag();

	public void setComponentTag(String componentTag);

	/**
	 * The return type is chosen by the caller's generic context, so an implementation's cast back
	 * to T is unchecked at run time.
	 */
	public <T extends LayoutComponentInterface> T copy(boolean recursive);

	public boolean isActive();

	public void setActive(boolean active);

	public boolean isHideIfNoData();

	public void setHideIfNoData(boolean hideIfNoData);

	@Override
	public int hashCode();

	@Override
	public boolean equals(Object obj);

	/**
	 * Defaults to false; only implementations that refer to data types need to override it.
	 */
	public default boolean containsDataTypeReference(String dataTypeName) {
		return false;
	}

}
