/*
 * Copies a java.lang.management ThreadInfo into a serializable object, wrapping its LockInfo and
 * MonitorInfo entries in the nested VeloxBusLock and VeloxBusMonitor classes so the whole snapshot
 * can be serialized. The constructor does all the copying once, and the getters then return the
 * stored values, arrays included, as they are. Two renderers read the snapshot. printThreadDump
 * writes a jstack-like block through the printMonitors and printLock helpers. toString builds a
 * shorter text capped at MAX_FRAMES frames. Both attach each locked monitor to the frame whose
 * index equals the monitor's locked stack depth.
 */
package com.renlavex.api.datamgmtserver.bus.server;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.lang.management.LockInfo;
import java.lang.management.MonitorInfo;
import java.lang.management.ThreadInfo;

/**
 * Serializable snapshot of a {@link ThreadInfo}, with private final attributes and getters.
 */
public class VeloxBusThread implements Serializable {

    private final long id;
    private final String name;
    private final Thread.State state;
    private final StackTraceElement[] stackTrace;
    private final long blockedTime;
    private final long blockedCount;
    private final long waitedTime;
    private final long waitedCount;
    /**
     * Null when ThreadInfo reports no lock that the thread is blocked on or waiting for. Both
     * renderers check this before printing a lock line.
     */
    private final VeloxBusLock lock;
    private final String lockName;
    private final long lockOwnerId;
    private final String lockOwnerName;
    private final boolean inNative;
    private final boolean suspended;
    /**
     * Never null after construction: a null array from ThreadInfo becomes an empty one, so
     * toString can iterate it without a null check.
     */
    private final VeloxBusMonitor[] lockedMonitors;
    private final VeloxBusLock[] lockedSynchronizers;

    /**
     * Keeps only the class name and identity hash of a lock. toString gives className@hex, so
     * java.lang.Object with identity hash 255 prints as "java.lang.Object@ff".
     */
    public static class VeloxBusLock implements Serializable {
        private final String className;
        private final int identityHashCode;
        public VeloxBusLock(LockInfo lockInfo) {
            this.className = lockInfo.getClassName();
            this.identityHashCode = lockInfo.getIdentityHashCode();
        }

        public String getClassName() {
            return this.className;
        }

        public int getIdentityHashCode() {
            return this.identityHashCode;
        }

        @Override
        public String toString() {
            return className + '@' + Integer.toHexString(identityHashCode);
        }
    }

    /**
     * Adds where the monitor was locked. stackDepth is the value the renderers compare with the
     * frame index, so depth 0 means the top frame. The super call works because MonitorInfo
     * extends LockInfo.
     */
    public static class VeloxBusMonitor extends VeloxBusLock {
        private final int stackDepth;
        private final StackTraceElement stackFrame;
        public VeloxBusMonitor(MonitorInfo monitorInfo) {
            super(monitorInfo);
            this.stackDepth = monitorInfo.getLockedStackDepth();
            this.stackFrame = monitorInfo.getLockedStackFrame();
        }

        public int getStackDepth() {
            return this.stackDepth;
        }

        public StackTraceElement getStackFrame() {
            return this.stackFrame;
        }
    }

    public VeloxBusThread(ThreadInfo threadInfo) {
        this.id = threadInfo.getThreadId();
        this.name = threadInfo.getThreadName();
        this.state = threadInfo.getThreadState();
        this.stackTrace = threadInfo.getStackTrace();
        this.blockedTime = threadInfo.getBlockedTime();
        this.blockedCount = threadInfo.getBlockedCount();
        this.waitedTime = threadInfo.getWaitedTime();
        this.waitedCount = threadInfo.getWaitedCount();
        // Wraps the lock only when present, because the VeloxBusLock constructor dereferences its
        // argument and would fail on null.
        if (threadInfo.getLockInfo() != null) {
            this.lock = new VeloxBusLock(threadInfo.getLockInfo());

        } else {
            this.lock = null;
        }
        this.lockName = threadInfo.getLockName();
        this.lockOwnerId = threadInfo.getLockOwnerId();
        this.lockOwnerName = threadInfo.getLockOwnerName();
        this.inNative = threadInfo.isInNative();
        this.suspended = threadInfo.isSuspended();
        // Each monitor and synchronizer is re-wrapped so the snapshot holds only serializable
        // types. Null arrays are replaced by empty ones so callers never need null checks.
        final MonitorInfo[] lockedMonitorInfos = threadInfo.getLockedMonitors();
        if (lockedMonitorInfos != null) {
            lockedMonitors = new VeloxBusMonitor[lockedMonitorInfos.length];
            for (int i = 0; i < lockedMonitors.length; i++) {
                lockedMonitors[i] = new VeloxBusMonitor(lockedMonitorInfos[i]);
            }
        } else {
            lockedMonitors = new VeloxBusMonitor[0];
        }

        final LockInfo[] lockedSynchronizerInfos = threadInfo.getLockedSynchronizers();
        if (lockedSynchronizerInfos != null) {
            lockedSynchronizers = new VeloxBusLock[lockedSynchronizerInfos.length];
            for (int i = 0; i < lockedSynchronizers.length; i++) {
                lockedSynchronizers[i] = new VeloxBusLock(lockedSynchronizerInfos[i]);
            }
        } else {
            lockedSynchronizers = new VeloxBusLock[0];
        }
    }

    public long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public Thread.State getState() {
        return this.state;
    }

    /**
     * Returns the stored array itself, so changes made by a caller show up in this snapshot and in
     * both renderers.
     */
    public StackTraceElement[] getStackTrace() {
        return this.stackTrace;
    }

    public long getBlockedTime() {
        return this.blockedTime;
    }

    public long getBlockedCount() {
        return this.blockedCount;
    }

    public long getWaitedTime() {
        return this.waitedTime;
    }

    public long getWaitedCount() {
        return this.waitedCount;
    }

    public VeloxBusLock getLock() {
        return this.lock;
    }

    public String getLockName() {
        return this.lockName;
    }

    public long getLockOwnerId() {
        return this.lockOwnerId;
    }

    public String getLockOwnerName() {
        return this.lockOwnerName;
    }

    public boolean isInNative() {
        return this.inNative;
    }

    public boolean isSuspended() {
        return this.suspended;
    }

    public VeloxBusMonitor[] getLockedMonitors() {
        return this.lockedMonitors;
    }

    public VeloxBusLock[] getLockedSynchronizers() {
        return this.lockedSynchronizers;
    }

    /**
     * Used only by toString. printThreadDump prints every frame.
     */
    private static final int MAX_FRAMES = 32;

    /**
     * Print a thread stack trace to the writer in a jstack-like format.
     */
    public static void printThreadDump(final PrintWriter out, final VeloxBusThread thread) {
        // Writes a header line with the name, "t@" id and state, then the frames with lock and
        // monitor lines. Monitors not tied to any frame come next, and the owned synchronizers
        // come last.
        VeloxBusMonitor[] monitors = thread.getLockedMonitors();
        out.println();
        out.append("\"").append(thread.getName()).append("\"").append(" - ").append("Thread").append(" ")
                .append("t@").append(String.valueOf(thread.getId()));
        out.println();
        out.append("   ").append("java.lang.Thread.State: ").append(String.valueOf(thread.getState()));
        out.println();

        // Counts frames from the top, starting at 0, so it matches the monitors' locked stack
        // depth.
        int index = 0;
        for (StackTraceElement st : thread.getStackTrace()) {
            VeloxBusLock lock = thread.getLock();
            String lockOwner = thread.getLockOwnerName();
            out.append("\tat ").append(st.toString());
            out.println();
            // Only the top frame gets a lock line. A top frame in Object.wait gives "waiting on".
            // Otherwise, a lock with no owner name gives "parking to wait for", and an owned lock
            // gives "waiting to lock ... owned by" with the owner's name and id.
            if (index == 0 /* top of stack */) {
                if ("java.lang.Object".equals(st.getClassName()) && "wait".equals(st.getMethodName())) {
                    if (lock != null) {
                        out.append("\t").append("- waiting on ");
                        printLock(out, lock);
                        out.println();
                    }
                } else {
                    if (lock != null) {
                        if (lockOwner == null) {
                            out.append("\t").append("- parking to wait for ");
                            printLock(out, lock);
                            out.println();
                        } else {
                            out.append("\t").append("- waiting to lock ");
                            printLock(out, lock);
                            out.append(" owned by ").append("\"").append(lockOwner).append("\"").append(" t@")
                                    .append(String.valueOf(thread.getLockOwnerId()));
                            out.println();
                        }
                    }
                }
            }

            // Prints the monitors locked at this frame's depth, below the frame line and any lock
            // line.
            printMonitors(out, monitors, index);
            index++;
        }
        // print JNI locked monitors if any
        final StringWriter jniMonitorsWriter = new StringWriter();
        // Depth -1 selects monitors with no stack frame. They are written to a StringWriter first,
        // so the "JNI locked monitors:" header appears only when at least one matched.
        printMonitors(new PrintWriter(jniMonitorsWriter), monitors, -1);
        final String jniMonitors = jniMonitorsWriter.toString();
        if (jniMonitors.length() > 0) {
            out.append("   ").append("JNI locked monitors:");
            out.println();
            out.append(jniMonitors);
        }

        out.println();
        out.append("   ").append("Locked ownable synchronizers:");
        VeloxBusLock[] synchronizers = thread.getLockedSynchronizers();
        // An empty list still gets a section, printed as a single "- None" entry.
        if (synchronizers == null || synchronizers.length == 0) {
            out.println();
            out.append("\t").append("- None");
            out.println();
        } else {
            for (VeloxBusLock li : synchronizers) {
                out.println();
                out.append("\t").append("- locked ");
                printLock(out, li);
                out.println();
            }
        }
    }

    /**
     * Prints every monitor whose stack depth equals index. Several monitors may share one depth,
     * and index -1 picks those with no frame.
     */
    private static void printMonitors(final PrintWriter out, final VeloxBusMonitor[] monitors, final int index) {
        if (monitors != null) {
            for (VeloxBusMonitor mi : monitors) {
                if (mi.getStackDepth() == index) {
                    out.append("\t").append("- locked ");
                    printLock(out, mi);
                    out.println();
                }
            }
        }
    }

    /**
     * Prints "<hex identity hash> (a class name)". For example, java.lang.Object with identity
     * hash 255 becomes "<ff> (a java.lang.Object)".
     */
    private static void printLock(PrintWriter out, VeloxBusLock lock) {
        final String id = Integer.toHexString(lock.getIdentityHashCode());
        final String className = lock.getClassName();

        out.append("<").append(id).append(">").append(" (a ").append(className).append(")");
    }

    /**
     * Returns the thread dump information with stack trace.
     */
    @Override
    public String toString() {
        // The header holds the quoted name, "Id=" and the state. The lock name, lock owner,
        // suspended and native markers are appended only when they are set.
        StringBuilder sb =
                new StringBuilder("\"" + getName() + "\"" + " Id=" + getId() + " " + getState());
        if (getLockName() != null) {
            sb.append(" on " + getLockName());
        }
        if (getLockOwnerName() != null) {
            sb.append(" owned by \"" + getLockOwnerName() + "\" Id=" + getLockOwnerId());
        }
        if (isSuspended()) {
            sb.append(" (suspended)");
        }
        if (isInNative()) {
            sb.append(" (in native)");
        }
        sb.append('\n');
        int i = 0;
        // i is declared outside the loop so the check below can see where it stopped. With 40
        // frames, frames 0 to 31 print, i ends at 32, and 32 < 40 adds the "..." line.
        for (; i < stackTrace.length && i < MAX_FRAMES; i++) {
            StackTraceElement ste = stackTrace[i];
            sb.append("\tat " + ste.toString());
            sb.append('\n');
            // Only BLOCKED, WAITING and TIMED_WAITING add a lock line, and only under the top
            // frame. Every other state adds nothing, even when a lock is recorded.
            if (i == 0 && getLock() != null) {
                Thread.State ts = getState();
                switch (ts) {
                    case BLOCKED:
                        sb.append("\t-  blocked on " + getLock());
                        sb.append('\n');
                        break;
                    case WAITING:
                        sb.append("\t-  waiting on " + getLock());
                        sb.append('\n');
                        break;
                    case TIMED_WAITING:
                        sb.append("\t-  waiting on " + getLock());
                        sb.append('\n');
                        break;
                    default:
                }
            }

            for (VeloxBusMonitor mi : lockedMonitors) {
                if (mi.getStackDepth() == i) {
                    sb.append("\t-  locked " + mi);
                    sb.append('\n');
                }
            }
        }
        // The loop stops after MAX_FRAMES frames; "..." marks the ones left out.
        if (i < stackTrace.length) {
            sb.append("\t...");
            sb.append('\n');
        }

        VeloxBusLock[] locks = getLockedSynchronizers();
        // Unlike printThreadDump, this section is left out entirely when the thread owns no
        // synchronizers.
        if (locks.length > 0) {
            sb.append("\n\tNumber of locked synchronizers = " + locks.length);
            sb.append('\n');
            for (VeloxBusLock li : locks) {
                sb.append("\t- " + li);
                sb.append('\n');
            }
        }
        return sb.toString();
    }

}
