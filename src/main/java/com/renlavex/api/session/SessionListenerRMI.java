package com.renlavex.api.session;

import com.renlavex.rmibase.RemoteOpsRMI;

/**
 * Interface to a client that will receive notice when this session closes.
 * 
 *
 */
public interface SessionListenerRMI extends SessionListenerOperationsRMI, RemoteOpsRMI {
}
