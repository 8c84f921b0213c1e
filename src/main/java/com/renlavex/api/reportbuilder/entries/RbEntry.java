/*
 * Holds the layout, header and body styling, and data context that report builder entry types
 * share, and offers three ways to fill them: a no-argument constructor, a copy constructor that
 * works through update, and a constructor that reads a self-typed builder. Subclasses extend both
 * the entry and its nested builder, and each concrete builder returns itself from getThis so
 * chained setters keep the subclass builder type. Subclass update overrides call super.update
 * first and then copy their own fields, so a copy reaches every level of the hierarchy. When
 * copied, borders and padding become new instances, while the data context is copied only on
 * request.
 */
package com.renlavex.api.reportbuilder.entries;

import com.renlavex.api.datafielddefinition.TextDecoration;
import com.renlavex.api.reportbuilder.context.RbEntryDataContext;
import com.renlavex.api.reportbuilder.enums.FontStyleType;
import com.renlavex.api.reportbuilder.enums.FontWeightType;
import com.renlavex.api.reportbuilder.enums.RbEntryType;
import com.renlavex.api.reportbuilder.shared.RbBorders;
import com.renlavex.api.reportbuilder.shared.RbPadding;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Serializable, so when an entry is written out, every non-transient field it holds, including
 * borders, padding and the data context, must itself be serializable or writing fails with
 * NotSerializableException.
 */
public abstract class RbEntry implements Serializable {

	/**
	 * Fixed stream version: if it changes, entries serialized under the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 8882247089432801137L;

	protected String entryId;

	protected String entryName;

	protected RbEntryType entryType;

	/**
	 * A wrapper type, so null is a valid value; a builder that never calls sectionIndex leaves it
	 * null.
	 */
	protected Integer sectionIndex;

	/**
	 * A wrapper Boolean, so null is a third state beside true and false; unboxing a null value in
	 * a boolean context throws NullPointerException.
	 */
	protected Boolean isReadOnly;

	protected boolean isVisible;

	/**
	 * Size and position are plain doubles that default to 0.0 when neither a builder nor a setter
	 * supplies them; nothing here checks for negative values.
	 */
	protected double width;

	protected double height;

	protected double x;

	protected double y;

	protected boolean isShowHeader;

	protected boolean isCreatedInTemplate;

	protected boolean isRepeatHeader;

	/**
	 * Null when unset, unlike the primitive fields, so callers must handle a missing font size.
	 */
	protected Integer headerFontSize;

	protected FontWeightType headerFontWeightType;

	protected FontStyleType headerFontStyleType;

	protected TextDecoration headerTextDecorationType;

	/**
	 * Colour strings are stored exactly as given, with no parsing or format check.
	 */
	protected String headerFontColor;

	protected String headerBackgroundColor;

	protected Integer bodyFontSize;

	protected FontWeightType bodyFontWeightType;

	protected FontStyleType bodyFontStyleType;

	protected TextDecoration bodyTextDecorationType;

	protected String bodyFontColor;

	protected String bodyBackgroundColor;

	protected RbBorders borders;

	protected RbPadding padding;

	protected boolean isExcludeFromFirstPage;

	/**
	 * Declared with the base context type; subclasses narrow it by overriding getDataContext with
	 * a cast.
	 */
	protected RbEntryDataContext dataContext;

	protected RbEntry() {
		// Entries made here or through the copy constructor start visible, and the copy
		// constructor then overwrites this with the source's value.
		isVisible = true;
	}

	public RbEntry(final RbEntry toCopy, final boolean includeDataContext) {
		this();
		// update is overridable, so the subclass override runs here while the superclass
		// constructor is still executing; any subclass field initializer would then run afterwards
		// and overwrite what update copied.
		this.update(toCopy, includeDataContext);
	}

	/**
	 * Fields pass one to one from the builder into the entry, and borders, padding and the data
	 * context are stored as the builder's own references, not copies, unlike in update.
	 */
	protected RbEntry(final RbEntryBuilder builder) {
		this.setEntryId(builder.entryId);

		this.setEntryName(builder.entryName);

		// An entry built without a type gets the one whose entry class is its own class.
		this.setEntryType(builder.entryType != null ? builder.entryType : Arrays.stream(RbEntryType.values())
				.filter(type -> type.getEntryClazz() == getClass()).findFirst().orElse(null));

		this.setSectionIndex(builder.sectionIndex);

		this.isReadOnly = builder.isReadOnly;

		// Takes the builder's value, which is false unless isVisible(true) was called, so
		// builder-made entries start hidden where constructor-made ones start visible.
		this.setVisible(builder.isVisible);

		this.setWidth(builder.width);

		this.setHeight(builder.height);

		this.setX(builder.x);

		this.setY(builder.y);

		this.setRepeatHeader(builder.isRepeatHeader);

		this.setShowHeader(builder.isShowHeader);

		this.setCreatedInTemplate(builder.isCreatedInTemplate);

		this.setHeaderFontSize(builder.headerFontSize);

		this.setHeaderFontWeightType(builder.headerFontWeightType);

		this.setHeaderFontStyleType(builder.headerFontStyleType);

		this.setHeaderTextDecorationType(builder.headerTextDecorationType);

		this.setHeaderFontColor(builder.headerFontColor);

		this.setHeaderBackgroundColor(builder.headerBackgroundColor);

		this.setBodyFontSize(builder.bodyFontSize);

		this.setBodyFontWeightType(builder.bodyFontWeightType);

		this.setBodyFontStyleType(builder.bodyFontStyleType);

		this.setBodyTextDecorationType(builder.bodyTextDecorationType);

		this.setBodyFontColor(builder.bodyFontColor);

		this.setBodyBackgroundColor(builder.bodyBackgroundColor);

		this.setBorders(builder.borders);

		this.setPadding(builder.padding);

		this.setExcludeFromFirstPage(builder.isExcludeFromFirstPage);

		this.setDataContext(builder.dataContext);
	}

	/**
	 * Static accessor for the serialization constant; it returns the same value for every entry
	 * class.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getEntryId() {
		return entryId;
	}

	public void setEntryId(final String entryId) {
		this.entryId = entryId;
	}

	public String getEntryName() {
		return entryName;
	}

	public void setEntryName(final String entryName) {
		this.entryName = entryName;
	}

	public RbEntryType getEntryType() {
		return entryType;
	}

	public void setEntryType(final RbEntryType entryType) {
		this.entryType = entryType;
	}

	public Integer getSectionIndex() {
		return sectionIndex;
	}

	public void setSectionIndex(final Integer sectionIndex) {
		this.sectionIndex = sectionIndex;
	}

	/**
	 * Returns the wrapper as stored, so the result can be null.
	 */
	public Boolean isReadOnly() {
		return isReadOnly;
	}

	public void setReadOnly(final Boolean readOnly) {
		isReadOnly = readOnly;
	}

	public boolean isVisible() {
		return isVisible;
	}

	public void setVisible(final boolean visible) {
		isVisible = visible;
	}

	public double getWidth() {
		return width;
	}

	public void setWidth(final double width) {
		this.width = width;
	}

	public double getHeight() {
		return height;
	}

	public void setHeight(final double height) {
		this.height = height;
	}

	public double getX() {
		return x;
	}

	public void setX(final double x) {
		this.x = x;
	}

	public double getY() {
		return y;
	}

	public void setY(final double y) {
		this.y = y;
	}

	public boolean isShowHeader() {
		return isShowHeader;
	}

	public void setShowHeader(final boolean showHeader) {
		isShowHeader = showHeader;
	}

	public boolean isCreatedInTemplate() {
		return isCreatedInTemplate;
	}

	public void setCreatedInTemplate(final boolean createdInTemplate) {
		isCreatedInTemplate = createdInTemplate;
	}

	public Integer getHeaderFontSize() {
		return headerFontSize;
	}

	public void setHeaderFontSize(final Integer headerFontSize) {
		this.headerFontSize = headerFontSize;
	}

	public FontWeightType getHeaderFontWeightType() {
		return headerFontWeightType;
	}

	public void setHeaderFontWeightType(final FontWeightType headerFontWeightType) {
		this.headerFontWeightType = headerFontWeightType;
	}

	public FontStyleType getHeaderFontStyleType() {
		return headerFontStyleType;
	}

	public void setHeaderFontStyleType(final FontStyleType headerFontStyleType) {
		this.headerFontStyleType = headerFontStyleType;
	}

	public TextDecoration getHeaderTextDecorationType() {
		return headerTextDecorationType;
	}

	public void setHeaderTextDecorationType(final TextDecoration headerTextDecorationType) {
		this.headerTextDecorationType = headerTextDecorationType;
	}

	public String getHeaderFontColor() {
		return headerFontColor;
	}

	public void setHeaderFontColor(final String headerFontColor) {
		this.headerFontColor = headerFontColor;
	}

	public String getHeaderBackgroundColor() {
		return headerBackgroundColor;
	}

	public void setHeaderBackgroundColor(final String headerBackgroundColor) {
		this.headerBackgroundColor = headerBackgroundColor;
	}

	public Integer getBodyFontSize() {
		return bodyFontSize;
	}

	public void setBodyFontSize(final Integer bodyFontSize) {
		this.bodyFontSize = bodyFontSize;
	}

	public FontWeightType getBodyFontWeightType() {
		return bodyFontWeightType;
	}

	public void setBodyFontWeightType(final FontWeightType bodyFontWeightType) {
		this.bodyFontWeightType = bodyFontWeightType;
	}

	public FontStyleType getBodyFontStyleType() {
		return bodyFontStyleType;
	}

	public void setBodyFontStyleType(final FontStyleType bodyFontStyleType) {
		this.bodyFontStyleType = bodyFontStyleType;
	}

	public TextDecoration getBodyTextDecorationType() {
		return bodyTextDecorationType;
	}

	public void setBodyTextDecorationType(final TextDecoration bodyTextDecorationType) {
		this.bodyTextDecorationType = bodyTextDecorationType;
	}

	public String getBodyFontColor() {
		return bodyFontColor;
	}

	public void setBodyFontColor(final String bodyFontColor) {
		this.bodyFontColor = bodyFontColor;
	}

	public String getBodyBackgroundColor() {
		return bodyBackgroundColor;
	}

	public void setBodyBackgroundColor(final String bodyBackgroundColor) {
		this.bodyBackgroundColor = bodyBackgroundColor;
	}

	public RbBorders getBorders() {
		return borders;
	}

	public void setBorders(final RbBorders borders) {
		this.borders = borders;
	}

	public RbPadding getPadding() {
		return padding;
	}

	public void setPadding(final RbPadding padding) {
		this.padding = padding;
	}

	public boolean isExcludeFromFirstPage() {
		return isExcludeFromFirstPage;
	}

	public void setExcludeFromFirstPage(final boolean excludeFromFirstPage) {
		isExcludeFromFirstPage = excludeFromFirstPage;
	}

	public RbEntryDataContext getDataContext() {
		return dataContext;
	}

	public void setDataContext(final RbEntryDataContext dataContext) {
		this.dataContext = dataContext;
	}

	/**
	 * Overwrites this entry's base fields with the ones from toCopy, which must be non-null
	 * because its getters are called at once. Strings, enums, numbers and flags are assigned
	 * directly, and borders and padding are rebuilt as new objects.
	 */
	public void update(final RbEntry toCopy, final boolean includeDataContext) {
		this.setEntryId(toCopy.getEntryId());
		this.setEntryName(toCopy.getEntryName());
		// The type is taken from the source as is rather than worked out from this object's class,
		// so updating from an entry of another class carries over that entry's type.
		this.setEntryType(toCopy.getEntryType());
		this.setSectionIndex(toCopy.getSectionIndex());
		this.setReadOnly(toCopy.isReadOnly());
		this.setVisible(toCopy.isVisible());
		this.setWidth(toCopy.getWidth());
		this.setHeight(toCopy.getHeight());
		this.setX(toCopy.getX());
		this.setY(toCopy.getY());
		this.setCreatedInTemplate(toCopy.isCreatedInTemplate());
		this.setRepeatHeader(toCopy.isRepeatHeader());
		this.setShowHeader(toCopy.isShowHeader());
		this.setHeaderFontSize(toCopy.getHeaderFontSize());
		this.setHeaderFontWeightType(toCopy.getHeaderFontWeightType());
		this.setHeaderFontStyleType(toCopy.getHeaderFontStyleType());
		this.setHeaderTextDecorationType(toCopy.getHeaderTextDecorationType());
		this.setHeaderFontColor(toCopy.getHeaderFontColor());
		this.setHeaderBackgroundColor(toCopy.getHeaderBackgroundColor());
		this.setBodyFontSize(toCopy.getBodyFontSize());
		this.setBodyFontWeightType(toCopy.getBodyFontWeightType());
		this.setBodyFontStyleType(toCopy.getBodyFontStyleType());
		this.setBodyTextDecorationType(toCopy.getBodyTextDecorationType());
		this.setBodyFontColor(toCopy.getBodyFontColor());
		this.setBodyBackgroundColor(toCopy.getBodyBackgroundColor());

		final RbBorders bordersToCopy = toCopy.getBorders();
		// A new RbBorders built from the source's, so the two entries do not hold the same borders
		// reference; null stays null.
		this.setBorders(bordersToCopy != null ? new RbBorders(bordersToCopy) : null);

		final RbPadding paddingToCopy = toCopy.getPadding();
		// Same treatment as borders: a separate RbPadding instance, or null.
		this.setPadding(paddingToCopy != null ? new RbPadding(paddingToCopy) : null);

		this.setExcludeFromFirstPage(toCopy.isExcludeFromFirstPage);

		// If includeDataContext is false or the source has no context, this entry's current
		// context is left as it is, not cleared. For example, update(other, false) on an entry
		// holding context A keeps A, and through the copy constructor the context stays null.
		if (includeDataContext && toCopy.getDataContext() != null) {
			this.setDataContext(toCopy.getDataContext().copy());
		}
	}

	/**
	 * Each concrete entry returns a new instance of its own class, and includeContextData is
	 * passed down to update to decide whether the data context is duplicated.
	 */
	public abstract RbEntry copy(final boolean includeContextData);

	public boolean isRepeatHeader() {
		return isRepeatHeader;
	}

	public void setRepeatHeader(final boolean isRepeatHeader) {
		this.isRepeatHeader = isRepeatHeader;
	}

	/**
	 * Self-typed builder: T is the concrete builder class, and every setter returns getThis(), so
	 * base setters chained on a subclass builder still return that subclass builder and its own
	 * setters stay reachable further along the chain.
	 */
	protected static abstract class RbEntryBuilder<T extends RbEntryBuilder<T>> {

		private String entryId;

		private String entryName;

		/**
		 * Left null to let the entry constructor choose the type from the class being built.
		 */
		private RbEntryType entryType;

		private Integer sectionIndex;

		private Boolean isReadOnly;

		/**
		 * A primitive that defaults to false, unlike the entry's no-argument constructor, which
		 * defaults to visible.
		 */
		private boolean isVisible;

		private double width;

		private double height;

		private double x;

		private double y;

		private boolean isShowHeader;

		private boolean isCreatedInTemplate;

		private boolean isRepeatHeader;

		private Integer headerFontSize;

		private FontWeightType headerFontWeightType;

		private FontStyleType headerFontStyleType;

		private TextDecoration headerTextDecorationType;

		private String headerFontColor;

		private String headerBackgroundColor;

		private Integer bodyFontSize;

		private FontWeightType bodyFontWeightType;

		private FontStyleType bodyFontStyleType;

		private TextDecoration bodyTextDecorationType;

		private String bodyFontColor;

		private String bodyBackgroundColor;

		private RbBorders borders;

		private RbPadding padding;

		private boolean isExcludeFromFirstPage;

		/**
		 * Passed to the entry by reference, so each entry built from this builder holds the same
		 * context object.
		 */
		private RbEntryDataContext dataContext;

		/**
		 * Setters only record values and check nothing; all defaults and the type lookup happen in
		 * the entry constructor.
		 */
		public T entryId(final String entryId) {
			this.entryId = entryId;
			return this.getThis();
		}

		public T entryName(final String entryName) {
			this.entryName = entryName;
			return this.getThis();
		}

		public T entryType(final RbEntryType entryType) {
			this.entryType = entryType;
			return this.getThis();
		}

		public T sectionIndex(final Integer sectionIndex) {
			this.sectionIndex = sectionIndex;
			return this.getThis();
		}

		public T isReadOnly(final Boolean isReadOnly) {
			this.isReadOnly = isReadOnly;
			return this.getThis();
		}

		public T isVisible(final boolean isVisible) {
			this.isVisible = isVisible;
			return this.getThis();
		}

		public T width(final double width) {
			this.width = width;
			return this.getThis();
		}

		public T height(final double height) {
			this.height = height;
			return this.getThis();
		}

		public T x(final double x) {
			this.x = x;
			return this.getThis();
		}

		public T y(final double y) {
			this.y = y;
			return this.getThis();
		}

		public T isShowHeader(final boolean isShowHeader) {
			this.isShowHeader = isShowHeader;
			return this.getThis();
		}

		public T isCreatedInTemplate(final boolean isCreatedInTemplate) {
			this.isCreatedInTemplate = isCreatedInTemplate;
			return this.getThis();
		}

		public T isRepeatHeader(final boolean isRepeatHeader) {
			this.isRepeatHeader = isRepeatHeader;
			return this.getThis();
		}

		public T headerFontSize(final Integer headerFontSize) {
			this.headerFontSize = headerFontSize;
			return this.getThis();
		}

		public T headerFontWeightType(final FontWeightType headerFontWeightType) {
			this.headerFontWeightType = headerFontWeightType;
			return this.getThis();
		}

		public T headerFontStyleType(final FontStyleType headerFontStyleType) {
			this.headerFontStyleType = headerFontStyleType;
			return this.getThis();
		}

		public T headerTextDecorationType(final TextDecoration headerTextDecorationType) {
			this.headerTextDecorationType = headerTextDecorationType;
			return this.getThis();
		}

		public T headerFontColor(final String headerFontColor) {
			this.headerFontColor = headerFontColor;
			return this.getThis();
		}

		public T headerBackgroundColor(final String headerBackgroundColor) {
			this.headerBackgroundColor = headerBackgroundColor;
			return this.getThis();
		}

		public T bodyFontSize(final Integer bodyFontSize) {
			this.bodyFontSize = bodyFontSize;
			return this.getThis();
		}

		public T bodyFontWeightType(final FontWeightType bodyFontWeightType) {
			this.bodyFontWeightType = bodyFontWeightType;
			return this.getThis();
		}

		public T bodyFontStyleType(final FontStyleType bodyFontStyleType) {
			this.bodyFontStyleType = bodyFontStyleType;
			return this.getThis();
		}

		public T bodyTextDecorationType(final TextDecoration bodyTextDecorationType) {
			this.bodyTextDecorationType = bodyTextDecorationType;
			return this.getThis();
		}

		public T bodyFontColor(final String bodyFontColor) {
			this.bodyFontColor = bodyFontColor;
			return this.getThis();
		}

		public T bodyBackgroundColor(final String bodyBackgroundColor) {
			this.bodyBackgroundColor = bodyBackgroundColor;
			return this.getThis();
		}

		public T borders(final RbBorders borders) {
			this.borders = borders;
			return this.getThis();
		}

		public T padding(final RbPadding padding) {
			this.padding = padding;
			return this.getThis();
		}

		public T isExcludeFromFirstPage(final boolean isExcludeFromFirstPage) {
			this.isExcludeFromFirstPage = isExcludeFromFirstPage;
			return this.getThis();
		}

		public T dataContext(final RbEntryDataContext dataContext) {
			this.dataContext = dataContext;
			return this.getThis();
		}

		/**
		 * A concrete builder returns this; returning anything else would send chained calls to a
		 * different builder.
		 */
		protected abstract T getThis();

	}
}
