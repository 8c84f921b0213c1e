package com.renlavex.api.datatype.fielddefinition.interfaces;

/**
 * Fields that expose a settable icon name.
 */
public interface HasIconName {
	/**
	 * @return the icon name
	 */
	public String getIconName();

	/**
	 * @param iconName
	 *            the iconName to set
	 */
	public void setIconName(String iconName);

}
