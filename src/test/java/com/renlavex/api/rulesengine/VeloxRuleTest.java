/*
 * Checks how rules of each kind number their actions and copy themselves. An action given without
 * an id gets one more than the highest id already in the rule, while an explicit duplicate id is
 * refused when the rule is built or when an action is added. Copies must equal the original but
 * hold new action and term objects, and rule equality tracks the rule GUID.
 */
package com.renlavex.api.rulesengine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.renlavex.api.rulesengine.components.VeloxField;
import com.renlavex.api.rulesengine.scheduled.VeloxScheduledRule;
import com.renlavex.api.rulesengine.terms.VeloxRuleTerm;
import com.renlavex.api.rulesengine.toolbar.VeloxToolbarRule;
import java.util.List;
import org.junit.jupiter.api.Test;

class VeloxRuleTest {

    /**
     * Sets an explicit id and returns the same action so it can be placed in a list inline.
     */
    private static <T extends VeloxActionBase> T withId(T action, long actionId) {
        action.setActionId(actionId);
        return action;
    }

    @Test
    void rulesNumberMissingActionIdsRefuseDuplicatesAndCopyDeeply() {
        VeloxRuleTerm term = new VeloxField("Sample", "Status").isChanged();
        VeloxRulePluginAction blank = new VeloxRulePluginAction("com.example.Notify");
        VeloxRuleWebhookAction hook = withId(new VeloxRuleWebhookAction("hook-1"), 5);
        VeloxToolbarRule rule = new VeloxToolbarRule("Check", "Sample", term,
                List.of(withId(new VeloxRulePluginAction("com.example.Label"), 2), hook, blank));
        // Ids 2 and 5 are taken, so the blank action gets 5 + 1 = 6 instead of a lower free
        // number.
        assertEquals(6L, blank.getActionId());
        VeloxRulePluginAction added = new VeloxRulePluginAction("com.example.Print");
        rule.addVeloxRuleAction(added);
        // The next added action continues from 6 to 7.
        assertEquals(7L, added.getActionId());

        VeloxToolbarRule copy = rule.copy();
        assertEquals(rule.getVeloxActionList(), copy.getVeloxActionList());
        // The lists are equal by value, but the blank action at index 2 is a new object in the
        // copy.
        assertNotSame(blank, copy.getVeloxActionList().get(2));
        assertEquals(term, copy.getVeloxRuleTerm());
        assertNotSame(term, copy.getVeloxRuleTerm());

        // Converting a webhook action to an on-save action keeps its kind, its GUID and its id.
        VeloxOnSaveAction onSave = VeloxOnSaveAction.of(hook);
        assertInstanceOf(VeloxOnSaveWebhookAction.class, onSave);
        assertEquals("hook-1", ((VeloxOnSaveWebhookAction) onSave).getWebhookGuid());
        assertEquals(5L, onSave.getActionId());

        // Actions of different kinds still clash on id 2, so the check is on ids alone.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> new VeloxOnSaveRule("Dup", "Sample", term,
                List.of(withId(new VeloxOnSavePluginAction("a"), 2), withId(new VeloxOnSaveWebhookAction("b"), 2))));
        assertEquals("The action ID 2 is not unique in the provided set of actions.", e.getMessage());

        VeloxElnPluginAction elnBlank = new VeloxElnPluginAction("com.example.Eln");
        VeloxElnRule elnRule = new VeloxElnRule("Eln", term, List.of(withId(new VeloxElnWebhookAction("hook-2"), 3), elnBlank));
        // 3 is the highest id, so the blank ELN action gets 4.
        assertEquals(4L, elnBlank.getActionId());
        // Adding an action after construction with a used id fails with a message about this rule
        // rather than the provided set.
        e = assertThrows(IllegalStateException.class, () -> elnRule.addVeloxElnAction(withId(new VeloxElnPluginAction("x"), 3)));
        assertEquals("The action ID 3 is not unique within this rule.", e.getMessage());
        assertEquals(elnRule.getVeloxActionList(), elnRule.copy().getVeloxActionList());
    }

    @Test
    void rulesOfEveryTypeAreEqualWhenTheirGuidsMatch() {
        VeloxRuleTerm term = new VeloxField("Sample", "Status").isChanged();
        // One rule of each of four kinds; the scheduled rule gets null for its two extra
        // arguments.
        List<VeloxRuleBase> rules = List.of(new VeloxOnSaveRule("a", "Sample", term), new VeloxToolbarRule("b", "Sample", term),
                new VeloxScheduledRule("c", "Sample", term, null, null), new VeloxElnRule("d", term));
        for (VeloxRuleBase rule : rules) {
            // Rule and copy are equal while both carry guid-1, and stop being equal once only the
            // copy's GUID changes.
            rule.setVeloxRuleGuid("guid-1");
            VeloxRuleBase copy = rule.copy();
            assertEquals(rule, copy);
            copy.setVeloxRuleGuid("guid-2");
            assertNotEquals(rule, copy);
        }
    }
}
