/*
 * Lists the aggregation kinds and records whether each needs a field; only Count is built with
 * false, and the others default to true.
 */
package com.renlavex.api.datatype.datatypelayout;

public enum AggregationType {
	Total,
	Average,
	Minimum,
	Maximum,
	Count(false),
	;

	private boolean isFieldRequired;
	
	private AggregationType() {
		isFieldRequired = true;
	}
	
	private AggregationType(boolean isFieldRequired) {
		this.isFieldRequired = isFieldRequired;
	}
	
	public boolean isFieldRequired() {
		return isFieldRequired;
	}
}
