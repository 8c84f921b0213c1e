/*
 * Gets and sets an optional default value, which can be null because it is a Double.
 */
package com.renlavex.api.charts;

public interface HasDefaultValue {

	public Double getDefaultValue();

	public void setDefaultValue(Double defaultValue);
}
