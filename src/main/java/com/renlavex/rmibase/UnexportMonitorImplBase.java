/*
 * Joins RMIBase's export support to the monitor's remote interface.
 */
package com.renlavex.rmibase;

public abstract class UnexportMonitorImplBase extends RMIBase implements UnexportMonitorRMI {}
