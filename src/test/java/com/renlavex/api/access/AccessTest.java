/*
 * Tests that grants and revocations on records, data types and fields pull in or drop the access
 * they depend on, that privilege ids line up with privilege ordinals, and when a setter marks
 * access as changed.
 */
package com.renlavex.api.access;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlavex.api.system.SystemPrivilege;
import com.renlavex.api.system.SystemPrivileges;
import org.junit.jupiter.api.Test;

class AccessTest {

    @Test
    void grantsAndRevokesFollowTheDependencyRulesOfRecordsTypesAndFields() {
        DataRecordACL acl = new DataRecordACL(42L);
        // Granting DELETE to alice also turns on READ and WRITE, as the text in the assertion
        // below shows.
        acl.setUserAccess("alice", AccessType.DELETE, true);
        acl.setUserAccess("alice", AccessType.OWNER, true);
        // For group 5, revoking READ after granting WRITE clears WRITE too, which leaves no
        // access.
        acl.setGroupAccess(5, AccessType.WRITE, true);
        acl.setGroupAccess(5, AccessType.READ, false);
        // An id past the known types is ignored.
        acl.setUserAccess("alice", 8, true);

        assertEquals("Read=true,Write=true,Delete=true,Report=false,Create=false,Owner=true,"
                + "ACL Management=false,Relation Management=false", acl.getUserAccess("alice").getPermissionIdText());
        assertTrue(acl.getGroupAccess(5).hasNoAccess());
        assertFalse(acl.getUserAccess("bob").hasAccess(AccessType.READ));
        // Setting id 8 above changed nothing, so alice still has no access for it.
        assertFalse(acl.getUserAccess("alice").hasAccess(8));

        DataTypeAccess typeAccess = new DataTypeAccess(5, "Sample");
        // On a type, CREATE and REPORT bring in READ and WRITE but not DELETE.
        typeAccess.setAccess(AccessType.CREATE, true);
        typeAccess.setAccess(AccessType.REPORT, true);
        assertEquals("Read=true,Write=true,Delete=false,Report=true,Create=true,Owner=false,"
                + "ACL Management=false,Relation Management=false", typeAccess.getPermissionIdText());
        // Revoking READ takes every other right with it.
        typeAccess.setAccess(AccessType.READ, false);
        assertTrue(typeAccess.hasNoAccess());

        DataFieldAccess fieldAccess = new DataFieldAccess(5, "Sample", "Name");
        fieldAccess.setAccess(AccessType.WRITE, true);
        // On a field, READ can't be revoked while WRITE holds, and READ plus WRITE counts as all
        // access.
        fieldAccess.setAccess(AccessType.READ, false);
        assertTrue(fieldAccess.hasAccess(AccessType.READ));
        assertTrue(fieldAccess.hasAllAccess());
        // Dropping WRITE first is what lets READ go.
        fieldAccess.setAccess(AccessType.WRITE, false);
        fieldAccess.setAccess(AccessType.READ, false);
        assertTrue(fieldAccess.hasNoAccess());
    }

    @Test
    void anIdFromThePrivilegeIdListChecksThePrivilegeAtItsPlace() {
        SystemPrivileges privileges = new SystemPrivileges("alice");
        privileges.grantPrivilege(SystemPrivilege.USERGROUPMGMT);
        int[] ids = SystemPrivileges.getPrivilegeIdList();
        // The id list is indexed by enum ordinal, so the id at USERGROUPMGMT's place checks that
        // privilege and not SCRIPTMGMT.
        assertTrue(privileges.hasPrivilege(ids[SystemPrivilege.USERGROUPMGMT.ordinal()]));
        assertFalse(privileges.hasPrivilege(ids[SystemPrivilege.SCRIPTMGMT.ordinal()]));
    }

    @Test
    void anUnsupportedIdKeepsAnEarlierChangeMarked() {
        DataRecordAccess recordAccess = new DataRecordAccess(false, false, false, false);
        assertFalse(recordAccess.isAccessChanged());
        // Setting REPORT on this record access leaves the change flag off, but once WRITE has set
        // the flag, a later REPORT leaves it on.
        recordAccess.setAccess(AccessType.REPORT, true);
        assertFalse(recordAccess.isAccessChanged());
        recordAccess.setAccess(AccessType.WRITE, true);
        recordAccess.setAccess(AccessType.REPORT, true);
        assertTrue(recordAccess.isAccessChanged());

        DataTypeAccess typeAccess = new DataTypeAccess(5, "Sample");
        // OWNER likewise does not mark a type's access as changed.
        typeAccess.setAccess(AccessType.OWNER, true);
        assertFalse(typeAccess.isChangedAccess());
        typeAccess.setAccess(AccessType.WRITE, true);
        typeAccess.setAccess(AccessType.OWNER, false);
        assertTrue(typeAccess.isChangedAccess());
    }
}
