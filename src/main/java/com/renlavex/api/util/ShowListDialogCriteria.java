/*
 * Carries the settings for a list dialog: the items to show, the values that start selected, and
 * whether more than one item may be picked. Callers get an instance from builder(), set values on
 * the fluent builder and call build(). toBuilder() seeds a new builder from an existing instance
 * so single fields can be changed without touching it. Lists are passed by reference at every
 * step, so later changes to a list passed in show up in every object holding it.
 */
package com.renlavex.api.util;

import lombok.Getter;

import java.io.Serializable;
import java.util.List;

@Getter
public class ShowListDialogCriteria<T> implements Serializable {
    private List<T> itemList;
    private List<T> preselectedValues;
    private boolean multiSelect;

    /**
     * Package-private, so code outside this package must go through builder() or toBuilder().
     */
    ShowListDialogCriteria(final List<T> itemList, final List<T> preselectedValues, final boolean multiSelect) {
        this.itemList = itemList;
        this.preselectedValues = preselectedValues;
        this.multiSelect = multiSelect;
    }

    public static <T> ShowListDialogCriteriaBuilder<T> builder()
    {
        return new ShowListDialogCriteriaBuilder<>();
    }
    public ShowListDialogCriteriaBuilder<T> toBuilder() {
        // Hands over the same list objects, not copies, so the two criteria share their item and
        // preselected lists.
        return new ShowListDialogCriteriaBuilder<T>().itemList(itemList).preselectedValues(preselectedValues).multiSelect(multiSelect);
    }

	public void setItemList (final List<T> itemList) {
		this.itemList = itemList;
	}

	public void setPreselectedValues (final List<T> preselectedValues) {
		this.preselectedValues = preselectedValues;
	}

	public void setMultiSelect (final boolean multiSelect) {
		this.multiSelect = multiSelect;
	}

	public static class ShowListDialogCriteriaBuilder<T>
	{
		private List<T> itemList;
		private List<T> preselectedValues;
		/**
		 * Left unset, multiSelect is false and both lists stay null, and build() accepts that
		 * without checks.
		 */
		private boolean multiSelect;
		ShowListDialogCriteriaBuilder() {
		}

		public ShowListDialogCriteria.ShowListDialogCriteriaBuilder<T> itemList(final List<T> itemList) {
			this.itemList = itemList;
			return this;
		}

		public ShowListDialogCriteria.ShowListDialogCriteriaBuilder<T> preselectedValues(
				final List<T> preselectedValues) {
			this.preselectedValues = preselectedValues;
			return this;
		}

		public ShowListDialogCriteria.ShowListDialogCriteriaBuilder<T> multiSelect(
				final boolean multiSelect) {
			this.multiSelect = multiSelect;
			return this;
		}

		public ShowListDialogCriteria<T> build() {
			return new ShowListDialogCriteria<>(this.itemList, this.preselectedValues,
					this.multiSelect);
		}

		@Override
		public String toString() {
			return "ShowListDialogCriteria.ShowListDialogCriteriaBuilder(itemList=" + this.itemList
					+ ", preselectedValues=" + this.preselectedValues + ", multiSelect="
					+ this.multiSelect + ")";
		}
	}
}
