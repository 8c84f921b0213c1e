package com.renlavex.api.callback;

import java.io.Serializable;

/**
 * Callback data is data that flows from a callback object in the api server to a callback handler in a client.
 *
 * A NoMoreCallbacksCallbackData object is sent to indicate that there will be no more callbacks. A
 * MethodCallbackData object is sent to indicate that a method call should be done on a client object.
 *
 * @see com.renlavex.api.callback.NoMoreCallbacksCallbackData
 * @see com.renlavex.api.callback.MethodCallbackData
 */
public abstract class CallbackData implements Serializable {

	/**
	 * Returns true if this CallbackData object is a NoMoreCallbacksCallbackData.
	 */
	public boolean isNoMoreCallbacksCallbackData() {
		// Subclasses override exactly one of these tests; the handler checks them in place of
		// instanceof, and data that answers false to both is ignored.
		return false;
	}

	/**
	 * Returns true if this CallbackData object is a MethodCallbackData.
	 */
	public boolean isMethodCallbackData() {
		// Only MethodCallbackData returns true here, which makes the handler's cast to
		// MethodCallbackData valid.
		return false;
	}
}
