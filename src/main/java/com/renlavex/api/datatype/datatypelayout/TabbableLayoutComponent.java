package com.renlavex.api.datatype.datatypelayout;

/**
 * Marker interface for data type layout components that can be placed within a tab.
 */
public interface TabbableLayoutComponent extends DataTypeLayoutComponent {
	
}
