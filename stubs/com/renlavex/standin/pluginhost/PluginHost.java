package com.renlavex.standin.pluginhost;

import com.renlavex.api.datamgmtserver.DataMgmtServer;
import com.renlavex.api.datarecord.DataRecordManager;
import com.renlavex.api.plugin.PluginLogger;
import com.renlavex.api.plugin.PluginResult;
import com.renlavex.api.plugin.ServerPlugin;
import com.renlavex.api.plugin.ServerPluginContext;
import com.renlavex.api.plugin.ServerPluginContextBuilder;
import com.renlavex.api.plugin.invocation.VeloxServerPlugin;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ClientCallbackOperations;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * Stand-in for the server's plug-in host: the step of the server-side plug-in manager that turns a
 * ServerPluginContextBuilder into a ServerPluginContext (buildServerPluginContext), the two ways it
 * calls a plug-in with that context, and the services the server hands every plug-in (a
 * DataMgmtServer, the User, its DataRecordManager, a PluginLogger and a ClientCallbackOperations).
 * In process only: nothing is exported over Dirmi, so the remote interfaces are
 * java.lang.reflect.Proxy objects. Every member no caller needs throws
 * UnsupportedOperationException.
 */
public class PluginHost {

    private final List<String> logLines = new ArrayList<>();
    private final List<String> shownMessages = new ArrayList<>();
    // A LinkedList, so a null answer (the user cancelled) can be queued too.
    private final Deque<Object> answers = new LinkedList<>();
    private final User user;
    private final DataRecordManager dataRecordManager;
    private final DataMgmtServer dataMgmtServer;
    private final PluginLogger pluginLogger;
    private final ClientCallbackOperations clientCallback;

    /**
     * @param username the name of the signed-in user the host runs plug-ins for
     */
    public PluginHost(String username) {
        user = service(User.class, (p, m, a) -> m.getName().equals("getUsername") ? username : unsupported(m));
        dataRecordManager = service(DataRecordManager.class, (p, m, a) -> unsupported(m));
        // One server, one manager: every user of this in-process host gets the same manager.
        dataMgmtServer = service(DataMgmtServer.class,
                (p, m, a) -> m.getName().equals("getDataRecordManager") ? dataRecordManager : unsupported(m));
        pluginLogger = service(PluginLogger.class, (p, m, a) -> log(m, a));
        clientCallback = service(ClientCallbackOperations.class, (p, m, a) -> callback(m, a));
    }

    /**
     * The server's buildServerPluginContext: each getter the builder has reads the builder (so
     * later changes to what the caller passed in show through); the user is the builder's, or the
     * host's when the caller set none; the server, manager, logger and callback are the host's.
     * getDataRecord, getFieldMap and getChangedFieldMap, which have no builder slot, give the
     * first element of the matching list, as ServerPluginContextWrapper.getDataRecord does.
     */
    public ServerPluginContext buildServerPluginContext(ServerPluginContextBuilder builder) {
        return service(ServerPluginContext.class, (proxy, m, a) -> {
            if (m.isDefault()) {
                return InvocationHandler.invokeDefault(proxy, m, a);
            }
            User contextUser = builder.getUser() != null ? builder.getUser() : user;
            switch (m.getName()) {
                case "getUser":
                    return contextUser;
                case "getDataMgmtServer":
                    return dataMgmtServer;
                case "getDataRecordManager":
                    return dataMgmtServer.getDataRecordManager(contextUser);
                case "getPluginLogger":
                    return pluginLogger;
                case "getClientCallback":
                    return clientCallback;
                default:
            }
            Method getter = builderGetter(m.getName());
            if (getter != null) {
                return getter.invoke(builder);
            }
            Method listGetter = builderGetter(m.getName() + "List");
            if (listGetter != null) {
                List<?> list = (List<?>) listGetter.invoke(builder);
                return list == null || list.isEmpty() ? null : list.get(0);
            }
            return unsupported(m);
        });
    }

    /**
     * Runs a legacy plug-in the way the server does: hands it the context, then runs it.
     */
    public PluginResult runLegacy(ServerPlugin plugin, ServerPluginContext context) throws Throwable {
        plugin.setServerPluginContext(context);
        return plugin.runPlugin(context);
    }

    /**
     * Runs a typed plug-in on a caching, typed view of the context. The view implements every
     * typed context interface, so it fits whatever context type the plug-in declares.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public PluginResult runTyped(VeloxServerPlugin<?> plugin, ServerPluginContext context) throws Throwable {
        return ((VeloxServerPlugin) plugin).runPlugin(
                ServerPluginContext.toVeloxServerPluginContext(ServerPluginContext.localCache(context)));
    }

    /**
     * Queues the answers the user gives, in order, to the questions plug-ins ask through the
     * client callback (its show... methods).
     */
    public void answer(Object... userAnswers) {
        answers.addAll(Arrays.asList(userAnswers));
    }

    /**
     * @return the lines plug-ins logged, e.g. "INFO saved 2"
     */
    public List<String> getLogLines() {
        return Collections.unmodifiableList(logLines);
    }

    /**
     * @return what plug-ins showed or asked the user, e.g. "displayInfo: done"
     */
    public List<String> getShownMessages() {
        return Collections.unmodifiableList(shownMessages);
    }

    public User getUser() {
        return user;
    }

    public DataMgmtServer getDataMgmtServer() {
        return dataMgmtServer;
    }

    public DataRecordManager getDataRecordManager() {
        return dataRecordManager;
    }

    public PluginLogger getPluginLogger() {
        return pluginLogger;
    }

    public ClientCallbackOperations getClientCallback() {
        return clientCallback;
    }

    /**
     * logError/logWarning/logInfo/logDebug in all their forms: one line, level then message then
     * throwable. setLogLevel is taken and changes nothing: every line is kept.
     */
    private Object log(Method m, Object[] args) {
        if (m.getName().equals("setLogLevel")) {
            return null;
        }
        if (!m.getName().startsWith("log")) {
            return unsupported(m);
        }
        StringBuilder line = new StringBuilder(m.getName().substring(3).toUpperCase(Locale.ROOT));
        Arrays.stream(args).filter(String.class::isInstance).forEach(msg -> line.append(' ').append(msg));
        Arrays.stream(args).filter(Throwable.class::isInstance).forEach(t -> line.append(' ').append(t));
        logLines.add(line.toString());
        return null;
    }

    /**
     * display... calls are kept; show... calls (questions) are kept and answered from the queue.
     */
    private Object callback(Method m, Object[] args) {
        boolean question = m.getName().startsWith("show");
        if (!question && !m.getName().startsWith("display")) {
            return unsupported(m);
        }
        shownMessages.add(m.getName() + ": "
                + Arrays.stream(args).map(String::valueOf).collect(Collectors.joining(" / ")));
        if (question && answers.isEmpty()) {
            throw new IllegalStateException("No answer set for " + m.getName());
        }
        return question ? answers.poll() : null;
    }

    private static Method builderGetter(String name) {
        try {
            return ServerPluginContextBuilder.class.getMethod(name);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static Object unsupported(Method m) {
        throw new UnsupportedOperationException(m.getDeclaringClass().getSimpleName() + "." + m.getName()
                + " is not part of the stand-in host");
    }

    private static <T> T service(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, a) -> {
            if (m.getDeclaringClass() == Object.class) {
                switch (m.getName()) {
                    case "equals":
                        return proxy == a[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return "stand-in " + type.getSimpleName();
                }
            }
            return handler.invoke(proxy, m, a == null ? new Object[0] : a);
        }));
    }
}
