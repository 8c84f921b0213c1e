/*
 * Tests how rule contexts look up the records that a rule's result holds for each record id and
 * related type. VeloxRuleContext keys records by record id, then by VeloxType.
 * VeloxOnSaveRuleContext wraps a generic context and turns its plugin action into an on-save one.
 * VeloxElnRuleContext adds an outer key per ELN entry and holds the experiment entries that are in
 * scope, found by exact name.
 */
package com.renlavex.api.rulesengine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.eln.experimententry.ExperimentEntry;
import com.renlavex.api.eln.experimententry.ExperimentTextEntry;
import com.renlavex.api.rulesengine.components.VeloxElnEntry;
import com.renlavex.api.rulesengine.components.VeloxField;
import com.renlavex.api.rulesengine.components.VeloxType;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class RuleContextTest {

    /**
     * A LinkedHashSet keeps the ids in the order given, so List.copyOf yields the same order that
     * the context is expected to return.
     */
    private static Set<DataRecord> records(long... recordIds) {
        Set<DataRecord> records = new LinkedHashSet<>();
        for (long recordId : recordIds) {
            records.add(new DataRecord(recordId, "Sample", null, null));
        }
        return records;
    }

    @Test
    void contextsGiveTheResultRecordsOfEachRecordAndType() {
        VeloxType plate = VeloxType.parentType("Plate");
        VeloxOnSaveRule rule = new VeloxOnSaveRule("r", "Sample", new VeloxField("Sample", "Status").isChanged());
        VeloxRulePluginAction action = new VeloxRulePluginAction("com.example.Notify");
        // Record 7's Plate parents are records 21 and 22; nothing else is mapped.
        VeloxRuleContext context = new VeloxRuleContext(rule, action, Map.of(7L, Map.of(plate, records(21, 22))));

        // The lookup key is a fresh parentType("Plate"), so VeloxType must match by value, not by
        // identity.
        assertEquals(List.copyOf(records(21, 22)), context.getRuleResultRecords(7L, VeloxType.parentType("Plate")));
        // An unknown record id, or a child type with the same name, gives an empty list rather
        // than null.
        assertTrue(context.getRuleResultRecords(8L, plate).isEmpty());
        assertTrue(context.getRuleResultRecords(7L, VeloxType.childType("Plate")).isEmpty());

        // Wrapping the generic context converts its plugin action into a VeloxOnSavePluginAction
        // with the same plugin path, and keeps the result records.
        VeloxOnSaveRuleContext onSaveContext = new VeloxOnSaveRuleContext(context);
        assertInstanceOf(VeloxOnSavePluginAction.class, onSaveContext.getVeloxAction());
        assertEquals("com.example.Notify", ((VeloxOnSavePluginAction) onSaveContext.getVeloxAction()).getPluginPath());
        assertEquals(List.copyOf(records(21, 22)), onSaveContext.getRuleResultRecords(7L, plate));

        VeloxElnEntry entry = new VeloxElnEntry("Samples", "Sample");
        ExperimentEntry text = new ExperimentTextEntry(1, 2, "Notes", "ElnText", 0);
        VeloxElnRuleContext elnContext = new VeloxElnRuleContext(new VeloxElnRule("e", entry.field("Status").isChanged()),
                new VeloxElnPluginAction("com.example.Eln"), Map.of(entry, Map.of(7L, Map.of(plate, records(31, 32)))),
                Set.of(text, new ExperimentTextEntry(1, 3, "Summary", "ElnText", 1)));
        // An equal but separately built entry finds the records, and an entry with another name
        // finds none.
        assertEquals(List.copyOf(records(31, 32)), elnContext.getRuleResultRecords(new VeloxElnEntry("Samples", "Sample"), 7L, plate));
        assertTrue(elnContext.getRuleResultRecords(new VeloxElnEntry("Other", "Sample"), 7L, plate).isEmpty());
        assertSame(text, elnContext.getExperimentEntry("Notes"));
        // Names are matched case-sensitively, so "notes" does not find the "Notes" entry.
        assertNull(elnContext.getExperimentEntry("notes"));
        assertEquals(2, elnContext.getExperimentEntrySet().size());
        // Entries that share a name all stay in the rule's scope.
        assertEquals(2, new VeloxElnRuleContext(elnContext.getVeloxRule(), new VeloxElnPluginAction("com.example.Eln"), Map.of(),
                Set.of(text, new ExperimentTextEntry(1, 4, "Notes", "ElnText", 2))).getExperimentEntrySet().size());
        // A webhook action chooses no ELN entries.
        assertNull(new VeloxElnRuleContext(elnContext.getVeloxRule(), new VeloxElnWebhookAction("hook-guid"), Map.of(), Set.of())
                .getVeloxElnEntry("Samples"));
    }
}
