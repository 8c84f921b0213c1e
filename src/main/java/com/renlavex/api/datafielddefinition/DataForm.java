package com.renlavex.api.datafielddefinition;

import java.io.Serializable;

/**
 * A named form of a data type: data field definitions name the form they belong to, and forms are
 * displayed in their order (see {@link DataFormComparator}).
 */
public class DataForm implements Serializable, Cloneable {
	/** serialVersionUID. */
	private static final long serialVersionUID = 5262712350964180377L;
	/** Form name. */
	private String name;
	/** Display order of the form. */
	private int order;

	/**
	 * Constructor.
	 * 
	 * @param name
	 *            name of the form
	 * @param order
	 *            display order of the form
	 */
	public DataForm(String name, int order) {
		// Neither value is checked. DataFormComparator sorts forms by order.
		this.name = name;
		this.order = order;
	}

	/**
	 * Get form name.
	 * 
	 * @return name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Get display order.
	 * 
	 * @return order
	 */
	public int getOrder() {
		return order;
	}

	/**
	 * Clone.
	 * 
	 * @return new DataForm with the same name and order.
	 */
	@Override
	public DataForm clone() {
		try {
			// A shallow copy is enough here because the fields are an immutable String and an int.
			return (DataForm) super.clone();
		} catch (CloneNotSupportedException cnse) {
			// This cannot happen, because the class implements Cloneable. Catching it keeps the
			// checked exception out of clone's signature.
			throw new IllegalStateException("Data Form cannot be cloned.");
		}
	}
}
