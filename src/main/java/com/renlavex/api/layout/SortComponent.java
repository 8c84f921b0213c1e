/*
 * Holds the four values LayoutComponent.compareTo reads, in tie-break order.
 */
package com.renlavex.api.layout;

public interface SortComponent {
	 Integer getOrder();

	 Integer getColumn();

	 String getDisplayName();

	 String getComponentName();
}
