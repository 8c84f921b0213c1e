/*
 * Models a fixed set of eight access flags, indexed by the int constants below, with a display
 * name for each id. Subclasses decide how flags are granted and read. This base class supplies the
 * flag array, flag-based equality and hashing, and a text listing of every flag.
 */
package com.renlavex.api.access;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The representation of access type.
 *
 */
public abstract class AccessType implements Serializable {
    public static final int READ = 0;
    public static final int WRITE = 1;
    public static final int DELETE = 2;
    public static final int REPORT = 3;
    public static final int CREATE = 4;
    public static final int OWNER = 5;
    public static final int ACLMGMT = 6;
    public static final int RELATION_MGMT = 7;
    /**
     * Indexed by the access-type constants, so the order here must match them; its length also
     * sizes every flag array.
     */
    private static final String[] ACCESS_TYPE = {"Read", "Write", "Delete", "Report", "Create", "Owner",
            "ACL Management", "Relation Management"};

    public static String getDisplayName(int accessTypeId) {
        // Ids outside 0..7 get a fixed placeholder name instead of indexing the array.
        if (accessTypeId >= ACCESS_TYPE.length || accessTypeId < 0) {
            return "Unknown Access";
        }
        return ACCESS_TYPE[accessTypeId];
    }

    protected boolean[] accessList = new boolean[AccessType.ACCESS_TYPE.length];

    public abstract boolean hasAccess(int accessTypeId);

    public abstract void setAccess(int accessTypeId, boolean value);

    public abstract boolean hasNoAccess();

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Equality here uses only the flags, so two AccessType objects with the same eight flags
        // are equal whatever their subclass.
        if (!(o instanceof AccessType that)) {
            return false;
        }
        return Arrays.equals(this.accessList, that.accessList);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(accessList);
    }

    /**
     * return the permission id text representation.
     *
     * @return permissionId text.
     */
    public String getPermissionIdText() {
        final List<String> strList = new ArrayList<>();
        // Lists all eight ids in order, e.g. "Read=true,Write=false,Delete=false,..." through
        // "Relation Management=false".
        for (int accessTypeId = 0; accessTypeId < accessList.length; accessTypeId++) {
            strList.add(getDisplayName(accessTypeId) + "=" + hasAccess(accessTypeId));
        }
        return String.join(",", strList);
    }

}
