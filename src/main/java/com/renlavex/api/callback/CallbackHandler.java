package com.renlavex.api.callback;

import com.renlavex.util.LogWriter;

import java.rmi.RemoteException;

/**
 * The CallbackHandler class is used on the client side to handle callbacks from a CallbackRMI object.
 */
public class CallbackHandler {

    private static final LogWriter logWriter = new LogWriter(CallbackHandler.class);

    private CallbackRMI callbackRMI;
    /**
     * Package-private; disconnect interrupts it, and a second handleCallbacks call replaces the
     * reference, leaving the earlier thread running.
     */
    Thread callbackHandlerThread;

    /**
     * Creates a new CallbackHandler from a CallbackRMI and starts a thread that handles callbacks until the
     * disconnect() method is called.
     *
     * @param callbackRMI The callbackRMI.
     */
    public CallbackHandler(CallbackRMI callbackRMI) {
        this.callbackRMI = callbackRMI;
        // The handler thread starts inside the constructor, so getNextCallback is already being
        // polled before the constructor returns.
        handleCallbacks();
    }

    /**
     * Returns the callback rmi of this CallbackHandler.
     */
    public CallbackRMI getCallbackRMI() {
        return callbackRMI;
    }

    /**
     * Starts a thread that handles callbacks until the disconnect() method is called.
     */
    public void handleCallbacks() {
        callbackHandlerThread = new Thread(new CallbackHandlerImpl());
        callbackHandlerThread.start();
    }

    /**
     * Handles callbackData objects sent to the callback RMI until there are no more callbacks.
     */
	class CallbackHandlerImpl implements Runnable {
        /**
         * Reads and handles callbackData objects sent to the callback RMI until a NoMoreCallbacksCallbackData is
         * received, the thread is interrupted or the callback RMI cannot be reached.
         */
        @Override
        public void run() {
            boolean noMoreCallbacks = false;
            while (!noMoreCallbacks) {
                try {
                    // Stop if we get interrupted.
                    if (Thread.interrupted()) {
                        // The interrupt is only noticed between polls; a thread blocked inside
                        // getNextCallback keeps waiting until that remote call returns.
                        break;
                    }
                    // Get callback data from the server side callback object.
                    CallbackData callbackData =
                            callbackRMI.getNextCallback();
                    // Handle the callback data.
                    noMoreCallbacks = handleCallbackData(callbackData);
                } catch (RemoteException e) {
                    // The callback object can't be reached to get the next callback, so stop.
                    logWriter.logError(e);
                    // A RemoteException ends the loop for good, while any other exception is
                    // logged and the next callback is fetched.
                    noMoreCallbacks = true;
                } catch (Exception e) {
                    // Any other failure is logged and handling continues.
                    logWriter.logError(e);
                }
            }
        }
    }

    /**
     * Handles the callbackData object. A NoMoreCallbacksData object results in the Method returning true.
     * A MethodCallbackData object results in the called method being called on the current (client) object.
     *
     * @param callbackData The callback data to be handled.
     * @return true if and only if the callbackData object is a NoMoreCallbacksData object.
     * @throws ClassNotFoundException on a classnotfound error in the MethodCallbackData object.
     * @throws RemoteException Could not communicate with the callback object
     */
    protected boolean handleCallbackData(CallbackData callbackData) throws ClassNotFoundException, RemoteException {
        boolean result = false;
        if (callbackData.isNoMoreCallbacksCallbackData()) {
            result = true;
        } else if (callbackData.isMethodCallbackData()) {
            MethodCallbackData methodCallbackData = (MethodCallbackData) callbackData;
            try {
                Object returnValue = methodCallbackData.invokeMethod(this);
                // The server waits for a reply only when the method is non-void or declares
                // exceptions, so a reply is sent under exactly that condition to keep both sides
                // in step.
                if (methodCallbackData.hasReturnValue() || methodCallbackData.throwsExceptions()) {
                    callbackRMI.callbackReturn(returnValue);
                }
            } catch (Throwable t) {
                // Exceptions the signature allows are sent back to the waiting server; any others
                // are logged and, when the server waits for a reply, also sent back to it.
                if (methodCallbackData.throwsException(t)) {
                    callbackRMI.callbackException(t);
                } else {
                    logWriter.logError(t);
                    if (methodCallbackData.hasReturnValue() || methodCallbackData.throwsExceptions()) {
                        callbackRMI.callbackException(t);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Stops handling callbacks and interrupts the handler thread.
     */
    public void disconnect() {
        try {
            callbackRMI.stopCallbacks();
        } catch (RemoteException e) {
            logWriter.logError(e);
        } finally {
            // Runs even when stopCallbacks fails, so the local thread is always told to stop.
            callbackHandlerThread.interrupt();
        }
    }
}
