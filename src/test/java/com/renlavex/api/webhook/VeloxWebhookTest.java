/*
 * Checks that VeloxWebhook.copy() reproduces every field with a data-type set of its own and
 * builds the plugin path from the guid. Also checks that VeloxWebhookExecutionLog fetches its next
 * page through the webhook manager, starting from its last message line. A reflection proxy
 * records each manager call so the test can count them.
 */
package com.renlavex.api.webhook;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.renlavex.api.plugin.PluginPoint;
import com.renlavex.api.webhook.execution.VeloxWebhookExecutionLog;
import com.renlavex.api.webhook.execution.VeloxWebhookExecutionLogMessage;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;

class VeloxWebhookTest {

    @Test
    void copyHoldsEveryFieldInItsOwnSet() {
        VeloxWebhook webhook = VeloxWebhook.builder().guid("g1").line1Text("Notify").webhookUrl("https://example.org/hook")
                .pluginPoint(PluginPoint.ONSAVE).dataTypeNameSet(new HashSet<>(Set.of("Sample", "Plate")))
                .iconBytes(new byte[] {1, 2}).isTransactional(true).build();
        VeloxWebhook copy = webhook.copy();

        // Matching toString output is the field-by-field comparison here, including the icon bytes
        // and the transactional flag.
        assertEquals(webhook.toString(), copy.toString());
        // The plugin path is a fixed prefix followed by the guid "g1".
        assertEquals("com.renlavex.webhook.external.g1", copy.getPluginPath());
        // Growing the copy's set must leave the original's two names as they were.
        copy.getDataTypeNameSet().add("Study");
        assertEquals(Set.of("Sample", "Plate"), webhook.getDataTypeNameSet());
    }

    /**
     * Builds one log page for attempt "a1" whose messages carry the given line numbers;
     * hasNextPage decides whether getNextPage asks the manager.
     */
    private static VeloxWebhookExecutionLog page(VeloxWebhookManager manager, boolean hasNextPage, long... lines) {
        List<VeloxWebhookExecutionLogMessage> messages = new ArrayList<>();
        for (long line : lines) {
            messages.add(VeloxWebhookExecutionLogMessage.builder().lineNumber(line).executionAttemptGuid("a1").message("m" + line).build());
        }
        return VeloxWebhookExecutionLog.builder().webhookManager(manager).attemptGuid("a1").messages(messages).hasNextPage(hasNextPage).build();
    }

    @Test
    void executionLogPagesFromTheLastLine() throws Exception {
        List<List<Object>> calls = new ArrayList<>();
        VeloxWebhookExecutionLog[] lastPage = new VeloxWebhookExecutionLog[1];
        VeloxWebhookManager manager = (VeloxWebhookManager) Proxy.newProxyInstance(VeloxWebhookManager.class.getClassLoader(),
                new Class<?>[] {VeloxWebhookManager.class}, (proxy, method, args) -> {
                    // The handler reads three arguments, so it serves only calls that pass at
                    // least three.
                    calls.add(new ArrayList<>(Arrays.asList(method.getName(), args[0], args[1], args[2])));
                    // Every call returns the preset page, so the test can check that getNextPage
                    // hands it back unchanged.
                    return lastPage[0];
                });
        lastPage[0] = page(manager, false, 4, 5);

        assertSame(lastPage[0], page(manager, true, 1, 2, 3).getNextPage(10, null));
        assertEquals(List.of(List.of("getExecutionLog", "a1", 3L, 10)), calls);

        // The returned page says there is no next page, so asking again gives an empty page
        // without a manager call.
        VeloxWebhookExecutionLog end = lastPage[0].getNextPage(10, null);
        assertEquals(List.of(), end.getMessages());
        assertFalse(end.isHasNextPage());
        // Once the log is empty, getNextPage returns the same object and the call count stays at
        // one.
        assertSame(end, end.getNextPage(10, null));
        assertEquals(1, calls.size());
    }
}
