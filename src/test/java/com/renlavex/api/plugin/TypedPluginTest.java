/*
 * Runs an OnSavePlugin lambda through PluginHost.runTyped and checks what the plug-in sees through
 * its typed context. The plug-in reads the host's user, logger, callback, plugin point and records
 * there, and its log line, warning and result show what it read. A null context reaches the
 * plug-in as null, and the plug-in answers that with a failed result.
 */
package com.renlavex.api.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.plugin.invocation.OnSavePlugin;
import com.renlavex.standin.pluginhost.PluginHost;
import java.util.List;
import org.junit.jupiter.api.Test;

class TypedPluginTest {

    /** Reports the point and records it was given; a missing context makes it fail. */
    private static final OnSavePlugin REPORTING_PLUGIN = ctx -> {
        if (ctx == null) {
            return new PluginResult(false);
        }
        // With user alice and two records this logs "alice saves 2".
        ctx.getPluginLogger().logInfo(ctx.getUser().getUsername() + " saves " + ctx.getDataRecordList().size());
        // Index 1 is the second record, whose id is 2.
        ctx.getClientCallback().displayWarning("check record " + ctx.getDataRecordList().get(1).getRecordId());
        return new PluginResult(true, List.of(ctx.getPluginPoint(), ctx.getDataRecordList()));
    };

    @Test
    void hostRunsATypedOnSavePluginOnTheTypedViewOfItsContext() throws Throwable {
        PluginHost host = new PluginHost("alice");
        DataRecord first = new DataRecord(1L, "Sample", null, null);
        DataRecord second = new DataRecord(2L, "Sample", null, null);
        ServerPluginContext context = host.buildServerPluginContext(ServerPluginContext.builder()
                .dataRecordList(List.of(first, second)).pluginPoint(PluginPoint.ONSAVE));

        PluginResult result = host.runTyped(REPORTING_PLUGIN, context);

        assertTrue(result.isPassed());
        // The result list echoes the point and the same record list the host was given.
        assertEquals(List.of(PluginPoint.ONSAVE, List.of(first, second)), result.getResultList());
        assertEquals(List.of("INFO alice saves 2"), host.getLogLines());
        assertEquals(List.of("displayWarning: check record 2"), host.getShownMessages());

        // No context: localCache and toVeloxServerPluginContext pass null through, not a wrapper.
        assertFalse(host.runTyped(REPORTING_PLUGIN, null).isPassed());
    }
}
