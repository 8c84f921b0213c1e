/*
 * Builds server-side ClientCallbackOperations proxies that forward each call through a
 * CallbackProxyRMI created by the static callback manager. setCallbackManager must run before
 * createProxy gets a non-null, unmarked callback; otherwise the null manager field causes a
 * NullPointerException. Proxies carry CallbackProxyMarker so they are never wrapped twice.
 * Failures the invoked method does not declare are logged and replaced by a generic Exception.
 */
package com.renlavex.api.callback;

import com.renlavex.api.servermanager.CallbackManagerRMI;
import com.renlavex.api.servermanager.CallbackProxyRMI;
import com.renlavex.api.util.ClientCallbackOperations;
import com.renlavex.api.util.ClientCallbackRMI;
import com.renlavex.util.LogWriter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;

// This class is used on the server to create ClientCallbackOperations instances.
public class CallbackProxyHelper {
    private static final LogWriter logWriter = new LogWriter(CallbackProxyHelper.class);

    /**
     * Shared by every createProxy call in the JVM; replaced wholesale by each setCallbackManager
     * call.
     */
    private static CallbackManagerRMI callbackManagerRMI;

    private CallbackProxyHelper() {
    }

    public static void setCallbackManager(CallbackManagerRMI callbackManagerRMI) {
        CallbackProxyHelper.callbackManagerRMI = callbackManagerRMI;
    }

    public static CallbackManagerRMI getCallbackManagerRMI() {
        return callbackManagerRMI;
    }

    // Create a server-side proxy for the client's callback.
    public static ClientCallbackOperations createProxy(ClientCallbackRMI clientCallbackRMI) {
        if (clientCallbackRMI == null) {
            return null;
        }
        // Objects built below implement this marker, so passing one back returns it as is rather
        // than stacking a second forwarding layer.
        if (clientCallbackRMI instanceof CallbackProxyMarker) {
            return (ClientCallbackOperations) clientCallbackRMI;
        }
        try {
            CallbackProxyRMI callbackProxyRMI = callbackManagerRMI.createCallbackProxyRMI(clientCallbackRMI);
            return (ClientCallbackOperations) Proxy.newProxyInstance(
                    ClientCallbackOperations.class.getClassLoader(),
                    new Class[] {ClientCallbackOperations.class, CallbackProxyMarker.class},
                    new CallbackProxyInvocationHandler(callbackProxyRMI));
        } catch (RemoteException e) {
            logWriter.logError(e);
            // The RemoteException is wrapped in an unchecked Error, so callers never receive null
            // for a non-null argument.
            throw new Error(e);
        }
    }

    // Handles invocation of method calls on this class's client proxy by forwarding
    // these calls to the server-side proxy (i.e. CallbackProxyRMI).
    static class CallbackProxyInvocationHandler implements InvocationHandler {
        private final CallbackProxyRMI proxyRMI;

        public CallbackProxyInvocationHandler(CallbackProxyRMI proxyRMI) {
            this.proxyRMI = proxyRMI;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Captures the method's declared exception names so the catch below can test the
            // thrown type.
            MethodCallbackData methodCallbackData = new MethodCallbackData(method, args);
            try {
                return proxyRMI.invokeMethod(methodCallbackData);
            } catch (Throwable t) {
                // Errors, RuntimeExceptions and declared types pass through unchanged; for
                // example, a checked IOException from a method declaring none becomes a plain
                // Exception.
                if (methodCallbackData.throwsException(t)) {
                    throw t;
                }
                logWriter.logError(t);
                // The exception is not declared by the callback method, so throw a generic exception.
                throw new Exception("Unknown exception " + t.toString());
            }
        }
    }
}
