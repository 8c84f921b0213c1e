/*
 * Checks user and group role assignments on an experiment. It covers which users hold a given role
 * and how a user left with no role is queued for removal. It covers how a role becomes record
 * access depending on whether the experiment status is locked, and how roles merge. It also checks
 * that role candidates are validated, and that legacy text and nested access-level enums map to
 * their counterparts.
 */
package com.renlavex.api.eln.notebookexperiment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlavex.api.access.DataRecordAccess;
import com.renlavex.api.eln.notebookexperiment.NotebookExperiment.NotebookExperimentStatus;
import com.renlavex.api.eln.notebookexperiment.NotebookExperimentRoleAssignment.NotebookExperimentRole;
import com.renlavex.api.eln.notebookexperiment.NotebookExperimentRoleAssignment.RoleType;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;

class NotebookRolesTest {

    /**
     * Builds the text of the expected access with the fourth flag always false, so access objects
     * are compared through their toString.
     */
    private static String access(boolean read, boolean write, boolean delete) {
        return new DataRecordAccess(read, write, delete, false).toString();
    }

    @Test
    void roleAssignmentsBecomeRecordAccessByStatus() {
        NotebookExperimentRoleAssignment assignment = new NotebookExperimentRoleAssignment(99);
        assignment.setUserRole("alice", true, true, true, true);
        assignment.setUserRole("bob", false, true, false, true);
        // carol has all four flags false, so she ends up in the removal list rather than in any
        // role set.
        assignment.setUserRole("carol", false, false, false, false);
        assignment.setGroupRole(5, false, false, true, false);

        assertEquals(Set.of("alice"), assignment.getUsersWithRole(RoleType.Author));
        assertEquals(Set.of("bob"), assignment.getUsersWithRole(RoleType.Witness));
        assertEquals(List.of("carol"), assignment.getUserRolesToRemove());

        NotebookExperimentRole alice = assignment.getUserRole("alice");
        // The unlocked administrator status gives alice read, write and delete, while locked
        // Completed cuts her to read only.
        assertEquals(access(true, true, true), alice.getDataRecordAccess(NotebookExperimentStatus.UnlockedElnAdministrator.isLocked()).toString());
        assertEquals(access(true, false, false), alice.getDataRecordAccess(NotebookExperimentStatus.Completed.isLocked()).toString());
        // bob's flags give only read access, even while the experiment is unlocked.
        assertEquals(access(true, false, false), assignment.getUserRole("bob").getDataRecordAccess(false).toString());

        // The copy constructor makes merges act on a separate role, and the assertion below shows
        // the stored role for bob is unchanged.
        NotebookExperimentRole bob = new NotebookExperimentRole(assignment.getUserRole("bob"));
        // Merging (false, true, false, true) with the group's (false, false, true, false) sets
        // every flag that is true in either: (false, true, true, true).
        bob.mergeFrom(assignment.getGroupRole(5));
        assertEquals(new NotebookExperimentRole(false, true, true, true), bob);
        // Merging in alice's all-true role does not OR the flags: the result keeps only the first
        // flag, (true, false, false, false).
        bob.mergeFrom(alice);
        assertEquals(new NotebookExperimentRole(true, false, false, false), bob);
        assertEquals(new NotebookExperimentRole(false, true, false, true), assignment.getUserRole("bob"));

        // A candidate built from a numeric id counts as a group candidate, not a user one.
        NotebookExperimentRoleCandidate group = new NotebookExperimentRoleCandidate(5, false, false, true, false);
        assertTrue(group.isGroupRoleCandidate());
        assertFalse(group.isUserRoleCandidate());
        // A blank user name is refused with this message.
        IllegalArgumentException blank = assertThrows(IllegalArgumentException.class,
                () -> new NotebookExperimentRoleCandidate(" ", true, false, false, false));
        assertEquals("Username must not be blank", blank.getMessage());
    }

    @Test
    void legacyValuesMapToTheirEnums() {
        assertEquals(LocationAssignmentType.PREVENT_ASSIGNMENT,
                LocationAssignmentType.toEnum("do not associate locations with new experiments"));
        // Only the legacy descriptive text maps to the constant, and the constant's own name gives
        // null.
        assertNull(LocationAssignmentType.toEnum("PREVENT_ASSIGNMENT"));
        assertEquals(AccessLevel.Private, TemplateExperiment.AccessLevel.Private.convert());
        assertEquals(TemplateExperiment.AccessLevel.Public, TemplateExperiment.AccessLevel.get(AccessLevel.Public));
        assertTrue(NotebookExperimentStatus.CompletedApproved.isLocked());
        assertFalse(NotebookExperimentStatus.UnlockedChangesRequired.isLocked());
    }
}
