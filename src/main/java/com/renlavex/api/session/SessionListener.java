package com.renlavex.api.session;

import com.renlavex.rmibase.RemoteOps;

/**
 * Interface to a client that will receive notice when this session closes.
 * 
 * 
 */
public interface SessionListener extends SessionListenerOperations, RemoteOps {
  
}
