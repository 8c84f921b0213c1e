/*
 * Process-wide remote store of unexport stack traces keyed by RemoteId. A client whose call fails
 * can fetch the trace showing where its target was withdrawn. It keeps at most 5000 entries and
 * evicts the oldest first.
 */
package com.renlavex.rmibase;

import com.renlavex.util.LogWriter;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class UnexportMonitorImpl extends UnexportMonitorImplBase {

    private LinkedHashMap map = new LinkedHashMap();
    private static final int MAX_SIZE = 5000;
    private LogWriter logWriter = new LogWriter(UnexportMonitorImplBase.class);

    private UnexportMonitorImpl() {}

    private static UnexportMonitorImpl instance = new UnexportMonitorImpl();
    public static UnexportMonitorImpl getInstance() {
        return instance;
    }

    public synchronized void setUnexportStackTrace(RemoteId rmid, Throwable trace) throws RemoteException {
        map.put(rmid, trace);
        // Eviction takes the first key in insertion order. Putting an id that is already present
        // replaces its trace without moving it to the end.
        if (map.size() > MAX_SIZE) {
            try {
                Iterator iter = map.keySet().iterator();
                if (iter.hasNext()) {
                    iter.next();
                    iter.remove();
                }
            } catch(Exception e) {
                logWriter.logError(e);
            }
        }
    }

    public synchronized Throwable getUnexportStackTrace(RemoteId rmid) throws RemoteException {
        return (Throwable) map.get(rmid);
    }

    /**
     * Overridden so the shared monitor stays exported; the call only prints a trace.
     */
    public void unexport() {
        new Throwable("can't unexport UnexportMonitorImp!").printStackTrace();
    }

}
