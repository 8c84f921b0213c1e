package com.renlavex.api.callback;

/**
 * This callback data is used to indicate that there will be no more callbacks on a callback object.
 */
public class NoMoreCallbacksCallbackData extends CallbackData {

    /**
     * Returns true for NoMoreCallbacksCallbackData.
     */
    @Override
    public boolean isNoMoreCallbacksCallbackData() {
        // The handler's loop stops once it sees this marker.
        return true;
    }
}
