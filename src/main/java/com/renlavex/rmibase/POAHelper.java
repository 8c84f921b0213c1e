/*
 * Supplies a narrow step for a POA that hands back the same instance unchanged.
 */
package com.renlavex.rmibase;

public class POAHelper {

    public static POA narrow(POA poa) {
        return poa;
    }

}
