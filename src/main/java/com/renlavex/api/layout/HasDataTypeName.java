package com.renlavex.api.layout;

/**
 * Implemented by objects that target a data type and say, through the relation type, how they
 * point at it.
 */
public interface HasDataTypeName {
	/**
	 * @return name of the data type this object will point to
	 */
	public String getDataTypeName();

	/**
	 * Sets name of data type this object will point to
	 * @param dataTypeName name of the data type
	 */
	public void setDataTypeName(String dataTypeName);

	/**
	 * @return how, using data type, this component points to its target
	 */
	public ComponentRelationType getRelationType();

	/**
	 * Sets how, using data type, this component points to its target
	 * @param relationType how this component points to its target
	 */
	public void setRelationType(ComponentRelationType relationType);
}
