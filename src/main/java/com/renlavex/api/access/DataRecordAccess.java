/*
 * Holds the flags for one record, using READ, WRITE, DELETE, OWNER and ACLMGMT. It also keeps two
 * markers: newAccess, which the caller sets, and accessChanged, which setAccess raises on any call
 * for a supported id. READ, WRITE and DELETE form a chain: granting a flag grants those below it,
 * and revoking one revokes those above it. OWNER and ACLMGMT are set on their own. copy gives an
 * independent object with the same flags and markers.
 */
package com.renlavex.api.access;

import java.io.Serializable;

/**
 * The representation of access type on individual dataRecord.
 */
public class DataRecordAccess extends AccessType implements Serializable {
    private boolean newAccess;
    private boolean accessChanged;
    /**
     * Drives the copy constructor and toString; REPORT, CREATE and RELATION_MGMT are left out
     * because setAccess never changes them.
     */
    public static final int[] ACCESS_TYPE_LIST = {READ, WRITE, DELETE, OWNER, ACLMGMT};

    /**
     * DataRecordAccess constructor.
     *
     * @param isDocumentRead whether is read.
     * @param isDocumentWrite whether is write.
     * @param isDocumentDelete whether is delete.
     * @param isDocumentNew whether is new.
     */
    public DataRecordAccess(final boolean isDocumentRead,
                            final boolean isDocumentWrite,
                            final boolean isDocumentDelete,
                            final boolean isDocumentNew) {
        super();
        this.accessList[READ] = isDocumentRead;
        this.accessList[WRITE] = isDocumentWrite;
        this.accessList[DELETE] = isDocumentDelete;
        // OWNER and ACLMGMT always start false whatever the arguments; only setAccess can grant
        // them.
        this.accessList[OWNER] = false;
        this.accessList[ACLMGMT] = false;
        this.newAccess = isDocumentNew;
        // A new object starts unmarked, even when its flags were set through the constructor
        // arguments.
        this.accessChanged = false;
    }

    /**
     * copy constructor.
     *
     * @param dataRecordAccess original.
     */
    private DataRecordAccess(final DataRecordAccess dataRecordAccess) {
        super();
        // Copies only the listed ids; the other slots stay false, which matches their state in any
        // object built here because setAccess never sets them.
        for (final int accessType : ACCESS_TYPE_LIST) {
            this.accessList[accessType] = dataRecordAccess.accessList[accessType];
        }
        this.newAccess = dataRecordAccess.newAccess;
        this.accessChanged = dataRecordAccess.accessChanged;
    }

    @Override
    public boolean hasAccess(final int accessTypeId) {
        return accessTypeId < accessList.length && accessList[accessTypeId];
    }

    @Override
    public void setAccess(final int accessTypeId, final boolean grantAccess) {
        // Ids at or beyond the array length are ignored and leave accessChanged as it was.
        if (accessTypeId >= accessList.length) {
            return;
        }
        // Marked changed before the switch; the default branch restores the earlier flag for
        // unsupported ids such as REPORT.
        final boolean wasChanged = accessChanged;
        accessChanged = true;
        if (grantAccess) {
            // The grant chain falls through downward: DELETE sets DELETE, WRITE and READ; WRITE
            // sets WRITE and READ; READ sets only READ.
            switch (accessTypeId) {
                case OWNER: {
                    accessList[OWNER] = grantAccess;
                    return; // owner different.
                }
                case ACLMGMT: {
                    accessList[ACLMGMT] = grantAccess;
                    return; // acl mgmt different.
                }
                case DELETE: {
                    accessList[DELETE] = grantAccess;
                    // fall down.
                }
                case WRITE: {
                    accessList[WRITE] = grantAccess;
                    // fall down.
                }
                case READ: {
                    accessList[READ] = grantAccess;
                    break;
                }
                default: {
                    accessChanged = wasChanged;
                }
            }
        } else {
            // The revoke chain falls through the other way: READ clears READ, WRITE and DELETE;
            // WRITE clears WRITE and DELETE; DELETE clears only DELETE.
            switch (accessTypeId) {
                case OWNER: {
                    accessList[OWNER] = grantAccess;
                    return; // owner different.
                }
                case ACLMGMT: {
                    accessList[ACLMGMT] = grantAccess;
                    return; // acl mgmt different.
                }
                case READ: {
                    accessList[READ] = grantAccess;
                    // fall down.
                }
                case WRITE: {
                    accessList[WRITE] = grantAccess;
                    // fall down.
                }
                case DELETE: {
                    accessList[DELETE] = grantAccess;
                    break;
                }
                default: {
                    accessChanged = wasChanged;
                }
            }
        }
    }

    public boolean isNewAccess() {
        return newAccess;
    }

    public void setNewAccess(final boolean isDocumentNew) {
        newAccess = isDocumentNew;
    }

    @Override
    public boolean hasNoAccess() {
        // Scans all eight ids, though setAccess can only set the ones in ACCESS_TYPE_LIST.
        for (int accessTypeId = 0; accessTypeId < accessList.length; accessTypeId++) {
            if (hasAccess(accessTypeId)) {
                return false;
            }
        }
        return true;
    }

    public boolean isAccessChanged() {
        return accessChanged;
    }

    public void setAccessChanged(final boolean changedAccess) {
        this.accessChanged = changedAccess;
    }

    /**
     * Getting the ID list of supported type in this class.
     *
     * @return IDs.
     */
    public int[] getAccessIdList() {
        return ACCESS_TYPE_LIST;
    }

    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{");
        // Follows ACCESS_TYPE_LIST order, e.g.
        // "{[Read:true][Write:false][Delete:false][Owner:false][ACL Management:false]}".
        for (final int accessTypeId : getAccessIdList()) {
            stringBuilder.append("[").append(AccessType.getDisplayName(accessTypeId));
            stringBuilder.append(":").append(Boolean.toString(this.hasAccess(accessTypeId)))
                    .append("]");
        }
        stringBuilder.append("}");
        return (stringBuilder.toString());
    }

    /**
     * copy of the object.
     *
     * @return the copy of object.
     */
    public DataRecordAccess copy() {
        // The copy shares no flag array with this object, so later setAccess calls on either one
        // leave the other unchanged.
        return new DataRecordAccess(this);
    }
}
