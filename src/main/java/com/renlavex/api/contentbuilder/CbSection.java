/*
 * Models one row of a template that holds one to MAX_COLUMNS columns, each with its own entries.
 * New sections get a white background, a 900 max content width and 20 padding on every side.
 * setColumnList clamps the requested count. It then appends single-column CbColumn objects or
 * removes columns from the end, taking empty columns first. Copies rebuild the column list from
 * each non-null column's copy(), and getEntryList flattens the entries of all columns, left to
 * right.
 */
package com.renlavex.api.contentbuilder;

import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * This object represents a row of columns for content.
 * 
 * i.e. A section can be composed of 3 columns, in which each contain
 * one or more entries
 * 
 */
@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class CbSection extends CbContainer {
	public static final int MAX_COLUMNS = 3;

	protected List<CbColumn> columnList;

	@Setter
	protected Integer maxContentWidth;
	
	/**
	 * Sets only the defaults and leaves columnList null, so getNumberOfColumns returns 0 until
	 * setColumnList or grow runs.
	 */
	protected CbSection() {
		this.backgroundStyle = new CbColorBackgroundStyle("#ffffff");
		this.maxContentWidth = 900;
		this.padding = new CbSpacing(20);
	}

	public CbSection(int numberOfColumns) {
		this();
		setColumnList(numberOfColumns);
	}

	/**
	 * Null columns in the source are dropped, so the copy can hold fewer columns. A null source
	 * list stays null.
	 */
	@SuppressWarnings("unchecked")
	private CbSection(CbSection toCopy) {
		super(toCopy);

		this.maxContentWidth = toCopy.maxContentWidth;
		List<CbColumn> columnsToCopy = toCopy.columnList;

		if (columnsToCopy != null) {
			this.columnList = new ArrayList<CbColumn>();
			for(CbColumn column : columnsToCopy) {
				if (column != null) {
					this.columnList.add(column.copy());
				}
			}
		}
	}	

	public boolean hasMaxContentWidth() {
		return this.maxContentWidth != null;
	}

	/**
	 * A null list counts as zero, but null elements inside the list are counted.
	 */
	public int getNumberOfColumns() {
		return (this.columnList != null) ? this.columnList.size() : 0;
	}

	/**
	 * True when no column holds an entry, even if columns exist.
	 */
	public boolean isEmpty() {
		ArrayList<CbEntry> entryList = getEntryList();
		return entryList == null || entryList.isEmpty();
	}

	/**
	 * Builds a new list on each call, skipping null columns, so changes to it do not reach the
	 * columns.
	 */
	public ArrayList<CbEntry> getEntryList() {
		ArrayList<CbEntry> entryList = new ArrayList<>();

		if (this.columnList != null) {
			for(CbColumn column : this.columnList) {
				if (column != null) {
					entryList.addAll(column.getEntryList());
				}
			}
		}

		return entryList;
	}

	/**
	 * Example: asking for 5 gives 3 and asking for 0 gives 1. If 3 columns exist and 3 are asked
	 * for, nothing changes.
	 */
	public void setColumnList(int numColumns) {
		//force column size to between 1 and 3
		if (numColumns < 1) {
			numColumns = 1;
		} else if (numColumns > MAX_COLUMNS) {
			numColumns = MAX_COLUMNS;
		}

		int numExistingColumns = getNumberOfColumns();

		if (numExistingColumns > numColumns) {
			shrink(numExistingColumns - numColumns);
		} else if (numExistingColumns < numColumns) {
			int numToAdd = numColumns - numExistingColumns;
			grow(numToAdd);
		}
	}

	protected void shrink(int numColumns) {
		shrink(numColumns, true);
	}

	/**
	 * Example: columns [full, empty, full], remove 2. The first pass takes only the empty middle
	 * column, which leaves 1 to remove. The second pass takes the last column regardless of
	 * content, which leaves [full].
	 */
	protected void shrink(int numToRemove, boolean firstPass) {
		if (numToRemove > 0) {
			ArrayList<CbColumn> columnsToRemove = new ArrayList<>();

			// Walks from the last index down and stops once enough columns are collected.
			for(int index = (getNumberOfColumns() - 1); (index >= 0 && columnsToRemove.size() < numToRemove); index--) {
				CbColumn column = this.columnList.get(index);

				if (column != null) {
					if (!firstPass || column.isEmpty()) {
						columnsToRemove.add(column);
					}
				}
			}

			//We still havent satisfied column list, keep going first
			int numRemaining = numToRemove - columnsToRemove.size();
			// The second pass runs at most once, because it is called with firstPass false.
			boolean needsSecondPass = firstPass && numRemaining > 0;

			if (!columnsToRemove.isEmpty()) {
				this.columnList.removeAll(columnsToRemove);
				columnsToRemove.clear();
			}

			if (needsSecondPass) {
				shrink(numRemaining, false);
			}
		}
	}

	/**
	 * Creates the list on first use, so this also works on a section built without columns.
	 */
	protected void grow(int numToAdd) {
		if (numToAdd > 0) {

			for(int i = 0; i < numToAdd; i++) {
				if (this.columnList == null) {
					this.columnList = new ArrayList<>();
				}

				this.columnList.add(new CbColumn(1));
			}
		}
	}

	/**
	 * Uses the list's equals-based lookup. Returns -1 for a null list or a null column.
	 */
	public int indexOf(CbColumn column) {
		return (this.columnList != null && column != null) ? this.columnList.indexOf(column) : -1;
	}

	/**
	 * The copy goes directly after the original, and its index is returned. Returns -1 if the
	 * column is not found.
	 */
	public int duplicateColumn(CbColumn columnToDuplicate) {
		int indexOfDuplicated = -1;
		int indexToDuplicate = indexOf(columnToDuplicate);

		if (indexToDuplicate >= 0) {
			indexOfDuplicated = indexToDuplicate + 1;

			CbColumn duplicatedColumn = columnToDuplicate.copy();
			this.columnList.add(indexOfDuplicated, duplicatedColumn);
		}

		return indexOfDuplicated;
	}

	/**
	 * Returns the index the column held, or -1 if it was not in the list.
	 */
	public int removeColumn(CbColumn column) {
		int indexRemoved = indexOf(column);
		if (indexRemoved >= 0) {
			this.columnList.remove(indexRemoved);
		}

		return indexRemoved;
	}

	public CbSection copy() {
		return new CbSection(this);
	}	
}
