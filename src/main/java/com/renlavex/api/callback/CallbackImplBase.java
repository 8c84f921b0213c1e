package com.renlavex.api.callback;

import com.renlavex.api.util.ServerException;
import com.renlavex.rmibase.RMIBase;
import com.renlavex.util.LogWriter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * This class provides a default CallbackRMI implementation.
 */
public abstract class CallbackImplBase extends RMIBase implements CallbackRMI, InvocationHandler {

	private static final LogWriter logWriter = new LogWriter(CallbackImplBase.class);

	private final Object callbackMutex = new Object();

	private final Object returnValueMutex = new Object();

	private List<CallbackData> callbackDataList;

	private boolean callbackReturned;
	// Replies still owed by the client for calls that stopped waiting; they arrive in delivery order.
	private int staleReplies;
	private Object returnValue;
	private Throwable returnException;

    private volatile boolean noMoreCallbacks;

	private long callbackReturnTimeout;
    private boolean isDisconnected;

    /**
     * Create a CallbackImplBase object that will wait a specified number of seconds for a callback to return.
     * This callbackReturnTimeout is required for proper RMI cleanup for methods where the client expects a return value or exceptions.
     *
     * @param callbackReturnTimeout  The number of seconds that will be allowed to transpire before a timed out exception is sent
     * back to the client. Non-positive values result in an infinite wait.
     */
	public CallbackImplBase(long callbackReturnTimeout) {
        if (callbackReturnTimeout > 0) {
            // The constructor takes seconds but Object.wait takes milliseconds; for example, 30
            // becomes 30000.
            this.callbackReturnTimeout = callbackReturnTimeout * 1000;
        } else {
            // For Object.wait, zero means wait with no limit, so every non-positive input becomes
            // an infinite wait.
            this.callbackReturnTimeout = 0;
        }
        noMoreCallbacks = false;
        isDisconnected = false;
        callbackDataList = new ArrayList<CallbackData>();
	}

	/**
	 * Enqueue a CallbackData object to be processed by the client holding the CallbackHandler. Callbacks are delivered
	 * in the order they are enqueued.
	 *
	 * @param callbackData The callback to enqueue.
	 * @throws InternalError If callbacks have already been stopped.
	 * @see #noMoreCallbacks()
	 */
	public void enqueueCallbackData(CallbackData callbackData) {
		synchronized (callbackMutex) {
			if (noMoreCallbacks) {
				// Once stopped, the queue is closed; enqueueing after that is treated as a
				// programming error.
				throw new InternalError("callback object stopped");
			}
			callbackDataList.add(callbackData);
			// Wakes a getNextCallback caller that is waiting on an empty queue.
			callbackMutex.notify();
		}
	}

    /**
     * Look for and return the next callback to be delivered to the client. This is used remotely by the callback
     * handler.
     *
     * @return the next callback to deliver to the client.
     * @throws RemoteException If there is a problem communicating with the client.
     * @see #noMoreCallbacks()
     */
    @Override
    public CallbackData getNextCallback() throws RemoteException {
        CallbackData callbackData = null;
	    while (!noMoreCallbacks) {
		    synchronized (callbackMutex) {
			    if (callbackDataList.isEmpty()) {
				    try {
					    // The timeout only bounds each wait; the loop re-checks noMoreCallbacks
					    // and keeps polling, so this call blocks until data arrives or callbacks
					    // stop.
					    callbackMutex.wait(callbackReturnTimeout);
				    } catch (InterruptedException e) {
					    // Keep going...
					    logWriter.logError(e);
				    }
			    } else {
				    // Removing from the head gives first-in, first-out delivery.
				    callbackData = callbackDataList.remove(0);
				    return callbackData;
			    }
		    }
	    }
        // After a stop, even queued entries that were never delivered give way to this end marker.
        return new NoMoreCallbacksCallbackData();
    }

    /**
     * Deliver an object from a return state back to the client.
     *
     * @param returnValue The return value resulting from a method invocation on the client.
     * @throws RemoteException If there is a problem communicating with the client.
     */
    @Override
    public void callbackReturn(Object returnValue) throws RemoteException {
        synchronized (returnValueMutex) {
            if (staleReplies > 0) {
                staleReplies--;
                return;
            }
            this.returnValue = returnValue;
            callbackReturned = true;
            returnValueMutex.notify();
        }
    }

    /**
     * Deliver an object from an exceptional return state back to the client.
     *
     * @param returnException The exception resulting from a method invocation on the client.
     * @throws RemoteException If there is a problem communicating with the client.
     */
    @Override
    public void callbackException(Throwable returnException) throws RemoteException {
        synchronized (returnValueMutex) {
            if (staleReplies > 0) {
                staleReplies--;
                return;
            }
            this.returnException = returnException;
            callbackReturned = true;
            returnValueMutex.notify();
        }
    }

	/**
	 * Stop this callback object. This is used remotely by the callback handler.
	 *
	 * @throws RemoteException If there is a problem communicating with the client.
	 */
	@Override
	public void stopCallbacks() throws RemoteException {
		noMoreCallbacks();
	}

    /**
     * Call this when you are sure no more callbacks will be desired.
     */
    public void noMoreCallbacks() {
        // Set before taking the lock so that pollers, who read this volatile field outside the
        // lock, see it on their next pass.
        noMoreCallbacks = true;
        synchronized (callbackMutex) {
            callbackMutex.notify();
        }
    }

	/**
	 * The CallbackImplBase class implements the InvocationHandler interface. This means that it
	 * can be passed as the InvocationHandler to Proxy.newProxyInstance(). Calling any of the callback
	 * methods on such a proxy results in invoke() being called here, which forwards the invoked method
	 * to the client as a MethodCallbackData.
	 */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Create a methodCallbackData object based on the invoked method.
        MethodCallbackData methodCallbackData = new MethodCallbackData(method, args);
        return invokeMethodCallback(methodCallbackData);
    }

	/**
	 * Invoke the given methodCallbackData on the client and wait for a reply if the method has a return value
	 * or declares exceptions.
	 *
	 * @param methodCallbackData The methodCallbackData to invoke.
	 * @return The methodCallbackData return value.
	 * @throws Exception If the client callback has been disconnected.
	 * @throws ServerException If the client did not reply within the callback return timeout.
	 * @throws Throwable If an exception results from the MethodCallbackData invocation on the client.
	 */
	public Object invokeMethodCallback(MethodCallbackData methodCallbackData) throws Throwable {
		// Allow only one return value at a time.
		synchronized (returnValueMutex) {
			// Reset the values.
			returnValue = null;
			returnException = null;
			// The whole exchange holds returnValueMutex, so only one callback waits for a reply at
			// a time; callbackReturn and callbackException block until wait() releases the lock.
			callbackReturned = false;

			// A client that stopped its callbacks (CallbackHandler.disconnect) is disconnected too.
			if (noMoreCallbacks) {
				throw new Exception("Client Callback disconnected.");
			}
			// Queue the methodCallbackData to be executed on the client.
			enqueueCallbackData(methodCallbackData);
			if (methodCallbackData.hasReturnValue() || methodCallbackData.throwsExceptions()) {
                // This check runs after enqueueing, so even a disconnected client still has the
                // call queued.
                if (isDisconnected) {
	                throw new Exception("Client Callback disconnected.");
                }
				try {
                    long startCBTime = System.currentTimeMillis();
                    do {
                        long waitTime = callbackReturnTimeout;
                        if (callbackReturnTimeout > 0) {
                            // The remaining time is measured from the first wait, so spurious
                            // wakeups do not extend the total; for example, with 30000 ms and
                            // 12000 ms gone, the next wait is 18000.
                            waitTime = (callbackReturnTimeout - (System.currentTimeMillis() - startCBTime));
                            if (waitTime <= 0) {
                                break;
                            }
                        }
                        returnValueMutex.wait(waitTime);
                    } while (!callbackReturned);
				} catch (InterruptedException ie) {
                    // An interrupted wait marks the client as disconnected, and every later call
                    // that expects a reply then fails at once.
                    isDisconnected = true;
                    throw ie;
				}
                if (callbackReturned) {
                    // Get the return value / exception sent from client.
                    if (returnException != null) {
						throw returnException;
                    } else {
                        return returnValue;
                    }
                } else {
                    // Reached only when the timeout ran out with no reply.
                    synchronized (callbackMutex) {
                        if (!callbackDataList.remove(methodCallbackData)) {
                            staleReplies++;
                        }
                    }
                    throw new ServerException("Prompt Cancelled: You were idle too long.");
                }
			}
			// If we get here, the method has void return type and throws no exceptions.
			return null;
		}
	}
}
