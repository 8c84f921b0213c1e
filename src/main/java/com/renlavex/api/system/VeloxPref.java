/*
 * Deprecated Serializable holder for one preference entry: its type, item name, key and value. It
 * keeps the type as a VeloxPrefType but still reports it as the legacy int index.
 */
package com.renlavex.api.system;

import java.io.Serializable;

@Deprecated
public class VeloxPref implements Serializable {
    // Legacy int indexes of the preference types; VeloxPrefType should be used instead.
    public static final int USER = 0;
    public static final int GROUP = 1;
    public static final int SYSTEM = 2;
    /**
     * There is no constant here for RestrictedConfig, whose VeloxPrefType index is 4.
     */
    public static final int ACTIVEWORKFLOW = 3;

    /**
     * Item for storing table column arrangement
     */
    public static final String TABLE_COLUMNS = "TableCols";

    private VeloxPrefType veloxPrefType;
    private String prefItem;
    private String key;
    private String value;

    // Default Constructor
    public VeloxPref() {
        // Defaults to the System type and empty strings, so the getters return non-null values
        // before any setter runs.
        veloxPrefType = VeloxPrefType.System;
        prefItem = "";
        key = "";
        value = "";
    }

    public VeloxPref(VeloxPrefType veloxPrefType, String prefItem, String key, String value) {
        this.veloxPrefType = veloxPrefType;
        this.prefItem = prefItem;
        this.key = key;
        this.value = value;
    }

    /**
     * Returns the index, such as 2 for System, not the enum. It throws NullPointerException if the
     * type was set to null.
     */
    public int getPrefType() {
        return veloxPrefType.getVeloxPrefIndex();
    }

    public void setPrefType(VeloxPrefType veloxPrefType) {
        this.veloxPrefType = veloxPrefType;
    }

    public String getPrefItem() {
        return prefItem;
    }

    public void setPrefItem(String prefItem) {
        this.prefItem = prefItem;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
