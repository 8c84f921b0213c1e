/*
 * Single-constant marker for the basic email integration configuration type.
 */
package com.renlavex.api.email;

public enum BasicType implements IntegrationConfigType {
    BASIC;
}
