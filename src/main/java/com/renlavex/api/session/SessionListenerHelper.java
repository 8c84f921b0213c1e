package com.renlavex.api.session;

import com.renlavex.rmibase.RmiProxy;

/**
 * Helper for obtaining a SessionListener proxy for a remote object.
 * 
 *
 */
public abstract class SessionListenerHelper {
  
  /**
   * Wraps a remote object in a proxy that implements SessionListener; the result is cast, so the
   * proxy must implement that interface.
   */
  public static SessionListener narrow(Object obj) {
    return (SessionListener)RmiProxy.create(obj, SessionListener.class);
  }  
}
