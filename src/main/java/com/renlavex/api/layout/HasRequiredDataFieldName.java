package com.renlavex.api.layout;

/**
 * A flag interface that signifies that the data field name is necessary
 * in implementations of this class
 *
 */
public interface HasRequiredDataFieldName extends HasDataFieldName {
}
