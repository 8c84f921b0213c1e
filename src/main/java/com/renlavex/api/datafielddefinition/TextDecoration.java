package com.renlavex.api.datafielddefinition;

/**
 * Text decoration styles, each with a display name and a CSS value.
 */
public enum TextDecoration {
	None("None", "none"),
	Underline("Underline", "underline"),
	Overline("Overline", "overline"),
	LineThrough("Line Through", "line-through");
	
	/**
	 * displayName is for showing to users; cssValue is the lowercase text-decoration value, e.g.
	 * LineThrough gives "line-through".
	 */
	String displayName, cssValue;
	
	TextDecoration(String displayName, String cssValue){
		this.displayName = displayName;
		this.cssValue = cssValue;
	}
	
	/**
	 * gets the display name of text decoration
	 * @return
	 */
	public String getDisplayName() {
		return displayName;
	}
	
	/**
	 * gets the css value of text decoration
	 * @return
	 */
	public String getCssValue() {
		return cssValue;
	}
}
