/*
 * Lets callers reach through a proxy to the wrapped object and its remote id, and compare identity
 * by remote id.
 */
package com.renlavex.rmibase;

public interface ProxyOps {

    public Object getUnderlying();
    public RemoteId getRemoteId();
    boolean _is_equivalent(RemoteOps obj);

}
