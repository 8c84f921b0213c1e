/*
 * Gives user-bearing contexts a ClientCallbackOperations handle through one getter.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.util.ClientCallbackOperations;

public interface HasClientCallback extends HasUser {

    ClientCallbackOperations getClientCallback();
}
