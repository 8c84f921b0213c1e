/*
 * Holds the system privileges granted to one owner, identified by a username or a user group id,
 * and is Serializable. Privileges live in an EnumSet and are granted, revoked or tested by
 * SystemPrivilege value. The deprecated methods do the same by legacy int id: they first check the
 * id against NUM_PRIVILEGE_TYPES, then convert it through SystemPrivilege.forId. The copy
 * constructor builds an independent set, while getGrantedPrivilegeSet exposes the live one.
 */
package com.renlavex.api.system;

import com.renlavex.api.systemlogging.SysLogAttribute;

import java.io.Serializable;
import java.util.EnumSet;

public class SystemPrivileges implements Serializable {

    @Deprecated
    public static final int PROPERTYMGMT = 0;
    @Deprecated
    public static final int SYSADMIN = 1;
    @Deprecated
    public static final int ALLOBJECTACCESS = 2;
    @Deprecated
    public static final int WORKFLOWMGMT = 3;
    @Deprecated
    public static final int PICKLISTMGMT = 4;
    @Deprecated
    public static final int DATARECORDACCESSCONTROL = 5;
    @Deprecated
    public static final int DOCUMENTMGMT = 6;
    @Deprecated
    public static final int GLOBALMODERATOR = 7;
    @Deprecated
    public static final int ENOTEBOOKADMIN = 8;
    @Deprecated
    public static final int SCRIPTMGMT = 9;
    @Deprecated
    public static final int USERGROUPMGMT = 11;
    @Deprecated
    public static final int THEMELAYOUTMGMT = 12;	
    /**
     * Set to 13, so the int methods reject ids 13 and up even though SystemPrivilege defines ids
     * up to 18. REPORTMGMT and later constants are reachable only through the enum methods.
     */
    @Deprecated
    public static final int NUM_PRIVILEGE_TYPES = 13;

    /**
     * Each constructor sets either username or groupId and leaves the other null; the setters can
     * later fill in both.
     */
    private String username;
    private Integer groupId;

    @SysLogAttribute(attributeName = "Granted Privileges")
    private final EnumSet<SystemPrivilege> granted;

    public SystemPrivileges(String username) {
        this.username = username;
        this.granted =  EnumSet.noneOf(SystemPrivilege.class);
    }

    public SystemPrivileges(Integer groupId) {
        this.groupId = groupId;
        this.granted =  EnumSet.noneOf(SystemPrivilege.class);
    }

    /**
     * EnumSet.copyOf on an EnumSet works even when the source is empty, so the copy never shares
     * its set with privs. A null privs throws NullPointerException.
     */
    public SystemPrivileges(SystemPrivileges privs) {
        this.username = privs.username;
        this.groupId = privs.groupId;
        this.granted = EnumSet.copyOf(privs.granted);
    }


    public String getUsername(){
        return this.username;
    }

    public void setUsername(String username){
        this.username = username;
    }

    public Integer getGroupId(){
        return this.groupId;
    }

    public void setGroupId(Integer groupId){
        this.groupId = groupId;
    }

    /**
     * Returns the internal set itself, so changes made through it change this object.
     */
    public EnumSet<SystemPrivilege> getGrantedPrivilegeSet() {
        return this.granted;
    }

    public boolean hasPrivilege(SystemPrivilege systemPrivilege) {
        if (systemPrivilege == null) {
            return false;
        }
        return this.granted.contains(systemPrivilege);
    }

    /**
     * EnumSet rejects null with NullPointerException; setPrivilege ignores null instead.
     */
    public void grantPrivilege(SystemPrivilege systemPrivilege) {
        this.granted.add(systemPrivilege);
    }

    /**
     * Adds elements one at a time, so if a null element throws, the ones before it stay granted.
     */
    public void grantPrivileges(Iterable<SystemPrivilege> systemPrivileges) {
        for (SystemPrivilege priv:systemPrivileges){
            this.granted.add(priv);
        }
    }

    public void revokePrivilege(SystemPrivilege systemPrivilege) {
        this.granted.remove(systemPrivilege);
    }

    public void revokePrivileges(Iterable<SystemPrivilege> systemPrivileges) {
        for (SystemPrivilege priv:systemPrivileges){
            this.granted.remove(priv);
        }
    }

    // methods to get and set privileges by their arbitray int constants do not use.
    @Deprecated
    public boolean hasPrivilege(int privilegeId) {
        // Ids 0 to 12 pass this check, but 10 has no constant and forId returns null for it, which
        // the next check handles.
        if (privilegeId < 0 || privilegeId >= NUM_PRIVILEGE_TYPES) {
            return false;
        }
        SystemPrivilege privilege = SystemPrivilege.forId(privilegeId);
        if(privilege == null) {
            return false;
        }
        return this.granted.contains(privilege);
    }

    @Deprecated
    public void setPrivilege(int privilegeId,boolean status) {
        if (privilegeId < 0 || privilegeId >= NUM_PRIVILEGE_TYPES) {
            return;
        }
        SystemPrivilege privilege = SystemPrivilege.forId(privilegeId);
        if(privilege == null) {
            return;
        }
        if (status){
            this.granted.add(privilege);
        } else {
            this.granted.remove(privilege);
        }
    }

    public void setPrivilege(SystemPrivilege privilege,boolean status) {
        if(privilege == null) {
            return;
        }
        if (status){
            this.granted.add(privilege);
        } else {
            this.granted.remove(privilege);
        }
    }

    @Deprecated
    public static String getDisplayName(int privilegeId)  {
        // Both out-of-range ids and id 10 fall back to this text instead of failing.
        String displayName = "Unknown Privilege";
        if (privilegeId < 0 || privilegeId >= NUM_PRIVILEGE_TYPES) {
            return displayName;
        }
        SystemPrivilege privilege =  SystemPrivilege.forId(privilegeId);
        if (privilege == null) {
            return displayName;
        }

        return privilege.getDisplayName();
    }

    @Deprecated
    public static int[] getPrivilegeIdList(){
        // Array element index will be the same as its ordinal position
        int[] idList = new int[SystemPrivilege.length()];
        int found = 0;
        // Counts matches instead of bounding id, so the loop ends once every constant has been
        // found, at id 18. A constant whose id is negative or shared with another would never be
        // counted, and the loop would not end.
        for (int id = 0; found < idList.length; id++){
            // Fills each slot with the legacy id of the privilege at that ordinal, e.g. USERGROUPMGMT
            // gives 11.
            SystemPrivilege priv = SystemPrivilege.forId(id);
            if (priv != null){
                idList[priv.ordinal()] = id;
                found++;
            }
        }
        return idList;
    }

    /*
     * Grants every privilege except Script Management.
     */
    public void grantAllPrivileges(){
        for (SystemPrivilege privilege : SystemPrivilege.ALL_PRIVS) {
        	// An already granted SCRIPTMGMT is left in place, since nothing here removes it.
        	if (privilege != SystemPrivilege.SCRIPTMGMT) {
                this.granted.add(privilege);
        	}
        }
    }

    public void revokeAllPrivileges() {
        this.granted.clear();
    }

    @Override
    public String toString() {
        // EnumSet prints in ordinal order, such as [SYSADMIN, WORKFLOWMGMT], and prints an empty
        // set as [].
        return String.valueOf(this.granted);
    }
}
