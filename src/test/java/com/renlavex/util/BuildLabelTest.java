/*
 * Checks that BuildLabel reads a build number and a checksum from a label, maps build numbers to
 * release strings, and gives -1 and "Unknown" when a label cannot be resolved.
 */
package com.renlavex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class BuildLabelTest {

    @Test
    void readsBuildNumberAndReleaseFromALabel() {
        // For a label made of a number, a dash and a checksum, the part before the dash is the
        // build number.
        assertEquals(226, BuildLabel.getBuildNumber("226-7d2c57e6"));
        assertEquals(106, BuildLabel.getBuildNumber("02.03.01"));
        assertEquals("2.3.1", BuildLabel.getReleaseForBuild(BuildLabel.getBuildNumber("02.03.01")));
        assertEquals("22.10", BuildLabel.getReleaseForBuild(1047));
        assertEquals("7d2c57e6", BuildLabel.getDbUpgraderChecksum("226-7d2c57e6"));
        // An empty part after the dash gives null, not an empty string.
        assertNull(BuildLabel.getDbUpgraderChecksum("226-"));
        // The running build's release label must match the release derived from its own build
        // number.
        assertEquals(BuildLabel.getReleaseLabel(), BuildLabel.getReleaseForBuild(BuildLabel.getBuildNumber()));
    }

    @Test
    void aLabelTooShortToResolveGivesMinusOne() {
        // Short or blank labels return -1 rather than throwing.
        assertEquals(-1, BuildLabel.getBuildNumber("ab"));
        assertEquals(-1, BuildLabel.getBuildNumber(" "));
        assertEquals("Unknown", BuildLabel.getReleaseForBuild(-1));
    }
}
