package com.renlavex.api.servermanager;

import com.renlavex.rmibase.RMIBase;

/**
 * This class implements a proxy that is used to invoke callback methods that
 * affect a client in an operative manner.
 * 
 */
public abstract class CallbackProxyImplBase extends RMIBase implements CallbackProxyRMI {
}
