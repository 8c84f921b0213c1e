/*
 * Describes the border of one side as a style, a color string and a thickness, with a copying
 * constructor and a toString that joins the three parts.
 */
package com.renlavex.api.reportbuilder.shared;

import com.renlavex.api.reportbuilder.enums.BorderStyleType;

import java.io.Serializable;

public class RbBorder implements Serializable {

	private static final long serialVersionUID = 7655277558526239039L;

	protected BorderStyleType styleType;
	protected String color;
	protected Integer thickness;

	/**
	 * Protected, so outside code builds a border from values or from another border.
	 */
	protected RbBorder() {
		// hidden
	}

	/**
	 * Takes over each of the three values from the source; a null borderToCopy throws
	 * NullPointerException.
	 */
	public RbBorder(RbBorder borderToCopy) {
		this();
		setStyleType(borderToCopy.getStyleType());
		setThickness(borderToCopy.getThickness());
		setColor(borderToCopy.getColor());
	}

	/**
	 * The int thickness is boxed, so a border built here never has a null thickness.
	 */
	public RbBorder(BorderStyleType styleType, int thickness, String color) {
		this();
		setStyleType(styleType);
		setThickness(thickness);
		setColor(color);
	}

	public BorderStyleType getStyleType() {
		return styleType;
	}

	public String getColor() {
		return color;
	}

	public Integer getThickness() {
		return thickness;
	}

	public void setStyleType(BorderStyleType styleType) {
		this.styleType = styleType;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setThickness(Integer thickness) {
		this.thickness = thickness;
	}

	@Override
	public String toString() {
		// A space follows the style and the thickness even when they are null, so a null style,
		// thickness 2 and color #000000 give " 2px #000000", and an empty border gives two spaces.
		String s = "";

		BorderStyleType borderStyleType = getStyleType();
		if (borderStyleType != null) {
			s += borderStyleType.toString();
		}
		s += " ";

		Integer thickness = getThickness();
		if (thickness != null) {
			s += (thickness + "px");
		}
		s += " ";

		String color = getColor();
		if (color != null) {
			s += color;
		}

		return s;
	}

}
