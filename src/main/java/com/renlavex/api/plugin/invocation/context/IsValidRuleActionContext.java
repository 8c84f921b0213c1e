/*
 * Marker interface with no members and no parent interfaces.
 */
package com.renlavex.api.plugin.invocation.context;

public interface IsValidRuleActionContext {

}
