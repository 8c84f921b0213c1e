package com.renlavex.api.datamgmtserver.bus.server;

import java.io.Serializable;
import java.lang.management.ManagementFactory;
import java.time.Instant;

/**
 * Serializable snapshot of the server JVM's state, as returned by the internal bus: start time,
 * heap use and limit, processor and live thread counts.
 */
public class BusServerStatus implements Serializable {
    private final Instant statusTime;
    private final Instant startTime;
    private final long usedMemory;
    private final long maxMemory;
    private final int availableProcessors;
    private final int threadCount;

    /**
     * All fields are captured at construction, like VeloxBusThreadDump; the object is a fixed
     * snapshot of the JVM that built it.
     */
    public BusServerStatus() {
        // The values are read one after another, not atomically, so they describe only about the
        // same moment.
        statusTime = Instant.now();
        startTime = Instant.ofEpochMilli(ManagementFactory.getRuntimeMXBean().getStartTime());

        final Runtime runtime = Runtime.getRuntime();
        // For example, 512 MiB total and 200 MiB free give 312 MiB used. This is measured against
        // the heap committed now, not against maxMemory.
        usedMemory = runtime.totalMemory() - runtime.freeMemory();
        // This is Long.MAX_VALUE when the JVM has no heap limit.
        maxMemory = runtime.maxMemory();
        availableProcessors = runtime.availableProcessors();
        // The count of live threads includes daemon threads.
        threadCount = ManagementFactory.getThreadMXBean().getThreadCount();
    }

    public Instant getStatusTime() {
        return statusTime;
    }

    public Instant getStartTime() {
        return startTime;
    }

    /**
     * Heap bytes in use: total minus free memory.
     */
    public long getUsedMemory() {
        return usedMemory;
    }

    public long getMaxMemory() {
        return maxMemory;
    }

    public int getAvailableProcessors() {
        return availableProcessors;
    }

    public int getThreadCount() {
        return threadCount;
    }
}
