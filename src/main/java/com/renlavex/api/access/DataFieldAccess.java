/*
 * Tracks access flags for one named field, identified by a group id, a type name and a field name.
 * Granting keeps READ implied by any other granted flag, and READ cannot be withdrawn while WRITE
 * is held. Equality and hashing use only the identity triple, so collections treat two entries for
 * the same field as one even when their flags differ. permissionEquals compares the flags as well.
 */
package com.renlavex.api.access;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

/**
 * The representation of the access type on individual data field. By default, it supports:
 * 1. READ (include view).
 * 2. WRITE (can update).
 *
 */
public class DataFieldAccess extends AccessType implements Serializable {
    private int groupId;
    private String dataTypeName;
    private String dataFieldName;

    /**
     * Only these two ids count for hasAllAccess, although setAccess accepts any id below the flag
     * array length.
     */
    public static final int[] ACCESS_TYPE_LIST = {READ, WRITE};

    /**
     * DataFieldAccess Constructor.
     *
     * @param groupId       the owning fieldGroup's Id.
     * @param dataTypeName  owning fieldGroup dataTypeName.
     * @param dataFieldName field name.
     */
    public DataFieldAccess(final int groupId, final String dataTypeName, final String dataFieldName) {
        this.groupId = groupId;
        this.dataTypeName = dataTypeName;
        this.dataFieldName = dataFieldName;
    }

    /**
     * copy constructor.
     *
     * @param dataFieldAccess dataFieldAccess.
     */
    public DataFieldAccess(final DataFieldAccess dataFieldAccess) {
        super();
        this.groupId = dataFieldAccess.groupId;
        this.dataTypeName = dataFieldAccess.dataTypeName;
        this.dataFieldName = dataFieldAccess.dataFieldName;
        // Flags are copied element by element, so later changes to either object do not affect the
        // other.
        for (int index = 0; index < dataFieldAccess.accessList.length; index++) {
            this.accessList[index] = dataFieldAccess.accessList[index];
        }
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getDataTypeName() {
        return dataTypeName;
    }

    public void setDataTypeName(String dataTypeName) {
        this.dataTypeName = dataTypeName;
    }

    public String getDataFieldName() {
        return dataFieldName;
    }

    public void setDataFieldName(String dataFieldName) {
        this.dataFieldName = dataFieldName;
    }

    @Override
    public boolean hasAccess(final int accessTypeId) {
        // Ids at or beyond the array length read as no access.
        return accessTypeId < accessList.length && accessList[accessTypeId];
    }

    @Override
    public void setAccess(final int accessTypeId, final boolean grantAccess) {
        if (accessTypeId >= accessList.length) {
            return;
        }
        /*
         * dependencies map READ->WRITE.
         */
        if (accessTypeId == READ && !grantAccess && accessList[WRITE]) {
            return;
        }
        accessList[accessTypeId] = grantAccess;
        // Granting any other id also grants READ through a recursive call. For example,
        // setAccess(WRITE, true) sets WRITE and then READ, and a later setAccess(WRITE, false)
        // leaves READ set.
        if (accessTypeId != READ && grantAccess) {
            setAccess(READ, grantAccess);
        }
    }

    @Override
    public boolean hasNoAccess() {
        // Scans all eight ids, not just ACCESS_TYPE_LIST, so a DELETE flag set through setAccess
        // also counts as access.
        for (int accessTypeId = 0; accessTypeId < accessList.length; accessTypeId++) {
            if (hasAccess(accessTypeId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * whether has all access privilege.
     *
     * @return true/false.
     */
    public boolean hasAllAccess() {
        for (int accessTypeId : ACCESS_TYPE_LIST) {
            if (!hasAccess(accessTypeId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        String name = "group= " + groupId + ":" + dataTypeName + ":" + dataFieldName;
        for (int accessTypeId = 0; accessTypeId < accessList.length; accessTypeId++) {
            name += ", " + AccessType.getDisplayName(accessTypeId) + "=" + hasAccess(accessTypeId);
        }
        return name;
    }

    /**
     * Getting the ID list of supported type in this class.
     *
     * @return IDs.
     */
    public static int[] getAccessTypeIdList() {
        // Returns the shared static array itself rather than a new one.
        return ACCESS_TYPE_LIST;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataFieldAccess that)) {
            return false;
        }
        // Flags are not compared here, so two objects for the same group, type and field are equal
        // even with different permissions; this matches hashCode.
        if (this.groupId != that.groupId) {
            return false;
        }
        if (!Objects.equals(this.dataTypeName, that.dataTypeName)) {
            return false;
        }
        return Objects.equals(this.dataFieldName, that.dataFieldName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(groupId, dataTypeName, dataFieldName);
    }

    /**
     * whether the field and its permissions are equal.
     *
     * @param dataFieldAccess dataFieldAccess object to compare with.
     * @return true/false.
     */
    public boolean permissionEquals(final DataFieldAccess dataFieldAccess) {
        if (!this.equals(dataFieldAccess)) {
            return false;
        }
        // The identity already matches at this point, so only the flag arrays remain to compare.
        return Arrays.equals(this.accessList, dataFieldAccess.accessList);
    }
}
