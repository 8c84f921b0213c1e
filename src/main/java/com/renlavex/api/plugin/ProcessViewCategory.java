package com.renlavex.api.plugin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Represents a process view category.
 * <p>
 * Process view category represent categories of a single element within a decision wheel. They are used and populated
 * within a {@link ProcessViewPluginResult}.
 * </p>
 */
public final class ProcessViewCategory implements Serializable {
	/**
	 * Null after the no-argument constructor until setCategoryName is called; the builder also
	 * leaves it null when categoryName is never set.
	 */
	private String categoryName;
	/**
	 * Defaults to 0 and is stored as given; neither the setter nor the builder checks it against
	 * processValues.
	 */
	private int currentProcessValueIndex;
	/**
	 * Null after the no-argument constructor; once set, it is always a separate ArrayList copied
	 * from what the caller passed.
	 */
	private List<String> processValues;
	/** If set to {@code true} the category name will be shown in the process view, otherwise it will not be shown. */
	private boolean isShowCategoryName;

	/**
	 * Creates empty {@link ProcessViewCategory} object.
	 */
	public ProcessViewCategory() {
	}

	/**
	 * The values go through the setters, so processValues is copied a second time here. build()
	 * therefore needs processValues set on the builder, because a null list reaches new
	 * ArrayList<>(null) and throws NullPointerException.
	 */
	private ProcessViewCategory(final ProcessViewCategoryBuilder processViewCategoryBuilder) {
		setCategoryName(processViewCategoryBuilder.categoryName);
		setCurrentProcessValueIndex(processViewCategoryBuilder.currentProcessValueIndex);
		setProcessValues(processViewCategoryBuilder.processValues);
		setShowCategoryName(processViewCategoryBuilder.isShowCategoryName);
	}

	/**
	 * Creates a new builder of {@link ProcessViewCategory}.
	 *
	 * @return new builder object.
	 */
	public static ProcessViewCategoryBuilder builder() {
		return new ProcessViewCategoryBuilder();
	}

	/**
	 * Returns the category name.
	 * @return the category name.
	 */
	public String getCategoryName() {
		return categoryName;
	}

	/**
	 * Returns the value index the process instance is currently in.
	 * @return the value index the process instance is currently in.
	 */
	public int getCurrentProcessValueIndex() {
		return currentProcessValueIndex;
	}

	/**
	 * Returns process values in the order they appear on the decision wheel.
	 * @return process values in the order they appear on the decision wheel.
	 */
	public List<String> getProcessValues() {
		// Returns the internal list itself, so adding or removing through it changes this
		// category.
		return processValues;
	}

	/**
	 * Returns {@code true} if the category name should be shown in the process view, otherwise returns {@code false}.
	 * @return {@code true} if the category name should be shown in the process view, otherwise returns {@code false}.
	 */
	public boolean isShowCategoryName() {
		return isShowCategoryName;
	}

	public void setCategoryName(final String categoryName) {
		this.categoryName = categoryName;
	}

	public void setCurrentProcessValueIndex(final int currentProcessValueIndex) {
		this.currentProcessValueIndex = currentProcessValueIndex;
	}

	public void setProcessValues(final Collection<String> processValues) {
		// Copying keeps later changes to the caller's collection out of this category. The order
		// follows the collection's iteration order, so a List keeps its order. A null argument
		// throws NullPointerException.
		this.processValues = new ArrayList<>(processValues);
	}

	public void setShowCategoryName(final boolean isShowCategoryName) {
		this.isShowCategoryName = isShowCategoryName;
	}

	/**
	 * Builder for the {@link ProcessViewCategory} class.
	 */
	public static final class ProcessViewCategoryBuilder {
		private String categoryName;
		private int currentProcessValueIndex;
		private List<String> processValues;
		private boolean isShowCategoryName;

		private ProcessViewCategoryBuilder() {
		}

		/**
		 * Sets the category name.
		 *
		 * @param categoryName category name.
		 *
		 * @return the ProcessViewCategoryBuilder with category name set.
		 */
		public ProcessViewCategoryBuilder categoryName(final String categoryName) {
			this.categoryName = categoryName;
			return this;
		}

		/**
		 * Sets current process value index.
		 *
		 * @param currentProcessValueIndex current process value index.
		 *
		 * @return the ProcessViewCategoryBuilder with the current process value index set.
		 */
		public ProcessViewCategoryBuilder currentProcessValueIndex(final int currentProcessValueIndex) {
			this.currentProcessValueIndex = currentProcessValueIndex;
			return this;
		}

		/**
		 * Sets process values in the order they should appear on the decision wheel of the process view.
		 *
		 * @param processValues process values to be set in the order they should appear on the decision wheel.
		 *
		 * @return the ProcessViewCategoryBuilder with the process values set.
		 */
		public ProcessViewCategoryBuilder processValues(final Collection<String> processValues) {
			// Copied here as well, so the collection passed in can be changed or reused after this
			// call without affecting the builder; null throws NullPointerException.
			this.processValues = new ArrayList<>(processValues);
			return this;
		}

		/**
		 * Sets the flag whether the category names should be shown in the process view.
		 *
		 * @param isShowCategoryName the flag whether the category names should be shown in the process view.
		 *
		 * @return the ProcessViewCategoryBuilder with the show category name flag set.
		 */
		public ProcessViewCategoryBuilder isShowCategoryName(boolean isShowCategoryName) {
			this.isShowCategoryName = isShowCategoryName;
			return this;
		}

		/**
		 * Builds a {@link ProcessViewCategory} object.
		 *
		 * @return {@link ProcessViewCategory} object built according to the values set through the builder.
		 */
		public ProcessViewCategory build() {
			return new ProcessViewCategory(this);
		}
	}
}
