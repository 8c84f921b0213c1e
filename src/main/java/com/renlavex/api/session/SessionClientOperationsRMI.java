package com.renlavex.api.session;

import com.renlavex.api.callback.CallbackOperationsRMI;

/**
 * Base RMI interface class for communicating with the server from the client.
 * This interface should not be used to access callback methods.
 * 
 * @see com.renlavex.api.session.SessionClientRMI
 */
public interface SessionClientOperationsRMI extends CallbackOperationsRMI {
}
