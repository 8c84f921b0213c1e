package com.renlavex.rmibase;

/**
 * Object adapter type of the CORBA-style naming kept from an older design; only POAHelper refers
 * to it. Objects are exported through RMIBase.export.
 */
public interface POA {

}
