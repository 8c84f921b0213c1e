/*
 * Lists two access levels, Public and Private, as plain constants.
 */
package com.renlavex.api.eln.notebookexperiment;

public enum AccessLevel {
	Public,
	Private
}
