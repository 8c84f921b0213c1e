package com.renlavex.api.datatype.fielddefinition.interfaces;

/**
 * Every Kanban field also exposes a pick list name through HasPickListName.
 */
public interface KanbanField extends HasPickListName {

	/**
	 * Should we directly edit it?
	 * 
	 * @return Whether the field is edited directly
	 */
	public boolean isDirectEdit();

}
