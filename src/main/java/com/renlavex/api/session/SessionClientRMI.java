package com.renlavex.api.session;

import com.renlavex.api.callback.CallbackOperationsRMI;
import com.renlavex.api.callback.CallbackRMI;

/**
 * This is an interface used to call back client methods from the server, or to
 * communicate from the client to the server via the RMI interface.
 * Communications to and from the client across the RMI interface will go
 * through this interface.
 * 
 * @see com.renlavex.api.session.SessionClient
 */
public interface SessionClientRMI extends CallbackRMI, CallbackOperationsRMI {
}
