/*
 * Checks that ConfigurationFields files each field definition under a form name and finds
 * definitions and forms without regard to case. The all-forms list keeps the forms in the order
 * they were first used, and the value map is kept apart from the definitions.
 */
package com.renlavex.api.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.renlavex.api.datatype.fielddefinition.VeloxBooleanFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxStringFieldDefinition;
import java.util.List;
import org.junit.jupiter.api.Test;

class ConfigurationFieldsTest {

    @Test
    void storesDefinitionsPerFormAndTheValues() {
        VeloxStringFieldDefinition url = VeloxStringFieldDefinition.builder().dataFieldName("Url").build();
        VeloxBooleanFieldDefinition enabled = VeloxBooleanFieldDefinition.builder().dataFieldName("Enabled").build();
        VeloxStringFieldDefinition user = VeloxStringFieldDefinition.builder().dataFieldName("User").build();
        ConfigurationFields fields = new ConfigurationFields();
        fields.setVeloxFieldDefinition(url, "General");
        fields.setVeloxFieldDefinition(enabled, "Advanced");
        // Lower-case "general" joins the form first named "General", so asking for "GENERAL"
        // returns url then user.
        fields.setVeloxFieldDefinition(user, "general");
        fields.getFieldMap().put("Url", "https://example.org");

        assertSame(url, fields.getVeloxFieldDefinition("URL"));
        assertEquals(List.of(url, user), fields.getVeloxFieldDefinitionList("GENERAL"));
        // General's two definitions come before Advanced's one even though Advanced sorts first
        // alphabetically, so forms keep the order they were first seen.
        assertEquals(List.of(url, user, enabled), fields.getVeloxFieldDefinitionList());
        assertEquals("https://example.org", fields.getFieldMap().get("Url"));

        // A blank field name finds nothing rather than failing.
        assertNull(fields.getVeloxFieldDefinition(" "));
        // A blank form name is refused when storing, and the message speaks of null even though
        // the argument here is blank.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> fields.setVeloxFieldDefinition(url, " "));
        assertEquals("The form name parameter cannot be null.", e.getMessage());
    }
}
