/*
 * Checks that the typed view of a host ServerPluginContext is a VeloxRuleActionContext. That view
 * reads the rule action and rule results from the host's VeloxRuleContext. Results are looked up
 * by a numeric key and then by type. A lookup that finds nothing gives an empty list, while a host
 * with no rule context gives null.
 */
package com.renlavex.api.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.plugin.invocation.context.VeloxRuleActionContext;
import com.renlavex.api.rulesengine.VeloxRuleContext;
import com.renlavex.api.rulesengine.VeloxRulePluginAction;
import com.renlavex.api.rulesengine.components.VeloxType;
import com.renlavex.api.rulesengine.toolbar.VeloxToolbarRule;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class RuleActionPluginContextTest {

    /** A host context that answers only getVeloxRuleContext. */
    private static ServerPluginContext hostContext(VeloxRuleContext ruleContext) {
        return (ServerPluginContext) Proxy.newProxyInstance(ServerPluginContext.class.getClassLoader(),
                new Class<?>[] {ServerPluginContext.class},
                (proxy, method, args) -> method.getName().equals("getVeloxRuleContext") ? ruleContext : null);
    }

    @Test
    void ruleResultRecordsReachTheTypedContext() {
        VeloxType sample = new VeloxType("Sample");
        DataRecord first = new DataRecord(1L, "Sample", null, null);
        DataRecord second = new DataRecord(2L, "Sample", null, null);
        VeloxRulePluginAction action = new VeloxRulePluginAction("com.x.Act");
        // The results map goes from key 7 to the Sample type and then to both records.
        VeloxRuleContext ruleContext = new VeloxRuleContext(new VeloxToolbarRule(), action,
                Map.of(7L, Map.of(sample, Set.of(first, second))));

        VeloxRuleActionContext context = (VeloxRuleActionContext) ServerPluginContext.toVeloxServerPluginContext(hostContext(ruleContext));
        // Compared as sets because the records come from a Set, whose order is unspecified.
        assertEquals(Set.of(first, second), new HashSet<>(context.getRuleResultRecords(7L, sample)));
        // An unknown key or an unknown type gives an empty list, not null.
        assertEquals(List.of(), context.getRuleResultRecords(8L, sample));
        assertEquals(List.of(), context.getRuleResultRecords(7L, new VeloxType("Plate")));
        assertSame(action, context.getVeloxRuleAction());

        VeloxRuleActionContext outsideRule = (VeloxRuleActionContext) ServerPluginContext.toVeloxServerPluginContext(hostContext(null));
        // With no rule context at all, the lookup gives null instead of an empty list.
        assertNull(outsideRule.getRuleResultRecords(7L, sample));
    }
}
