package com.renlavex.api.plugin.invocation.context;

/**
 * The abstract interface for plugin objects that have icons.
 */
public interface HasIcon {

    /**
     * The byte array of the icon.
     */
    public byte[] getIcon();

    /**
     * Allows the icon's color to be changed. The expected String value is hex (#C0FFEE)
     * or decimal RGB (155,255,238).
     */
    public default String getIconColor() {

        // Null leaves the icon's own colors unchanged.
        return null;
    }
}
