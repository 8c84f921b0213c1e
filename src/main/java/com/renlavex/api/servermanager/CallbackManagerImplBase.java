package com.renlavex.api.servermanager;

import com.renlavex.rmibase.RMIBase;

/**
 * This is a base implementation class for a RMI server interface class. This is
 * the class that listens for calls from the client, and then converts the RMI
 * calls into interface method calls on the relevant implementations of
 * interface objects.
 * 
 */
public abstract class CallbackManagerImplBase extends RMIBase implements CallbackManagerRMI {
}
