/*
 * Drives a DefaultServerPlugin subclass through PluginHost.runLegacy and checks what the host
 * hands it before runPlugin. The first test builds a context with the host and runs the plug-in.
 * It then checks that the plug-in's inherited fields hold the host's user, logger, callback and
 * record manager, that the first record fills dataRecord, and that log and dialog calls land in
 * the host's recordings. The second test wraps a typed context with no server and checks that the
 * run fails before the plug-in logs anything or gets a record manager.
 */
package com.renlavex.api.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.plugin.invocation.context.OnSaveContext;
import com.renlavex.api.rulesengine.VeloxOnSaveRule;
import com.renlavex.api.rulesengine.VeloxOnSaveRuleContext;
import com.renlavex.standin.pluginhost.PluginHost;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class LegacyPluginHostTest {

    /** Counts the records it is given, sets its log level, logs, asks the user for a label and shows what it did. */
    static class LabelPlugin extends DefaultServerPlugin {
        /**
         * Marks the plug-in for on-save, matching the ONSAVE point the test context carries.
         */
        LabelPlugin() {
            setOnSave(true);
        }

        @Override
        public PluginResult runPlugin(ServerPluginContext context) throws Throwable {
            // With this level set, the INFO line logged next still reaches the host's log.
            setLogLevel(3);
            // dataRecordList and dataTypeName are fields the host fills before calling runPlugin,
            // so with two Sample records this logs "saving 2 Sample".
            logInfo("saving " + dataRecordList.size() + " " + dataTypeName);
            // The host hands back the answer queued before the run ("batch-7") and records the
            // prompt as a shown message.
            String label = clientCallback.showInputDialog("Label?");
            clientCallback.displayInfo("saved as " + label);
            // With two records and the queued answer, the result list is [2, "batch-7"].
            return new PluginResult(true, List.of(dataRecordList.size(), label));
        }
    }

    @Test
    void hostRunsALegacyPluginWithTheBuilderValuesAndTheHostServices() throws Throwable {
        PluginHost host = new PluginHost("alice");
        DataRecord first = new DataRecord(1L, "Sample", null, null);
        DataRecord second = new DataRecord(2L, "Sample", null, null);
        VeloxOnSaveRuleContext onSaveRule = new VeloxOnSaveRuleContext(new VeloxOnSaveRule(), null, Map.of());
        ServerPluginContext context = host.buildServerPluginContext(ServerPluginContext.builder()
                .dataRecordList(List.of(first, second)).dataTypeName("Sample").pluginPoint(PluginPoint.ONSAVE)
                .veloxOnSaveRuleContext(onSaveRule));
        // The answer is queued before the run because the plug-in asks for it inside runPlugin.
        host.answer("batch-7");
        LabelPlugin plugin = new LabelPlugin();

        PluginResult result = host.runLegacy(plugin, context);

        assertTrue(result.isPassed());
        assertEquals(List.of(2, "batch-7"), result.getResultList());
        assertSame(host.getUser(), plugin.user);
        // The single-record field holds the first entry of the record list.
        assertSame(first, plugin.dataRecord);
        assertEquals("Sample", plugin.dataTypeName);
        assertSame(host.getPluginLogger(), plugin.pluginLogger);
        assertSame(host.getClientCallback(), plugin.clientCallback);
        assertSame(host.getDataRecordManager(), plugin.dataRecordManager);
        // The on-save rule context set on the builder reaches the plug-in.
        assertSame(onSaveRule, plugin.veloxOnSaveRuleContext);
        assertEquals(List.of("INFO saving 2 Sample"), host.getLogLines());
        assertEquals(List.of("showInputDialog: Label?", "displayInfo: saved as batch-7"), host.getShownMessages());
    }

    @Test
    void aWrappedContextWithoutADataMgmtServerFailsBeforeThePluginRuns() {
        PluginHost host = new PluginHost("alice");
        // A typed on-save context that holds records but no server.
        OnSaveContext noServer = (OnSaveContext) Proxy.newProxyInstance(OnSaveContext.class.getClassLoader(),
                new Class<?>[] {OnSaveContext.class},
                (proxy, method, args) -> method.getName().equals("getDataRecordList")
                        ? List.of(new DataRecord(1L, "Sample", null, null)) : null);
        LabelPlugin plugin = new LabelPlugin();

        // ServerPluginContextWrapper.getDataRecordManager asks the (missing) server without a check.
        assertThrows(NullPointerException.class, () -> host.runLegacy(plugin, ServerPluginContext.wrap(noServer)));
        // The empty log and the still-null record manager show the failure happens while the host
        // fills the plug-in's fields, before runPlugin is entered.
        assertEquals(List.of(), host.getLogLines());
        assertNull(plugin.dataRecordManager);
    }
}
