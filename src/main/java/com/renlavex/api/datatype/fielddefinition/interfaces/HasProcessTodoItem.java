package com.renlavex.api.datatype.fielddefinition.interfaces;

/**
 * Identifer-mapped fields can implement this interface to determine which edit action should be
 * allowed within a Todo item, based on which field is represented by a particular Todo item.
 */
public interface HasProcessTodoItem {

	/**
	 * Determines whether the object can be changed from within the Todo item.
	 * 
	 * @return true/false flag determining whether the object can be changed from within the Todo
	 *         item
	 */
	Boolean isProcessTodoItem();
}
