package com.renlavex.api.layout;

/**
 * Relation to the open component used to restrict a query. Each value carries an integer constant.
 */
public enum ComponentRelationType
{
	/**
	 * Retrieves the ancestors of the open component.
	 */
	Ancestor(4),

	/**
	 * Retrieves the descendants of the open component.
	 */
	Descendant(3),

	/**
	 * Retrieves the parent of the open component, if available.
	 */
	Parent(2),

	/**
	 * Retrieves the child components of the open component.
	 */
	Child(1);

	private int queryRestriction;

	ComponentRelationType(int queryRestrictionConstant)
	{
		this.queryRestriction = queryRestrictionConstant;
	}

	/**
	 * Returns the stored constant, for example Parent gives 2. Declaration order runs from 4 down
	 * to 1, so ordinal() does not match this value.
	 */
	public int getQueryRestriction()
	{
		return this.queryRestriction;
	}
}
