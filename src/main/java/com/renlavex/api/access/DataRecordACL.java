/*
 * Holds the access entries of one record ACL, keyed both by user name and by group id, with a
 * DataRecordAccess as each value. Lookups for an absent user or group return a fresh all-false
 * entry without storing it. The per-flag setters create, update and store the entry, so their
 * change persists. copy produces a deep copy whose entries come from DataRecordAccess.copy, so
 * edits to the copy's entries leave the original untouched.
 */
package com.renlavex.api.access;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The representation of access control list on a particular dataRecord.
 */

public class DataRecordACL implements Serializable {
    private long aclId;
    /**
     * Boxed, so it stays null until setBaseRecordId is called; the setter takes a primitive, so it
     * cannot be set back to null.
     */
    private Long baseRecordId;
    /*
     * access per user name.
     */
    private Map<String, DataRecordAccess> dataRecordAccessMap;
    /*
     * access per group id.
     */
    private Map<Integer, DataRecordAccess> groupDataRecordAccessMap;

    /**
     * DataRecordACL constructor.
     */
    public DataRecordACL(final long aclId) {
        this.aclId = aclId;
        dataRecordAccessMap = new HashMap<String, DataRecordAccess>();
        groupDataRecordAccessMap = new HashMap<>();
    }

    /**
     * copy constructor.
     *
     * @param dataRecordACL dataRecordACL.
     */
    private DataRecordACL(final DataRecordACL dataRecordACL) {
        this.aclId = dataRecordACL.aclId;
        this.baseRecordId = dataRecordACL.baseRecordId;
        if (dataRecordACL.dataRecordAccessMap != null) {
            dataRecordAccessMap = new HashMap<>();
            for (Map.Entry<String, DataRecordAccess> entry : dataRecordACL.dataRecordAccessMap.entrySet()) {
                // Each entry is copied rather than shared; a null map in the source leaves the
                // matching map null in the copy.
                dataRecordAccessMap.put(entry.getKey(), entry.getValue().copy());
            }
        }
        if (dataRecordACL.groupDataRecordAccessMap != null) {
            groupDataRecordAccessMap = new HashMap<>();
            for (Map.Entry<Integer, DataRecordAccess> entry : dataRecordACL.groupDataRecordAccessMap.entrySet()) {
                groupDataRecordAccessMap.put(entry.getKey(), entry.getValue().copy());
            }
        }
    }

    public long getAclId() {
        return aclId;
    }

    public void setAclId(final long aclId) {
        this.aclId = aclId;
    }

    public Long getBaseRecordId() {
        return baseRecordId;
    }

    public void setBaseRecordId(final long baseRecordId) {
        this.baseRecordId = baseRecordId;
    }

    public Map<String, DataRecordAccess> getDataRecordAccessMap() {
        return dataRecordAccessMap;
    }

    public void setDataRecordAccessMap(final Map<String, DataRecordAccess> dataRecordAccessMap) {
        // Stores the given map object itself, so later changes the caller makes to that map show
        // up in this ACL.
        this.dataRecordAccessMap = dataRecordAccessMap;
    }

    public DataRecordAccess getUserAccess(final String username) {
        // An absent user yields a new entry with every flag false that is not added to the map, so
        // changing the returned object has no lasting effect.
        DataRecordAccess dataRecordAccess = dataRecordAccessMap.get(username);
        if (dataRecordAccess == null) {
            dataRecordAccess = new DataRecordAccess(false,
                    false, false, false);
        }
        return dataRecordAccess;
    }

    public void setUserAccess(final String username, final DataRecordAccess dataRecordAccess) {
        dataRecordAccessMap.put(username, dataRecordAccess);
    }

    public void setUserAccess(final String username, final int accessTypeId,
                              final boolean grantAccess) {
        // Starts from the stored entry or a fresh all-false one, applies
        // DataRecordAccess.setAccess with its implied-flag rules, then stores it. For example,
        // granting DELETE to a new user stores an entry with DELETE, WRITE and READ set and
        // accessChanged true.
        DataRecordAccess dataRecordAccess = dataRecordAccessMap.get(username);
        if (dataRecordAccess == null) {
            dataRecordAccess = new DataRecordAccess(false,
                    false, false, false);
        }
        dataRecordAccess.setAccess(accessTypeId, grantAccess);
        dataRecordAccessMap.put(username, dataRecordAccess);
    }

    public DataRecordAccess getGroupAccess(final int groupId) {
        // Same fallback as getUserAccess: unknown group ids get an unstored all-false entry.
        DataRecordAccess dataRecordAccess = groupDataRecordAccessMap.get(groupId);
        if (dataRecordAccess == null) {
            dataRecordAccess = new DataRecordAccess(false,
                    false, false, false);
        }
        return dataRecordAccess;
    }

    public void setGroupAccess(final int groupId, final DataRecordAccess dataRecordAccess) {
        groupDataRecordAccessMap.put(groupId, dataRecordAccess);
    }

    public void setGroupAccess(final int groupId, final int accessTypeId,
                               final boolean grantAccess) {
        // Group counterpart of the per-flag user setter, keyed by group id instead of user name.
        DataRecordAccess dataRecordAccess = groupDataRecordAccessMap.get(groupId);
        if (dataRecordAccess == null) {
            dataRecordAccess = new DataRecordAccess(false,
                    false, false, false);
        }
        dataRecordAccess.setAccess(accessTypeId, grantAccess);
        groupDataRecordAccessMap.put(groupId, dataRecordAccess);
    }

    public Map<Integer, DataRecordAccess> getGroupAccessMap() {
        // Returns the live map, so entries put into it are visible to getGroupAccess.
        return groupDataRecordAccessMap;
    }

    /**
     * copy of the object.
     *
     * @return the copy of object.
     */
    public DataRecordACL copy() {
        return new DataRecordACL(this);
    }
}
