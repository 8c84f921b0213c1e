/*
 * Standalone capability supplying raw bytes; it inherits no user or logger.
 */
package com.renlavex.api.plugin.context;

public interface HasByteArray {

    byte[] getByteArray();
}
