/*
 * Enumerates view display types, each with a label. Form Cycler, Kanban and Calendar also name the
 * ViewDetails subclass that their details must be. validateViewDetails throws, and
 * isValidViewDetails returns false, for the same two failures.
 */
package com.renlavex.api.layout;

public enum DisplayType {

	Table("Table"),
	FormCycler("Form Cycler", FormCyclerDetails.class),
	IdvCycler("Full Layout Cycler"),
	Tile("Tile"),
	AttachmentCycler("Attachment Cycler"),
	Kanban("Kanban", KanbanDetails.class),
	Calendar("Calendar", CalendarDetails.class);

	String displayName;
	Class<? extends ViewDetails> tableViewClass;

	DisplayType(String displayName) { this.displayName = displayName; }
	DisplayType(String displayName, Class<? extends ViewDetails> tableViewClass) {
		this(displayName);
		this.tableViewClass = tableViewClass;
	}

	/**
	 * Fails for a type with no details class, such as Table or Tile, whatever is passed. Otherwise
	 * it fails when viewDetails is not an instance of the required class; a null viewDetails fails
	 * the isInstance check.
	 */
	public void validateViewDetails(ViewDetails viewDetails) {
		if (tableViewClass == null) {
			throw new IllegalArgumentException("No TableViewDetails are available for " + displayName + " displays.");
		} else if (!tableViewClass.isInstance(viewDetails)) {
			throw new IllegalArgumentException(displayName + " views require a " + tableViewClass.getSimpleName() + " object.");
		}
	}

	public boolean isValidViewDetails(ViewDetails viewDetails) {
		if (tableViewClass == null) {
			return false;
		} else if (!tableViewClass.isInstance(viewDetails)) {
			return false;
		}
		return true;
	}

	public Class<? extends ViewDetails> getTableViewClass() {
		return tableViewClass;
	}
}
