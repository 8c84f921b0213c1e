/*
 * Wraps an RMI object in a dynamic proxy that implements a requested interface plus ProxyOps,
 * caching one proxy per remote id and interface. The handler answers ProxyOps calls itself. Other
 * calls are forwarded by name and parameter types to the wrapped object, which is swapped for the
 * live local object on the first call when its id belongs to this JVM. When a call fails, the
 * handler fetches and prints any unexport trace from the owning JVM's monitor, then rethrows
 * unchecked and declared exceptions and wraps the rest in ProxyException.
 */
package com.renlavex.rmibase;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.Comparator;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.WeakHashMap;

public class RmiProxy implements InvocationHandler, ProxyOps, Serializable {

    static final ClassLoader theClassLoader = RemoteOps.class.getClassLoader();

    private Object proxyObject;
    private ProxyId proxyId;
    /**
     * Transient, so a deserialized handler redoes the local check on its first forwarded call.
     */
    private transient boolean localChecked = false;

    /**
     * Cache of live proxies. The value is a WeakReference and the key is reachable only through
     * the proxy's handler, so an entry stays only while its proxy is reachable.
     */
    private static Map proxyMap = new WeakHashMap();
    /**
     * Monitors keyed by JVM UID, so each remote JVM is asked for its monitor only until one fetch
     * succeeds.
     */
    private static Map monitorMap = new Hashtable();

    private RmiProxy(Object obj, Class c, ProxyId proxyId) {
        proxyObject = obj;
        this.proxyId = proxyId;

        UnexportMonitorRMI monitor = (UnexportMonitorRMI) monitorMap.get(this.proxyId.rmid.vimId);
        if (monitor == null) {
             if (obj instanceof RemoteOps) {
                monitor = ((RemoteOps) obj).getUnexportMonitor();
            } else if (obj instanceof RemoteOpsRMI) {
                try {
                    monitor = ((RemoteOpsRMI) obj).getUnexportMonitor();
                } catch(RemoteException e) {}
            }
            if (monitor != null) {
                monitorMap.put(this.proxyId.rmid.vimId, monitor);
            }
        }
    }

    public static Object create(Object obj, Class c) {
        if (isInstanceOfInterface(obj, c)) {
            return obj;
        }

        RemoteId prevRmid = null;
        if (obj instanceof ProxyOps) {
            ProxyOps proxyOps = (ProxyOps) obj;
            obj = proxyOps.getUnderlying();
            prevRmid = proxyOps.getRemoteId();
        }
        // Anything that is not a proxy must be an RMI object here, otherwise this cast fails with
        // ClassCastException.
        RemoteOpsRMI remoteOpsRMI = (RemoteOpsRMI) obj;
        try {
            if (prevRmid == null) {
                prevRmid = remoteOpsRMI.getRemoteId();
            }
        } catch(Exception e) {
            throw new RmiRuntimeException(e);
        }

        // The handler is built before the cache lookup, so its constructor's monitor lookup runs
        // even when a cached proxy is returned.
        RmiProxy handler = new RmiProxy(obj, c, new ProxyId(prevRmid, c));
        // Sorting by name gives the same interface order for the same set, so Proxy reuses one
        // generated class.
        TreeSet classes = new TreeSet(new Comparator() {
            public int compare(Object o1, Object o2) {
                Class c1 = (Class) o1;
                Class c2 = (Class) o2;
                return c1.getName().compareTo(c2.getName());
            }
        });
        classes.add(ProxyOps.class);
        addClasses(classes, c);
        ProxyOps ret = null;
        // Lookup and insert run under one lock, so two threads cannot create different proxies for
        // the same ProxyId.
        synchronized (proxyMap) {
            Reference ref = (Reference) proxyMap.get(handler.proxyId);
            if (ref != null) {
                ret = (ProxyOps) ref.get();
            }
            if (ret == null) {
                ret = (ProxyOps) Proxy.newProxyInstance(
                    theClassLoader, (Class []) classes.toArray(NO_CLASSES), handler);
                proxyMap.put(handler.proxyId, new WeakReference(ret));
            }
        }
        return ret;
    }

    private static Class [] NO_CLASSES = new Class[0];

    /**
     * For an interface, adds it and its superinterfaces. For a class, adds the interfaces it
     * declares directly and their superinterfaces, but not those inherited from its superclasses.
     */
    private static void addClasses(TreeSet ts, Class c) {
        if (c == null) {
            return;
        }
        if (c.isInterface()) {
            ts.add(c);
        }
        Class [] ifaces = c.getInterfaces();
        for(int i = 0; i < ifaces.length; ++i) {
            addClasses(ts, ifaces[i]);
        }
        if (c.isInterface()) {
            addClasses(ts, c.getSuperclass());
        }
    }

    public static boolean isInstanceOfInterface(Object o, Class iface) {
        Class c = o.getClass();
        return isInstanceOfInterface(c, iface);
    }

    private static boolean isInstanceOfInterface(Class c, Class iface) {
        if (c == null) {
            return false;
        }

        if (c == iface) {
            return true;
        }

        Class [] ifaces = c.getInterfaces();
        for(int i = 0; i < ifaces.length; ++i) {
            if (isInstanceOfInterface(ifaces[i], iface)) {
                return true;
            }
        }

        return isInstanceOfInterface(c.getSuperclass(), iface);
    }

    public Object invoke(Object proxy, Method method, Object [] args) throws Throwable {
        try {
            // ProxyOps methods run on this handler, so getUnderlying and getRemoteId describe the
            // proxy itself.
            if (method.getDeclaringClass() == ProxyOps.class) {
                return method.invoke(this, args);
            } else {
                if (!localChecked) {
                    localChecked = true;
                    try {
                        if (proxyId != null && proxyId.rmid != null && proxyId.rmid.isLocal()) {
                            proxyObject = RMIBase.localize((RemoteOpsRMI) proxyObject);
                        }
                    } catch(RemoteException e) {
                        throw new RmiRuntimeException(e);
                    }
                }

                // Looked up on the concrete class on each call, so the target must have a public
                // method with the same name and parameter types.
                Method altMethod = proxyObject.getClass().getMethod(method.getName(), method.getParameterTypes());
                altMethod.setAccessible(true);
                return altMethod.invoke(proxyObject, args);
            }
        } catch(InvocationTargetException ie) {
            reportOnUnexport();
            Throwable t = ie.getCause();
            // Unchecked causes pass through unchanged. A checked cause passes only if its class or
            // a superclass is declared by the interface method, for example ConnectException under
            // a declared RemoteException. Any other cause becomes a ProxyException.
            if (t instanceof RuntimeException || t instanceof Error) {
                throw t;
            } else {
                Class [] exceptions = method.getExceptionTypes();
                Class tc = t.getClass();
                for(int i = 0; i < exceptions.length; ++i) {
                    if (isFrom(tc, exceptions[i])) {
                        throw t;
                    }
                }
                throw new ProxyException(t);
            }
        } catch(Throwable e) {
            reportOnUnexport();
            throw new ProxyException(e);
        }
    }

    /**
     * Skipped for local ids. Any failure while asking the monitor is printed rather than thrown,
     * so the original error still propagates.
     */
    private void reportOnUnexport() {
        try {
            if (proxyId.rmid.isLocal()) {
                return; // local object calls will never cause an RMI failure
            }
            UnexportMonitorRMI monitor = (UnexportMonitorRMI) monitorMap.get(proxyId.rmid.vimId);
            if (monitor != null) {
                Throwable unexportTrace = monitor.getUnexportStackTrace(proxyId.rmid);
                if (unexportTrace != null) {
                    System.out.println("Unexport trace printed at: " + new Date());
                    unexportTrace.printStackTrace();
                }
            }
        } catch(Throwable e) {
             e.printStackTrace();
        }
    }

    private static boolean isFrom(Class c1, Class c2) {
        while(c1 != null) {
            if (c1 == c2) {
                return true;
            }
            c1 = c1.getSuperclass();
        }
        return false;
    }

    public Object getUnderlying() {
        return proxyObject;
    }

    public RemoteId getRemoteId() {
        return proxyId.rmid;
    }

    public boolean _is_equivalent(RemoteOps ops) {
        return ops.getRemoteId().equals(proxyId.rmid);
    }

    public Object readResolve() {
        return this;
    }

    public static Object getImpl(Object o) {
        if (o instanceof ProxyOps) {
            ProxyOps p = (ProxyOps) o;
            o = p.getUnderlying();
        }
        return o;
    }

    /**
     * @param list List
     * @param aClass Class
     * @return Object[]
     */
    public static Object [] createProxyList(List list, Class aClass) {

        try {
            // The array's runtime component type is aClass, so callers can cast it to an array of
            // that interface. A two-element list yields a length-two array of proxies.
            Object [] ret = (Object []) Array.newInstance(aClass, list.size());

            for(int i = 0; i < list.size(); ++i)
                ret[i] = create(list.get(i), aClass);
            return ret;

        } catch(NegativeArraySizeException e) {
            // Should never happen.
            throw new Error(e);
        }
    }

}
