package com.renlavex.api.callback;

/**
 * Interface marking that a Callback Object was proxied by the CallbackProxyHelper.
 */
interface CallbackProxyMarker {}
