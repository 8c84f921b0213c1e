/*
 * Captures all live JVM threads when it is constructed. It records the current Instant and the
 * java.vm.name, java.vm.version and java.vm.info system properties. It then asks the platform
 * ThreadMXBean for every thread, with locked monitors and synchronizers, and stores each one as a
 * VeloxBusThread keyed by thread id. The getters only return these stored values, the map itself
 * included.
 */
package com.renlavex.api.datamgmtserver.bus.server;

import java.io.Serializable;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

/**
 * Serializable snapshot of all JVM threads, keyed by thread id, together with the dump time and JVM details.
 */
public class VeloxBusThreadDump implements Serializable {
    private final Instant threadDumpTime;
    private final String jvmName;
    private final String jvmVersion;
    private final String jvmInfo;
    private final Map<Long, VeloxBusThread> threadMap;

    public VeloxBusThreadDump() {
        threadDumpTime = Instant.now();
        // System.getProperty returns null for an unset property, so these fields may be null.
        jvmName = System.getProperty("java.vm.name");
        jvmVersion = System.getProperty("java.vm.version");
        jvmInfo = System.getProperty("java.vm.info");

        final ThreadMXBean bean = ManagementFactory.getThreadMXBean();
        // The two true flags request locked monitors and ownable synchronizers. VeloxBusThread
        // needs them to fill its locked lists and its lock lines.
        final ThreadInfo[] threadInfos = bean.dumpAllThreads(true, true);
        // The map is sized to the thread count. put replaces any earlier entry with the same id.
        threadMap = new HashMap<>(threadInfos.length);
        for (ThreadInfo threadInfo : threadInfos) {
            final VeloxBusThread serverThread = new VeloxBusThread(threadInfo);
            threadMap.put(serverThread.getId(), serverThread);
        }
    }

    public Instant getThreadDumpTime() {
        return threadDumpTime;
    }

    public String getJvmName() {
        return jvmName;
    }

    public String getJvmVersion() {
        return jvmVersion;
    }

    public String getJvmInfo() {
        return jvmInfo;
    }

    public Map<Long, VeloxBusThread> getThreadMap() {
        return threadMap;
    }
}
