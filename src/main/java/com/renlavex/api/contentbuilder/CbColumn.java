/*
 * Models a layout column holding one or two cells, each of which may carry an entry, plus a cell
 * alignment and an optional percentage width. setCellList clamps the requested count and then
 * calls shrink or grow, so the constructor and later resizes share one path. getEntryList gathers
 * entries from non-empty cells, and isEmpty rests on it. Cells are found with indexOf for
 * duplicating or removing, and copy builds a deep copy through the private copy constructor, which
 * also copies the container styling via the superclass.
 */
package com.renlavex.api.contentbuilder;

import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor(access = AccessLevel.PROTECTED)
@Getter
public class CbColumn extends CbContainer {

	public static final int MAX_CELLS = 2;
	
	/**
	 * Null until the first grow when made through the protected no-argument constructor, so each
	 * method checks for null before use.
	 */
	protected List<CbCell> cellList;
	@Setter
	protected CbCellAlignmentType cellAlignmentType = CbCellAlignmentType.MIDDLE;
	
	@Setter
	protected Float percentWidth;
	
	/**
	 * The requested count is clamped to 1..MAX_CELLS, so CbColumn(0) gets one cell and CbColumn(5)
	 * gets two.
	 */
	public CbColumn(int numberOfRows) {
		this.setCellList(numberOfRows);
	}
	
	public int getNumberOfCells() {
		return this.cellList != null ? this.cellList.size() : 0;
	}
	
	/**
	 * True when no cell has a non-empty entry, including when the cell list is null.
	 */
	public boolean isEmpty() {
		ArrayList<CbEntry> entryList = this.getEntryList();
		return entryList == null || entryList.isEmpty();
	}
	
	public ArrayList<CbEntry> getEntryList() {
		ArrayList<CbEntry> entryList = new ArrayList<CbEntry>();
		
		// Add the entries of any non-null, non-empty cells
		if (this.cellList != null) {
			for (CbCell cell : this.cellList) {
				if (cell != null && !cell.isEmpty()) {
					entryList.add(cell.getEntry());
				}
			}
		}

		return entryList;
	}

	/**
	 * With one existing cell and numCells 3, the target becomes 2 and grow(1) appends one blank
	 * cell; with two cells and numCells 1, shrink(1) removes one.
	 */
	public void setCellList(int numCells) {
		if (numCells < 1) {
			numCells = 1;
		} else if (numCells > MAX_CELLS) {
			numCells = MAX_CELLS;
		}
		
		int numExistingCells = this.getNumberOfCells();
		if (numExistingCells > numCells) {
			this.shrink(numExistingCells - numCells);
		} else if (numExistingCells < numCells) {
			int numToAdd = numCells - numExistingCells;
			this.grow(numToAdd);
		}
	}
	
	public boolean hasSpecificWidth() {
		return this.percentWidth != null;
	}
	
	protected void shrink(int numColumns) {
		this.shrink(numColumns, true);
	}
	
	/**
	 * The first pass takes only blank cells, scanning from the last index back; if too few are
	 * blank it recurses once with firstPass false to take any non-null cells from the back.
	 * Example removing one: [filled, blank] loses the blank last cell, [blank, filled] loses the
	 * blank first cell, and [filled, filled] finds none on pass one, so pass two removes the last.
	 */
	protected void shrink(int numToRemove, boolean firstPass) {
		if (numToRemove > 0) {
			// Collect cells from back to front (only blank ones on the first pass), then remove them
			ArrayList<CbCell> cellsToRemove = new ArrayList<CbCell>();
			for (int index = this.getNumberOfCells() - 1; index >= 0 && cellsToRemove.size() < numToRemove; index--) {
				CbCell cell = this.cellList.get(index);
				if (cell != null && (!firstPass || cell.isEmpty())) {
					cellsToRemove.add(cell);
				}
			}
			
			// RECURSIVE CASE: Didn't find enough blank cells to remove, so keep looking now deleting any cells with entries
			boolean needsSecondPass = firstPass && (cellsToRemove.size() < numToRemove);
			int numLeftToRemove = numToRemove - cellsToRemove.size();
			
			if (!cellsToRemove.isEmpty()) {
				this.cellList.removeAll(cellsToRemove);
				cellsToRemove.clear();
			}
			
			if (needsSecondPass) {
				this.shrink(numLeftToRemove, false);
			}
		}
	}
	
	protected void grow(int numToAdd) {
		if (numToAdd > 0) {
			for (int i = 0; i < numToAdd; i++) {
				if (this.cellList == null) {
					this.cellList = new ArrayList<CbCell>();
				}
				this.cellList.add(new CbCell());
			}
		}
	}
	
	public int indexOf(CbCell cell) {
		return this.cellList != null && cell != null ? this.cellList.indexOf(cell) : -1;
	}
	
	/**
	 * Inserts a copy right after the given cell and returns the copy's index, or -1 with no change
	 * when the cell is null or not found.
	 */
	public int duplicateCell(CbCell cellToDuplicate) {
		int indexOfDuplicated = -1;
		
		int indexToDuplicate = this.indexOf(cellToDuplicate);
		if (indexToDuplicate >= 0) {
			indexOfDuplicated = indexToDuplicate + 1;
			CbCell duplicatedCell = cellToDuplicate.copy();
			this.cellList.add(indexOfDuplicated, duplicatedCell);
		}
		return indexOfDuplicated;
	}
	
	/**
	 * Returns the index the cell had, or -1 if it was null or absent.
	 */
	public int removeCell(CbCell cell) {
		int indexRemoved = this.indexOf(cell);
		if (indexRemoved >= 0) {
			this.cellList.remove(indexRemoved);
		}
		return indexRemoved;
	}
	
	/**
	 * Null cells are skipped, so the copy may have fewer cells.
	 */
	private CbColumn(CbColumn toCopy) {
		// Copies padding, margins, borders and background through CbContainer before the cells.
		super(toCopy);
		
		// Copy the cells
		List<CbCell> rowCellsToCopy = toCopy.cellList;
		if (rowCellsToCopy != null) {
			this.cellList = new ArrayList<CbCell>();
			for (CbCell rowCell : rowCellsToCopy) {
				if (rowCell != null) {
					this.cellList.add(rowCell.copy());
				}
			}
		}
		
		// Copy the cell alignment and width
		this.cellAlignmentType = toCopy.cellAlignmentType;
		this.percentWidth = toCopy.percentWidth;
	}
	
	public CbColumn copy() {
		return new CbColumn(this);
	}
}
