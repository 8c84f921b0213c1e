package com.renlavex.api.datatype.fielddefinition.interfaces;

/**
 * Interface that is implemented by identifer-mapped fields that need to provide a reference to a
 * URL for a new browser instance to open
 */
public interface LinkOutField {

	/**
	 * Whether the field is allowed to link to external data
	 * 
	 * @return A boolean indicating whether this field is allowed to reference external data
	 */
	boolean isLinkOut();

	/**
	 * Whether the field is allowed to link to external data
	 * 
	 * @param isLinkOut
	 *            A boolean indicating whether this field is allowed to reference external data
	 */
	void setLinkOut(boolean isLinkOut);

	/**
	 * Gets the url that the custom field will link to
	 * 
	 * @return A String representing a valid link. Does not validate this.
	 */
	String getLinkOutUrl();

	/**
	 * Sets the url that the custom field will link to.
	 * 
	 * @param linkOutUrl
	 *            A String representing a valid link.
	 */
	void setLinkOutUrl(String linkOutUrl);

}
