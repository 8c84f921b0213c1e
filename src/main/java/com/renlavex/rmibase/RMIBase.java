/*
 * Base class for objects published over Java RMI. Each instance gets a process-unique number
 * wrapped in a RemoteId. export records the object weakly under that id and publishes it on the
 * ORB's default port. unexport withdraws it and stores a stack trace with the unexport monitor.
 * localize uses the same map to turn a stub from this process back into the live object.
 */
package com.renlavex.rmibase;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.WeakHashMap;

public class RMIBase
    implements RemoteOpsRMI, Serializable {

    static int idGenerator = 0;
    static synchronized int nextId() {
        return idGenerator++;
    }

    /**
     * Both the keys and the WeakReference values are weak, so an entry never keeps an object
     * alive. Each object holds its own RemoteId strongly, so its entry lasts as long as the object
     * does.
     */
    static Map referenceMap = Collections.synchronizedMap(new WeakHashMap());

    private boolean exported = false;

    private RemoteId remoteId;
    /**
     * Field initializers run before the constructor body, so the RemoteId built there already sees
     * this number.
     */
    public final int id = nextId();

    public RMIBase() {
        remoteId = new RemoteId(this);
    }

    public synchronized Remote export() throws RemoteException {
        // A second export returns the existing stub instead of exporting again, which RMI would
        // reject for an object already exported.
        if (exported) {
            return UnicastRemoteObject.toStub(this);
        }
        referenceMap.put(remoteId, new WeakReference(this));
        int defaultPort = ORB.getInstance().getDefaultPort();
        Remote stub = UnicastRemoteObject.exportObject(this, defaultPort);
        exported = true;

        return stub;
    }

    public void unexport() {
        if (exported) {
            synchronized (this) {
                try {
                    if (exported) {
                        UnicastRemoteObject.unexportObject(this, false);
                        try {
                            UnexportMonitorImpl.getInstance().setUnexportStackTrace(remoteId, new Throwable("unexport trace, @=" + new Date()));
                        } catch(RemoteException re) {}
                    }
                } catch(NoSuchObjectException e) {
                    throw new RmiRuntimeException(e);
                } finally {
                    exported = false;
                }
            }
        }
    }

    public RemoteId getRemoteId() {
        return remoteId;
    }

    /**
     * Returns the argument itself when its id comes from another process, was never exported here,
     * or its object has been collected.
     */
    public static RemoteOpsRMI localize(RemoteOpsRMI obj) throws RemoteException {
        RemoteId id = obj.getRemoteId();
        if (id.isLocal()) {
            Reference ref = (Reference) referenceMap.get(id);
            if (ref == null) {
                return obj;
            }
            RemoteOpsRMI ret = (RemoteOpsRMI) ref.get();
            if (ret == null) {
                return obj;
            }
            return ret;
        } else {
            return obj;
        }
    }

    public boolean _is_equivalent(RemoteOpsRMI obj) throws RemoteException {
        return remoteId.equals(obj.getRemoteId());
    }

    public boolean _is_equivalent(RemoteOps obj) {
        return remoteId.equals(obj.getRemoteId());
    }

    /**
     * Reduces the id by repeated subtraction, for example objId 23 with max 10 gives 13 and then
     * 3.
     */
    public int _hash(int max) throws RemoteException {
        int ret = remoteId.objId;
        while (ret > max) ret = ret - max;
        return ret;
    }

    public UnexportMonitorRMI getUnexportMonitor() throws RemoteException {
        return UnexportMonitorImpl.getInstance();
    }

    /**
     * Serialization sends the stub in place of the object, exporting it first if needed.
     */
    public Object writeReplace() {
        Remote stub;
        try {
            stub = export();
            if (stub == null) {
                throw new NullPointerException("could not export: " + getClass().getName());
            }
            return stub;
        } catch(RemoteException e) {
            throw new RmiRuntimeException(e);
        }
    }

}
