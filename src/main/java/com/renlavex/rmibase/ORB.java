package com.renlavex.rmibase;

import java.rmi.AlreadyBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

/**
 * Local RMI broker of this JVM: the port RMIBase exports objects on, and an RMI registry on that
 * same port in which servers are bound by name (see VeloxOrbHelper.bindServer).
 */
public class ORB {

    /**
     * The instance is created when the class loads. No registry exists until the first bind.
     */
    private static final ORB instance = new ORB();

    private Registry registry;

    private ORB() {}

    public static ORB getInstance() {
        return instance;
    }

    /**
     * The standard RMI registry port, unless the system property com.renlavex.rmibase.port names
     * another (0 = any free port). Exported objects share it with the registry, since both live
     * in this JVM.
     */
    public int getDefaultPort() {
        // The property is read on every call. Integer.getInteger falls back to the standard port
        // when the property is missing or not a number.
        return Integer.getInteger("com.renlavex.rmibase.port", Registry.REGISTRY_PORT);
    }

    /**
     * Binds an exported object under the given name in the registry on the default port; the
     * registry is created on first use. A name that is already bound is not replaced.
     */
    public synchronized void bind(String name, RemoteOpsRMI obj) throws RemoteException, AlreadyBoundException {
        // The method is synchronized, so the registry is created only once. A second
        // createRegistry on the same port in this JVM would fail.
        if (registry == null) {
            registry = LocateRegistry.createRegistry(getDefaultPort());
        }
        // Registry.bind throws AlreadyBoundException for a name already in use.
        registry.bind(name, obj);
    }

}
