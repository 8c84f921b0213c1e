package com.renlavex.api.callback;

import com.renlavex.rmibase.RemoteOpsRMI;

import java.rmi.RemoteException;

/**
 * Interface Operations provided by a server side callback and used by the client side callback handler.
 */
public interface CallbackOperationsRMI extends RemoteOpsRMI {

    /**
     * Look for and return the next callback to be delivered to the client. This is used remotely by the callback
     * handler.
     * @return the next callback to deliver to the client.
     * @throws RemoteException If there is a problem communicating with the client.
     */
    public CallbackData getNextCallback() throws RemoteException;

    /**
     * Deliver an object from a return state back to the client.
     * @param returnValue The return value resulting from a method invocation on the client.
     * @throws RemoteException If there is a problem communicating with the client.
     */
    public void callbackReturn(Object returnValue) throws RemoteException;

    /**
     * Deliver an object from an exceptional return state back to the client.
     * @param returnException The exception resulting from a method invocation on the client.
     * @throws RemoteException If there is a problem communicating with the client.
     */
    public void callbackException(Throwable returnException) throws RemoteException;

    /**
     * Stop this callback object. This is used remotely by the callback handler.
     * @throws RemoteException If there is a problem communicating with the client.
      */
    public void stopCallbacks() throws RemoteException;
}
