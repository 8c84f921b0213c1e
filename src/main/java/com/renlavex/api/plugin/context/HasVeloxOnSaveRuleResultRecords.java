/*
 * Deprecated marker combining the on-save action and rule result records capabilities; declares
 * nothing itself.
 */
package com.renlavex.api.plugin.context;

@Deprecated
public interface HasVeloxOnSaveRuleResultRecords extends HasVeloxOnSaveAction, HasVeloxRuleResultRecords {

}
