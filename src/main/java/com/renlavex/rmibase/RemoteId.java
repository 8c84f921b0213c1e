/*
 * Names an exported object by host address, a per-JVM UID and the object's number. The
 * per-instance fields keep the creator's values through serialization, so isLocal on a received id
 * compares them against the receiving JVM's own values.
 */
package com.renlavex.rmibase;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.server.UID;

public class RemoteId implements Serializable {

    private static UID thisVimId = new UID();
    private static String thisHost;

    static {
        // Ids cannot be built without the local address, so the process exits when the lookup
        // fails.
        try {
            thisHost = InetAddress.getLocalHost().getHostAddress();
        } catch(UnknownHostException e) {
            e.printStackTrace();
            System.exit(1);
        }
    }

    UID vimId = thisVimId;
    String host = thisHost;
    int objId;

    public RemoteId(RMIBase obj) {
        this.objId = obj.id;
    }

    public int hashCode() {
        return objId;
    }

    public boolean equals(Object o) {
        if (o instanceof RemoteId) {
            RemoteId ri = (RemoteId) o;
            return ri.objId == objId && ri.vimId.equals(vimId) && ri.host.equals(host);
        } else {
            return false;
        }
    }

    public boolean isLocal() {
        return vimId.equals(thisVimId) && host.equals(thisHost);
    }

    public String toString() {
        return vimId + ":" + host + ':' + objId;
    }

}
