/*
 * Checks how each configuration option turns its text value into a typed value. Defaults and
 * explicit strings become Integer, Long, Boolean or String, a copied config keeps its option and
 * value, and text that does not parse gives null rather than an exception.
 */
package com.renlavex.api.portal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class VeloxAppConfigTest {

    @Test
    void parsesEachOptionValueToTheOptionsTypeAndGivesNullForAnUnparsableOne() {
        // With no value given, the option's default is parsed, so these two lines pin the default
        // of an integer option and of a long option.
        assertEquals(60, new VeloxAppConfig(VeloxAppConfigOption.DataRecordMaxIdLength).getValue());
        assertEquals(60000L, new VeloxAppConfig(VeloxAppConfigOption.DataRecordCacheClearTimer).getValue());
        assertEquals(Boolean.TRUE, new VeloxAppConfig(VeloxAppConfigOption.DataRecordAccessControl, "true").getValue());
        assertEquals("filesystem", new VeloxAppConfig(VeloxAppConfigOption.AttachmentStorageType, "filesystem").getValue());
        // toString renders name=value, and the copy constructor must carry over the explicit "40"
        // instead of falling back to the default.
        assertEquals("DataRecordMaxIdLength=40",
                new VeloxAppConfig(new VeloxAppConfig(VeloxAppConfigOption.DataRecordMaxIdLength, "40")).toString());
        assertTrue(VeloxAppConfigOption.EncryptionKeystorePassword.encrypt());
        assertFalse(VeloxAppConfigOption.AttachmentStorageType.encrypt());

        // "sixty" is not an integer, so the parse returns null; the next check expects null as
        // well when an option's own default is parsed.
        assertNull(VeloxAppConfigOption.DataRecordMaxIdLength.getValue("sixty"));
        assertNull(VeloxAppConfigOption.DataRecordCreationRestriction.getValue(
                VeloxAppConfigOption.DataRecordCreationRestriction.getDefaultValue()));
    }
}
