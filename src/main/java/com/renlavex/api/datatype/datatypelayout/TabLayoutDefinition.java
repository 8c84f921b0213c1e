/*
 * A tab of a data type layout whose contents are limited by its type parameter to tabbable
 * components. Copying passes the recursive flag through to the superclass copy constructor, which
 * decides how deeply the contents are copied.
 */
package com.renlavex.api.datatype.datatypelayout;

import com.renlavex.api.layout.TabDefinition;

import java.io.Serializable;

/**
 * Defines a tab definition for data type layouts.
 */
public class TabLayoutDefinition extends TabDefinition<TabbableLayoutComponent> implements Serializable {

	private TabLayoutDefinition(TabLayoutDefinition tabLayoutDefinition, boolean recursive) {
		super(tabLayoutDefinition, recursive);
	}

	public TabLayoutDefinition(String tabName, String displayName) {
		super(tabName, displayName);
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public TabLayoutDefinition copy(boolean recursive) {
		return new TabLayoutDefinition(this, recursive);
	}

}
