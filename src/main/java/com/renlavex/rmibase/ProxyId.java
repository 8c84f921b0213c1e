/*
 * Identifies one proxy by the remote object's id plus the proxied interface's name, so the same
 * remote object seen through two interfaces gets two distinct keys.
 */
package com.renlavex.rmibase;

import java.io.Serializable;

public class ProxyId implements Serializable {

    public RemoteId rmid;
    public String className;

    public ProxyId(RemoteId rmid, Class c) {
        this.rmid = rmid;
        className = c.getName();
    }

    public int hashCode() {
        return rmid.hashCode();
    }

    public boolean equals(Object obj) {
        if (obj instanceof ProxyId) {
            ProxyId proxyId = (ProxyId) obj;
            return rmid.equals(proxyId.rmid) && className.equals(proxyId.className);
        } else {
            return false;
        }
    }

}
