/*
 * Describes how one data field of a data type is shown in a report: visibility, font size, weight,
 * style, decoration, font and background colors, a map of color codes, and numeric color ranges.
 * The ranges live in a ColorRangeManager that is made only when a range is first added or copied,
 * so each reader checks it for null. Instances come from the copying constructor, from builder(),
 * or from subclasses through the protected constructor. copyStylesFrom later overwrites only the
 * styling part of a field.
 */
package com.renlavex.api.reportbuilder.shared;

import com.renlavex.api.colorrange.HasColorRange;
import com.renlavex.api.datafielddefinition.ColorRange;
import com.renlavex.api.datafielddefinition.ColorRangeManager;
import com.renlavex.api.datafielddefinition.TextDecoration;
import com.renlavex.api.reportbuilder.enums.FontStyleType;
import com.renlavex.api.reportbuilder.enums.FontWeightType;
import com.renlavex.util.ColorHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RbField implements HasColorRange, Serializable {

	private static final long serialVersionUID = -6096330821139630185L;

	protected String dataTypeName;
	protected String dataFieldName;
	protected boolean isVisible;

	protected Integer fontSize;
	protected FontWeightType fontWeightType;
	protected FontStyleType fontStyleType;
	protected TextDecoration textDecorationType;
	protected String fontColor;
	protected String backgroundColor;
	protected Map<String, String> colorCodes;
	/**
	 * Stays null until a color range is added, set or copied; getColorRangeList and getColorRange
	 * treat null as having no ranges.
	 */
	private ColorRangeManager colorRangeManager;

	/**
	 * Creates the manager on first use so that fields without ranges never hold one; only the two
	 * writing methods call this.
	 */
	private ColorRangeManager getColorRangeManager() {
		if (colorRangeManager == null) {
			colorRangeManager = new ColorRangeManager();
		}
		return colorRangeManager;
	}

	/**
	 * Fields made this way, and through the copying constructor, start visible.
	 */
	protected RbField() {
		isVisible = true;
	}

	/**
	 * A null toCopy throws NullPointerException on the first getter.
	 */
	public RbField(RbField toCopy) {
		this();
		setDataTypeName(toCopy.getDataTypeName());
		setDataFieldName(toCopy.getDataFieldName());
		setVisible(toCopy.isVisible());

		setFontSize(toCopy.getFontSize());
		setFontWeightType(toCopy.getFontWeightType());
		setFontStyleType(toCopy.getFontStyleType());
		setTextDecorationType(toCopy.getTextDecorationType());
		setFontColor(toCopy.getFontColor());
		setBackgroundColor(toCopy.getBackgroundColor());

		Map<String, String> existingColorCodes = toCopy.getColorCodes();
		// The map is copied into a new HashMap, so adding or removing codes on the copy leaves the
		// source map alone; a null map stays null.
		setColorCodes(existingColorCodes != null ? new HashMap<String, String>(existingColorCodes) : null);

		// If there is a color range, make a copy of it
		if (toCopy.colorRangeManager != null) {
			// The manager is copied rather than shared, so later range changes on either field do
			// not reach the other.
			colorRangeManager = new ColorRangeManager(toCopy.colorRangeManager);
		}
	}

	/**
	 * Does not call this(), so visibility comes only from the builder, where it is false unless
	 * isVisible(true) was called.
	 */
	private RbField(RbFieldBuilder builder) {
		setDataTypeName(builder.dataTypeName);
		setDataFieldName(builder.dataFieldName);
		this.isVisible = builder.isVisible;

		setFontSize(builder.fontSize);
		setFontWeightType(builder.fontWeightType);
		setFontStyleType(builder.fontStyleType);
		setTextDecorationType(builder.textDecorationType);
		setFontColor(builder.fontColor);
		setBackgroundColor(builder.backgroundColor);
		// The map is kept as given, so the caller and the field share it.
		setColorCodes(builder.colorCodes);

		// The builder's manager is shared as is, not copied.
		this.colorRangeManager = builder.colorRangeManager;
	}

	public static RbFieldBuilder builder() {
		return new RbFieldBuilder();
	}

	public String getDataTypeName() {
		return dataTypeName;
	}

	public String getDataFieldName() {
		return dataFieldName;
	}

	public boolean isVisible() {
		return isVisible;
	}

	public Integer getFontSize() {
		return fontSize;
	}

	public FontWeightType getFontWeightType() {
		return fontWeightType;
	}

	public FontStyleType getFontStyleType() {
		return fontStyleType;
	}

	public TextDecoration getTextDecorationType() {
		return textDecorationType;
	}

	public String getFontColor() {
		return fontColor;
	}

	public String getBackgroundColor() {
		return backgroundColor;
	}

	public Map<String, String> getColorCodes() {
		return colorCodes;
	}

	@Override
	public void addColorRange(ColorRange colorRange) {
		// The color is checked before the manager is fetched or created.
		ColorHelper.validateColor(colorRange.getColor());
		this.getColorRangeManager().addColorRange(colorRange);
	}

	@Override
	public void setColorRangeList(List<ColorRange> colorRangeList) {
		// Every color is checked before the manager is touched, so the list is handed over only
		// after the whole loop has run; a null list throws NullPointerException here.
		for (ColorRange colorRange : colorRangeList) {
			ColorHelper.validateColor(colorRange.getColor());
		}
		this.getColorRangeManager().setColorRangeList(colorRangeList);
	}

	@Override
	public List<ColorRange> getColorRangeList() {
		// Without a manager a new empty list is returned and no manager is created, so reading
		// never allocates one.
		return colorRangeManager != null ? colorRangeManager.getColorRangeList() : new ArrayList<ColorRange>();
	}

	/**
	 * Returns null when no manager exists; otherwise the manager picks the range for the number.
	 */
	public ColorRange getColorRange(Double number) {
		if (colorRangeManager != null) {
			return colorRangeManager.getColorRangeForValue(number);
		}
		return null;
	}

	public void setDataTypeName(String dataTypeName) {
		this.dataTypeName = dataTypeName;
	}

	public void setDataFieldName(String dataFieldName) {
		this.dataFieldName = dataFieldName;
	}

	/**
	 * The Boolean is unboxed into the primitive field, so passing null throws
	 * NullPointerException.
	 */
	public void setVisible(Boolean isVisible) {
		this.isVisible = isVisible;
	}

	public void setFontSize(Integer fontSize) {
		this.fontSize = fontSize;
	}

	public void setFontWeightType(FontWeightType fontWeightType) {
		this.fontWeightType = fontWeightType;
	}

	public void setFontStyleType(FontStyleType fontStyleType) {
		this.fontStyleType = fontStyleType;
	}

	public void setTextDecorationType(TextDecoration textDecorationType) {
		this.textDecorationType = textDecorationType;
	}

	public void setFontColor(String fontColor) {
		this.fontColor = fontColor;
	}

	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public void setColorCodes(Map<String, String> colorCodes) {
		this.colorCodes = colorCodes;
	}

	/**
	 * Copies only styling; data type name, data field name and visibility stay as they are, and a
	 * null field changes nothing.
	 */
	public void copyStylesFrom(RbField field) {
		if (field != null) {
			setFontSize(field.getFontSize());
			setFontWeightType(field.getFontWeightType());
			setFontStyleType(field.getFontStyleType());
			setTextDecorationType(field.getTextDecorationType());
			setFontColor(field.getFontColor());
			setBackgroundColor(field.getBackgroundColor());
			// Unlike the copying constructor, the map is shared with the source field, not copied.
			setColorCodes(field.getColorCodes());

			// If there is a color range, make a copy of it
			if (field.colorRangeManager != null) {
				colorRangeManager = new ColorRangeManager(field.colorRangeManager);
			} else {
				// Clearing the manager keeps this field from holding its own old ranges when the
				// source has none.
				colorRangeManager = null;
			}
		}
	}

	public static final class RbFieldBuilder {
		private String dataTypeName;
		private String dataFieldName;
		/**
		 * Defaults to false, unlike the protected constructor, which starts fields visible.
		 */
		private boolean isVisible;

		private Integer fontSize;
		private FontWeightType fontWeightType;
		private FontStyleType fontStyleType;
		private TextDecoration textDecorationType;
		private String fontColor;
		private String backgroundColor;
		private Map<String, String> colorCodes;
		private ColorRangeManager colorRangeManager;

		private RbFieldBuilder() {
		}

		public RbFieldBuilder dataTypeName(String dataTypeName) {
			this.dataTypeName = dataTypeName;
			return this;
		}

		public RbFieldBuilder dataFieldName(String dataFieldName) {
			this.dataFieldName = dataFieldName;
			return this;
		}

		public RbFieldBuilder isVisible(boolean isVisible) {
			this.isVisible = isVisible;
			return this;
		}

		public RbFieldBuilder fontSize(Integer fontSize) {
			this.fontSize = fontSize;
			return this;
		}

		public RbFieldBuilder fontWeightType(FontWeightType fontWeightType) {
			this.fontWeightType = fontWeightType;
			return this;
		}

		public RbFieldBuilder fontStyleType(FontStyleType fontStyleType) {
			this.fontStyleType = fontStyleType;
			return this;
		}

		public RbFieldBuilder textDecorationType(TextDecoration textDecorationType) {
			this.textDecorationType = textDecorationType;
			return this;
		}

		public RbFieldBuilder fontColor(String fontColor) {
			this.fontColor = fontColor;
			return this;
		}

		public RbFieldBuilder backgroundColor(String backgroundColor) {
			this.backgroundColor = backgroundColor;
			return this;
		}

		public RbFieldBuilder colorCodes(Map<String, String> colorCodes) {
			this.colorCodes = colorCodes;
			return this;
		}

		public RbFieldBuilder colorRangeManager(ColorRangeManager colorRangeManager) {
			this.colorRangeManager = colorRangeManager;
			return this;
		}

		/**
		 * Each call makes a new field from the current builder values, so one builder can produce
		 * several fields that share the same map and manager.
		 */
		public RbField build() {
			return new RbField(this);
		}
	}
}
