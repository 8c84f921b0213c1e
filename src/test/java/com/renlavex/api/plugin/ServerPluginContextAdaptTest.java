/*
 * Exercises the adapters around ServerPluginContext. wrap gives a legacy view of a typed context,
 * localCache remembers getter results that succeed, and proxy turns a remote context into a local
 * one; PluginLogger.proxy does the same for a remote logger. The underlying contexts are dynamic
 * proxies whose answers the tests set, so each test controls and counts exactly what the adapters
 * receive. Remote failures are expected to surface as IllegalStateException carrying the
 * RemoteException as the cause.
 */
package com.renlavex.api.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.datatype.datatypelayout.DataTypeLayout;
import com.renlavex.api.datatype.datatypelayout.HierarchyViewComponent;
import com.renlavex.api.datatype.datatypelayout.TemporaryDataComponent;
import com.renlavex.api.homepage.layout.HomepageTemporaryData;
import com.renlavex.api.plugin.invocation.context.HierarchyMainToolbarContext;
import com.renlavex.api.plugin.invocation.context.OnSaveContext;
import com.renlavex.api.plugin.invocation.tempdata.homepage.context.HomepageTempDataComponentContext;
import com.renlavex.api.plugin.invocation.tempdata.idv.context.RecordTempDataComponentContext;
import com.renlavex.standin.pluginhost.PluginHost;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

@SuppressWarnings("deprecation")
class ServerPluginContextAdaptTest {

    /**
     * type.cast gives a typed result without an unchecked cast.
     */
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }

    /** A typed context of the given interface that answers its getters from the map. */
    private static <T> T typed(Class<T> type, Map<String, Object> answers) {
        // Default methods run their own bodies, so getters defined in terms of other getters still
        // work. Every other method returns the map entry for its name, or null if there is none.
        return proxy(type, (p, m, args) -> m.isDefault() ? InvocationHandler.invokeDefault(p, m, args)
                : answers.get(m.getName()));
    }

    @Test
    void wrapGivesALegacyViewOfATypedContext() {
        PluginHost host = new PluginHost("alice");
        DataRecord first = new DataRecord(1L, "Sample", null, null);
        DataRecord second = new DataRecord(2L, "Sample", null, null);
        ServerPluginContext legacy = ServerPluginContext.wrap(typed(OnSaveContext.class,
                Map.of("getDataRecordList", List.of(first, second), "getDataMgmtServer", host.getDataMgmtServer(),
                        "getUser", host.getUser(), "getPluginPoint", PluginPoint.ONSAVE)));

        // The single-record getter returns the first of the typed context's records.
        assertSame(first, legacy.getDataRecord());
        assertEquals(List.of(first, second), legacy.getDataRecordList());
        assertSame(host.getUser(), legacy.getUser());
        // The legacy record manager is the host's, reached through the server given under
        // getDataMgmtServer.
        assertSame(host.getDataRecordManager(), legacy.getDataRecordManager());
        assertEquals(PluginPoint.ONSAVE, legacy.getPluginPoint());
        // The records are Sample records, but the data type name still comes back null.
        assertNull(legacy.getDataTypeName());
        // A wrapped view cannot be exported as a remote object.
        IllegalStateException exported = assertThrows(IllegalStateException.class, legacy::toRemote);
        assertEquals("Shouldn't export wrapped object", exported.getMessage());
    }

    @Test
    void wrapReadsLayoutAndComponentsFromEveryContextThatCarriesThem() {
        // These contexts provide them under HasDataTypeLayout(Component) and the temporary-data getters.
        DataTypeLayout layout = new DataTypeLayout("Sample", "Default", "Default", "");
        HierarchyViewComponent tree = new HierarchyViewComponent("tree", "Tree");
        ServerPluginContext hierarchy = ServerPluginContext.wrap(typed(HierarchyMainToolbarContext.class,
                Map.of("getDataTypeLayout", layout, "getDataTypeLayoutComponent", tree)));
        assertSame(layout, hierarchy.getDataTypeLayout());
        assertSame(tree, hierarchy.getDataTypeLayoutComponent());

        TemporaryDataComponent recordComponent = new TemporaryDataComponent("temp", "Temp", "com.x.RecordPlugin");
        ServerPluginContext record = ServerPluginContext.wrap(typed(RecordTempDataComponentContext.class,
                Map.of("getDataTypeLayout", layout, "getRecordTemporaryDataComponent", recordComponent)));
        assertSame(layout, record.getDataTypeLayout());
        assertSame(recordComponent, record.getRecordTemporaryDataComponent());

        HomepageTemporaryData homeComponent = new HomepageTemporaryData("temp", "Temp", "com.x.HomePlugin");
        ServerPluginContext home = ServerPluginContext.wrap(typed(HomepageTempDataComponentContext.class,
                Map.of("getHomepageTemporaryDataComponent", homeComponent)));
        assertSame(homeComponent, home.getHomepageTemporaryDataComponent());
    }

    @Test
    void localCacheAsksTheUnderlyingContextOncePerValue() {
        PluginHost host = new PluginHost("alice");
        ServerPluginContext hostContext = host.buildServerPluginContext(ServerPluginContext.builder().dataTypeName("Sample"));
        Map<String, Integer> calls = new HashMap<>();
        // The first getDataTypeName call fails and later calls go through.
        boolean[] busy = {true};
        ServerPluginContext counted = proxy(ServerPluginContext.class, (p, m, args) -> {
            calls.merge(m.getName(), 1, Integer::sum);
            if (m.getName().equals("getDataTypeName") && busy[0]) {
                busy[0] = false;
                throw new IllegalStateException("busy");
            }
            // Every call, the failing one included, is counted before being forwarded to the
            // host's context.
            return m.invoke(hostContext, args);
        });
        ServerPluginContext cached = ServerPluginContext.localCache(counted);

        // Caching an already cached context returns it unchanged instead of adding a second layer.
        assertSame(cached, ServerPluginContext.localCache(cached));
        assertSame(host.getUser(), cached.getUser());
        assertSame(host.getUser(), cached.getUser());
        assertNull(cached.getCustomReport());
        // The null result is remembered too, so getCustomReport reaches the underlying context
        // only once.
        assertNull(cached.getCustomReport());
        // A failed read is not cached: the next read asks again.
        assertThrows(IllegalStateException.class, cached::getDataTypeName);
        assertEquals("Sample", cached.getDataTypeName());
        assertEquals("Sample", cached.getDataTypeName());
        // getDataTypeName counts two calls: the one that failed and the one that succeeded, with
        // the third read served from the cache.
        assertEquals(Map.of("getUser", 1, "getCustomReport", 1, "getDataTypeName", 2), calls);
        // Null in gives null out.
        assertNull(ServerPluginContext.localCache(null));
    }

    @Test
    void remoteContextsAndLoggersTurnRemoteExceptionsIntoIllegalStateWithTheCause() throws RemoteException {
        PluginHost host = new PluginHost("alice");
        RemoteException down = new RemoteException("link down");
        // getUser fails with the RemoteException, getDataTypeName answers Sample, and everything
        // else gives null.
        RemoteServerPluginContext remote = proxy(RemoteServerPluginContext.class, (p, m, args) -> {
            if (m.getName().equals("getUser")) {
                throw down;
            }
            return m.getName().equals("getDataTypeName") ? "Sample" : null;
        });
        ServerPluginContext local = ServerPluginContext.proxy(remote, host.getPluginLogger());

        assertEquals("Sample", local.getDataTypeName());
        assertSame(down, assertThrows(IllegalStateException.class, local::getUser).getCause());
        // The logger is the one passed in, not one fetched from the remote context.
        assertSame(host.getPluginLogger(), local.getPluginLogger());
        assertNull(local.getClientCallback());
        // toRemote gives back the remote object that was adapted.
        assertSame(remote, local.toRemote());
        assertNull(ServerPluginContext.proxy(null, host.getPluginLogger()));

        List<String> remoteLines = new ArrayList<>();
        // Records the method name and first argument of each call, and fails on logError only.
        RemotePluginLogger remoteLogger = proxy(RemotePluginLogger.class, (p, m, args) -> {
            if (m.getName().equals("logError")) {
                throw down;
            }
            remoteLines.add(m.getName() + " " + args[0]);
            return null;
        });
        PluginLogger logger = PluginLogger.proxy(remoteLogger);
        logger.logInfo("hi");
        assertEquals(List.of("logInfo hi"), remoteLines);
        // The remote failure arrives as an IllegalStateException whose cause is the same
        // RemoteException.
        assertSame(down, assertThrows(IllegalStateException.class, () -> logger.logError("boom")).getCause());
        // A logger that is already local comes back as the same object.
        assertSame(host.getPluginLogger(), PluginLogger.proxy(host.getPluginLogger()));
    }
}
