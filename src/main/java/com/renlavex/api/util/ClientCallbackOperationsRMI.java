package com.renlavex.api.util;

import com.renlavex.api.callback.CallbackOperationsRMI;

/**
 * This interface mirrors ClientCallback on the server side. Clients can instantiate this object
 * and then assign to a SessionClient object to get behaviors that implement a particular client.
 * 
 */
public interface ClientCallbackOperationsRMI extends CallbackOperationsRMI {
}
