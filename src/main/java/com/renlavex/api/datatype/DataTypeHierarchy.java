package com.renlavex.api.datatype;

import java.io.Serializable;
import java.util.Objects;

/**
 * Plain serializable value describing one parent-to-child link between data types. Unlike the
 * remote interfaces, it is sent by copy, so changes reach the server only when passed back to the
 * server.
 */
public class DataTypeHierarchy implements Serializable {
	/**
	 * Parent data type
	 */
	private String parentDataTypeName;
	/**
	 * Child data type
	 */
	private String childDataTypeName;
	/**
	 * Indicates if the child data type can have many parents.
	 */
	private Boolean underMany;

	/**
	 * Boxed like underMany, so the copy constructor can carry a null through unchanged.
	 */
	private Boolean singleChild;

	public DataTypeHierarchy(String childDataTypeName, String parentDataTypeName,
			boolean underMany) {
		this.childDataTypeName = childDataTypeName;
		this.parentDataTypeName = parentDataTypeName;
		this.underMany = underMany;
		// The three-argument form always starts as a normal relationship, so more than one child
		// of this type is allowed per parent.
		singleChild = false;
	}

	/**
	 * Constructor for working with the single child flag.
	 * 
	 * @param childDataTypeName  the child data type name.
	 * @param parentDataTypeName the parent data type name.
	 * @param underMany          indicates if under many is possible.
	 * @param singleChild        indicates if this is a single child data type, can
	 *                           only have one child instance per parent data type.
	 */
	public DataTypeHierarchy(String childDataTypeName, String parentDataTypeName,
			boolean underMany, boolean singleChild) {
		this.childDataTypeName = childDataTypeName;
		this.parentDataTypeName = parentDataTypeName;
		this.underMany = underMany;
		this.singleChild = singleChild;
	}

	/**
	 * Private copy constructor, should call {@link #copy()} to create a copy
	 * 
	 * @param dataTypeHierarchy the hierarchy to copy
	 */
	private DataTypeHierarchy(DataTypeHierarchy dataTypeHierarchy) {
		// Goes through the setters so that both boxed flags are copied as they stand, including
		// null.
		setChildDataTypeName(dataTypeHierarchy.getChildDataTypeName());
		setParentDataTypeName(dataTypeHierarchy.getParentDataTypeName());
		setUnderMany(dataTypeHierarchy.isUnderMany());
		setSingleChild(dataTypeHierarchy.isSingleChild());
	}

	public String getParentDataTypeName() {
		return parentDataTypeName;
	}

	public void setParentDataTypeName(String parentDataTypeName) {
		this.parentDataTypeName = parentDataTypeName;
	}

	public String getChildDataTypeName() {
		return childDataTypeName;
	}

	public void setChildDataTypeName(String childDataTypeName) {
		this.childDataTypeName = childDataTypeName;
	}

	public Boolean isUnderMany() {
		return underMany;
	}

	public void setUnderMany(Boolean underMany) {
		this.underMany = underMany;
	}

	/**
	 * If true we should only have one instance of a data type under its parent.
	 * 
	 * @return if this is a single child relationship.
	 */
	public Boolean isSingleChild() {
		return singleChild;
	}

	/**
	 * You can set the relationship to be a single child. When turned on, each
	 * parent data type can only have one of these child type under them. This is
	 * distinct from underMany. underMany indicates if many different types of this
	 * child data type relationship are possible. Simply put, can there be many
	 * parents.
	 * 
	 * @param singleChild indicates if this relationship should only allow for one
	 *                    child
	 */
	public void setSingleChild(Boolean singleChild) {
		this.singleChild = singleChild;
	}

	/**
	 * Returns copy of the dth
	 * 
	 * @return new dth that has cloned values of this dth
	 */
	public DataTypeHierarchy copy() {
		return new DataTypeHierarchy(this);
	}

	/**
	 * Creates a equality based on the parent and child dty name.
	 */
	@Override
	public boolean equals(Object o) {
		// Identity is the parent and child pair only. Two hierarchies that differ just in
		// underMany or singleChild are equal and hash alike. A set or map keyed on them keeps one
		// entry per link.
		if (this == o)
			return true;
		if (!(o instanceof DataTypeHierarchy)) {
			return false;
		}
		DataTypeHierarchy that = (DataTypeHierarchy) o;
		return Objects.equals(parentDataTypeName, that.parentDataTypeName)
				&& Objects.equals(childDataTypeName, that.childDataTypeName);
	}

	@Override
	public int hashCode() {
		// Must hash the same two fields equals compares, or lookups in hashed collections break.
		return Objects.hash(parentDataTypeName, childDataTypeName);
	}

	@Override
	public String toString() {
		// Unboxes both flags, so it needs underMany and singleChild to be non-null. Example
		// output: "A->Many Parents->B" when only underMany is true.
		return parentDataTypeName + "->" + (underMany ? "Many Parents->" : "")
				+ (singleChild ? "Single Child->" : "") + childDataTypeName;
	}
}
