/*
 * Supplies an untyped context object; callers must cast it to use it.
 */
package com.renlavex.api.plugin.context;

public interface HasContextData {

    Object getContextData();
}
