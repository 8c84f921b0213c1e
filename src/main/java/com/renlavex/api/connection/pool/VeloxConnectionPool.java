/*
 * Runs tasks on pooled Velox connections, grouped first by app (portal sessions all share one key)
 * and then by username, with a dedicated worker thread for each pooled connection. queueTask
 * offers one task to connections of several users at once. The first worker to claim it runs it,
 * and every other copy is dropped, because QueuedVeloxTaskImpl lets only the first of execute or
 * executeTimeout take its write lock. A single scheduled executor handles both per-task timeouts
 * and per-connection idle checks, which close connections left unused for
 * connectionExpiryTimeMillis. Callers either block in execute for the result or keep the returned
 * QueuedVeloxTask and call get later.
 */
package com.renlavex.api.connection.pool;

import com.renlavex.api.concurrent.StampedMonitor;
import com.renlavex.api.connection.VeloxConnection;
import com.renlavex.api.connection.VeloxConnectionDetails;
import com.renlavex.api.connection.execution.ExecutableVeloxTask;
import com.renlavex.api.connection.execution.ExecutionConnectionException;
import com.renlavex.api.connection.execution.ExecutionResultTimeoutException;
import com.renlavex.api.user.User;
import com.renlavex.util.BuildLabel;
import com.renlavex.util.StringHelper;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.StampedLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Pool of Velox connections used to execute tasks, keeping a limited number of connections per user.
 */
public class VeloxConnectionPool {

    private static final String PORTAL_APPID = "VELOXITY_PORTAL_PORTAL";
    /**
     * Matched with find() against a connection's error text in checkForTasksToExecute. A hit
     * anywhere in the message ends the task at once instead of leaving it for other connections.
     */
    private static final Pattern APP_NOT_RUNNING_REGEX = Pattern.compile("App '.*?' is not currently running\\.");

    private static final Logger logger = LoggerFactory.getLogger(VeloxConnectionPool.class);

    /**
     * Source of the 1 to 15 ms sleep each worker takes before draining its queue in
     * PooledConn.run.
     */
    private static final Random RANDOM = new Random();

    private final static VeloxConnectionPool INSTANCE = new VeloxConnectionPool();

    public static VeloxConnectionPool getInstance() {
        return INSTANCE;
    }

    /**
     * Root of the ServerPool, AppPool and per-user PooledConn list hierarchy that getPooledConns
     * walks.
     */
    private final ServerPool serverPool = new ServerPool();
    /**
     * Read at the start of queueTask, which refuses new tasks once it is true.
     */
    private volatile boolean closed = false;
    /**
     * Idle limit: checkDisconnect closes a connection whose lastUsedTime is older than this. It
     * also sets the delay of each idle check.
     */
    private long connectionExpiryTimeMillis = TimeUnit.SECONDS.toMillis(10);
    /**
     * Used both as the delay of each task's scheduled timeout and as how long execute blocks in
     * get.
     */
    private long executionTimeoutMillis = TimeUnit.MINUTES.toMillis(30);
    /**
     * Upper bound on PooledConns per username within one AppPool. AppPool.getConnections lowers it
     * to 1 for the portal pool and older builds.
     */
    private int maxConnectionsPerUser = 3;

    /**
     * One thread runs every task timeout and every connection idle check, so a slow runnable
     * delays the others.
     */
    private final ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();

    /**
     * Marks the pool closed before closing the server pool, so queueTask rejects new tasks while
     * connections are torn down. The scheduler is shut down last.
     */
    public void close() {
        logger.info("Closing VeloxConnectionPool {}", this);
        closed = true;
        serverPool.close();
        scheduledExecutor.shutdown();
    }

    /**
     * Blocks until the task finishes or executionTimeoutMillis passes. It then returns the result,
     * or throws the stored exception or an ExecutionResultTimeoutException.
     */
    public <T> T execute(VeloxConnectionDetails connectionDetails, ExecutableVeloxTask<T> task) throws Throwable {
        return queueAndWait(Collections.singletonList(connectionDetails), task);
    }

    /**
     * Same as the single-user form, but offers the task to connections of every listed user; the
     * first worker to claim it runs it.
     */
    public <T> T execute(Collection<VeloxConnectionDetails> connectionDetailsList, ExecutableVeloxTask<T> task) throws Throwable {
        return queueAndWait(connectionDetailsList, task);
    }

    /**
     * Returns once queuing ends instead of waiting for the result. Queuing itself can pause 3 ms
     * between users and 250 ms between new connections.
     */
    public <T> QueuedVeloxTask<T> queueExecute(VeloxConnectionDetails connectionDetails, ExecutableVeloxTask<T> task) {
        return queueTask(Collections.singletonList(connectionDetails), task, executionTimeoutMillis);
    }

    public <T> QueuedVeloxTask<T> queueExecute(Collection<VeloxConnectionDetails> connectionDetailsList, ExecutableVeloxTask<T> task) {
        return queueTask(connectionDetailsList, task, executionTimeoutMillis);
    }

    /**
     * Sums AppPool.getConnectedUserCount over every app pool.
     */
    public long getConnectedUserCount() {
        return serverPool.getConnectedUserCount();
    }

    /**
     * The scheduled timeout and the wait in get both use the executionTimeoutMillis value read at
     * call time.
     */
    private <T> T queueAndWait(Collection<VeloxConnectionDetails> connectionDetailsList, ExecutableVeloxTask<T> task) throws Throwable {
        return queueTask(connectionDetailsList, task, executionTimeoutMillis).get(executionTimeoutMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * Portal sessions all share the pool keyed by PORTAL_APPID, whatever their app GUID. This
     * keeps the portal-flag check in AppPool.getConnections satisfied.
     */
    private List<PooledConn> getPooledConns(VeloxConnectionDetails queueDetails, int maxConnPerUser) {
        String appGuid = queueDetails.getAppGuid();
        if (queueDetails.isPortalSession()) {
            appGuid = PORTAL_APPID;
        }
        AppPool appPool = this.serverPool.getAppPool(appGuid);
        return appPool.getConnections(queueDetails, maxConnPerUser);
    }

    /**
     * True when queuing can stop: the task was already claimed, its result arrived within the
     * wait, or it got claimed during the wait. On interrupt the flag is restored and true is
     * returned, so the caller stops offering the task to more connections.
     */
    private boolean finishedQueuing(QueuedVeloxTaskImpl<?> taskToQueue, long timeout, TimeUnit unit) {
        try {
            return !taskToQueue.needsToBeExecuted() || taskToQueue.await(timeout, unit) || !taskToQueue.needsToBeExecuted();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return true;
        }
    }

    /**
     * Offers the task to each user's connections in random order and returns it without waiting
     * for the result. A null or non-positive timeoutMillis schedules no timeout. Example: users A
     * and B, where A has one connected busy conn and B gets a fresh unconnected one. A's conn gets
     * the task, and queuedOnce stays false because that conn was not idle. B's conn is held back,
     * then queued right after the loop with no 250 ms wait, giving a queueCount of 2.
     */
    private <T> QueuedVeloxTask<T> queueTask(Collection<VeloxConnectionDetails> connectionDetailsList, ExecutableVeloxTask<T> task, final Long timeoutMillis) {
        if (closed) {
            throw new IllegalStateException("Can't execute on closed pool");
        }
        // Runs in the caller thread before any connection can see the task. A closed pool throws
        // before this line, so beforeQueue is skipped in that case.
        task.beforeQueue();
        final QueuedVeloxTaskImpl<T> taskToQueue = new QueuedVeloxTaskImpl<>(task);
        int queueCount = 0;
        try {
            if (timeoutMillis != null && timeoutMillis > 0) {
                logger.debug("Scheduling timeout for {}", taskToQueue);
                // The timeout only takes effect if no worker has claimed the task by then, since
                // executeTimeout gives up when the claim lock is already held.
                scheduledExecutor.schedule(new Runnable() {
                    @Override
                    public void run() {
                        taskToQueue.executeTimeout();
                    }
                }, timeoutMillis, TimeUnit.MILLISECONDS);
            }
            boolean firstQueue = true;
            logger.info("Queuing {} on {} separate users", taskToQueue, connectionDetailsList.size());
            // shuffle the queue list so we don't hit the same connection every time
            List<VeloxConnectionDetails> queueList = new ArrayList<>(connectionDetailsList);
            Collections.shuffle(queueList);
            // Connections not yet connected are set aside and used only after every
            // already-connected connection got its chance.
            Map<PooledConn, VeloxConnectionDetails> unconnectedConnections = new HashMap<>();
            boolean queuedOnce = false;
            for (final VeloxConnectionDetails queueDetails : queueList) {
                try {
                    if (!firstQueue) {
                        // From the second user on, a 3 ms wait lets an already-running connection
                        // finish, so the task is not spread to more users than needed.
                        if (finishedQueuing(taskToQueue, 3, TimeUnit.MILLISECONDS)) {
                            return taskToQueue;
                        }
                    }
                    // May create and start a new PooledConn for this user if none is idle and the
                    // per-user limit allows it.
                    List<PooledConn> conns = getPooledConns(queueDetails, maxConnectionsPerUser);
                    for (PooledConn conn : conns) {
                        if (conn.isConnected()) {
                            // queuedOnce is set only for a connected and idle connection, the case
                            // where the task is likely to start at once.
                            if (conn.isIdle()) {
                                queuedOnce = true;
                            }
                            conn.queueTask(queueDetails, taskToQueue);
                            queueCount++;
                        } else {
                            unconnectedConnections.put(conn, queueDetails);
                        }
                    }
                    firstQueue = false;
                } catch (Throwable t) {
                    logger.warn("Failed to queue task", t);
                }
            }
            if (!unconnectedConnections.isEmpty()) {
                // If an idle connected connection already holds the task, it gets 250 ms before
                // new connections are brought in.
                if (queuedOnce) {
                    if (finishedQueuing(taskToQueue, 250, TimeUnit.MILLISECONDS)) {
                        return taskToQueue;
                    }
                }
                logger.info("{} queuing timed out, queueing on new connections", task);
                boolean waitToQueue = false;
                for (Map.Entry<PooledConn, VeloxConnectionDetails> connWithDetails : unconnectedConnections.entrySet()) {
                    // The first unconnected connection is queued at once. Each later one is queued
                    // only after another 250 ms without the task being claimed or finished.
                    if (waitToQueue) {
                        if (finishedQueuing(taskToQueue, 250, TimeUnit.MILLISECONDS)) {
                            return taskToQueue;
                        }
                    } else {
                        waitToQueue = true;
                    }
                    PooledConn conn = connWithDetails.getKey();
                    VeloxConnectionDetails connDetails = connWithDetails.getValue();
                    conn.queueTask(connDetails, taskToQueue);
                    queueCount++;
                }
            }
        } catch (Throwable t) {
            logger.error("General connectAndExecute exception", t);
            throw t;
        } finally {
            // Must run after every conn.queueTask call. From here on markQueuedConnection throws,
            // and an empty connection set ends the task with "No more connections are available".
            taskToQueue.markQueuingComplete();
            logger.info("Queued {} on {} total connections", taskToQueue, queueCount);
        }
        return taskToQueue;
    }

    /**
     * Gets the max idle time (ms) for pooled connections
     */
    public long getConnectionExpiryTimeMillis() {
        return connectionExpiryTimeMillis;
    }

    /**
     * Sets the max idle time (ms) for pooled connections
     *
     * @param connectionExpiryTimeMillis idle time before connections are closed
     */
    public void setConnectionExpiryTimeMillis(final long connectionExpiryTimeMillis) {
        this.connectionExpiryTimeMillis = connectionExpiryTimeMillis;
    }

    /**
     * Gets the default timeout (ms) to execute tasks, see {@link #setExecutionTimeoutMillis(long)}
     */
    public long getExecutionTimeoutMillis() {
        return executionTimeoutMillis;
    }

    /**
     * Sets the default timeout (ms) to execute tasks
     *
     * @param executionTimeoutMillis new execution timeout
     */
    public void setExecutionTimeoutMillis(final long executionTimeoutMillis) {
        this.executionTimeoutMillis = executionTimeoutMillis;
    }

    /**
     * Gets the max number of connections open for a single user at a time
     */
    public int getMaxConnectionsPerUser() {
        return maxConnectionsPerUser;
    }

    /**
     * Sets the max number of connections open for a single user at a time.
     *
     * @param maxConnectionsPerUser max connections per user
     */
    public void setMaxConnectionsPerUser(final int maxConnectionsPerUser) {
        this.maxConnectionsPerUser = maxConnectionsPerUser;
    }

    /**
     * One submitted task shared by several connection workers. A StampedLock write lock that is
     * taken and never released acts as a one-shot claim. Only the first of execute or
     * executeTimeout to take it sets the outcome, and the latch then releases everyone waiting in
     * get or await.
     */
    private class QueuedVeloxTaskImpl<RT> implements QueuedVeloxTask<RT> {

        private final ExecutableVeloxTask<RT> toRun;
        /**
         * Never unlocked: once tryWriteLock succeeds, isWriteLocked stays true, which is what
         * needsToBeExecuted reads.
         */
        private final StampedLock lock = new StampedLock();
        /**
         * Counted down once the outcome is stored. CountDownLatch ordering makes result and
         * resultException visible to threads returning from await, even though those fields are
         * not volatile.
         */
        private final CountDownLatch resultCountdown = new CountDownLatch(1);
        private Throwable resultException;
        private RT result;
        /**
         * Connections currently holding this task in their queue. markConnectionFailed removes
         * each one as it fails.
         */
        private final Set<PooledConn> queuedConnections = Collections.newSetFromMap(new ConcurrentHashMap<PooledConn, Boolean>());
        private volatile boolean queueingComplete = false;

        public QueuedVeloxTaskImpl(final ExecutableVeloxTask<RT> toRun) {
            this.toRun = toRun;
        }

        /**
         * False once any worker or the timeout has claimed the task. Workers check it before and
         * after connecting to skip tasks already handled elsewhere.
         */
        public boolean needsToBeExecuted() {
            return !lock.isWriteLocked();
        }

        /**
         * Covers the case where no connection accepted the task at all, ending it right away
         * rather than at the scheduled timeout.
         */
        public void markQueuingComplete() {
            queueingComplete = true;
            if (queuedConnections.isEmpty()) {
                executeTimeout(new IllegalStateException("No more connections are available"));
            }
        }

        public void markQueuedConnection(PooledConn conn) {
            if (queueingComplete) {
                throw new IllegalStateException("Can't mark task queued on connection as queuing is complete");
            }
            queuedConnections.add(conn);
        }


        /**
         * When the last queued connection fails after queuing is done, the task ends with an
         * exception instead of waiting for the timeout. A failure while queuing is still in
         * progress only shrinks the set, since more connections may still be added.
         */
        public void markConnectionFailed(PooledConn conn) {
            queuedConnections.remove(conn);
            if (queueingComplete && queuedConnections.isEmpty()) {
                executeTimeout(new IllegalStateException("No more connections are available"));
            }
        }

        public void executeTimeout() {
            executeTimeout(null);
        }

        /**
         * Does nothing if the task was already claimed. Otherwise the task's connectionTimeout
         * hook runs, and a non-null return becomes the result. A null return or a throwing hook
         * yields an ExecutionResultTimeoutException, which wraps causedBy when one is given.
         */
        public void executeTimeout(final Throwable causedBy) {
            long lockStamp = lock.tryWriteLock();
            if (lockStamp == 0) {
                return;
            }
            try {
                result = toRun.connectionTimeout(causedBy);
                if (result != null) {
                    resultCountdown.countDown();
                    return;
                }
            } catch (Throwable t) {
                logger.warn("Failed to execute timeout method", t);
            }
            if (causedBy != null) {
                resultException = new ExecutionResultTimeoutException("Execution timed out", causedBy);
            } else {
                resultException = new ExecutionResultTimeoutException("Execution timed out");
            }
            resultCountdown.countDown();
        }

        @Override
        public boolean isDone() {
            return resultCountdown.getCount() == 0;
        }

        @Override
        public RT get(long timeout, TimeUnit unit) throws Throwable {
            if (!resultCountdown.await(timeout, unit)) {
                throw new ExecutionResultTimeoutException("Result returning timed out");
            }
            if (resultException != null) {
                throw resultException;
            }
            return result;
        }

        public void beforeConnectionThreadSetup() {
            toRun.beforeConnectionThreadSetup();
        }

        public void afterConnectionThreadCleanup() {
            toRun.afterConnectionThreadCleanup();
        }

        /**
         * Every throwable from the task is stored rather than thrown, so a failing task does not
         * count as a failed connection in checkForTasksToExecute.
         */
        public void execute(VeloxConnection conn) {
            // Only allow one execution.  Timeout ensures run or done
            long lockStamp = lock.tryWriteLock();
            if (lockStamp == 0) {
                return;
            }
            try {
                logger.info("Executing {} with {}", toRun, this);
                result = toRun.executeOnConnection(conn);
                resultCountdown.countDown();
            } catch (Throwable t) {
                resultException = t;
                resultCountdown.countDown();
            }
        }

        /**
         * Used by finishedQueuing to wait briefly for the outcome while queuing.
         */
        public boolean await(long timeout, TimeUnit unit) throws InterruptedException {
            return resultCountdown.await(timeout, unit);
        }

        @Override
        public String toString() {
            return "queued-" + toRun;
        }
    }

    /**
     * One connection slot for a single user, with its own worker thread that drains toRunQueue.
     * The connection opens lazily when a task arrives and is used under lock, so only one task or
     * idle check touches it at a time. A scheduled idle check closes it once it has been unused
     * for connectionExpiryTimeMillis.
     */
    private class PooledConn implements Closeable, Runnable {

        private final ReentrantLock lock = new ReentrantLock();
        private final Thread parentThread;
        private final VeloxConnectionDetails connectionDetails;
        private volatile long lastUsedTime = System.currentTimeMillis();
        private volatile boolean closed = false;
        /**
         * queueTask calls stampNotify on this monitor after enqueuing, and run calls stampWait on
         * it between drains.
         */
        private final StampedMonitor toRunMonitor;

        /**
         * Holds tasks weakly; a task whose reference has been cleared is skipped by the worker.
         */
        private final Queue<WeakReference<QueuedVeloxTaskImpl<?>>> toRunQueue = new ConcurrentLinkedQueue<>();
        private volatile VeloxConnection connection;

        /**
         * At most one pending idle check per connection. scheduleDisconnectRunnable replaces it,
         * and the runnable clears it when it runs.
         */
        private final AtomicReference<ScheduledFuture<?>> checkDisconnectTask = new AtomicReference<>();
        /**
         * Clears its own slot before rescheduling, so the compareAndSet(null, ...) in
         * scheduleDisconnectRunnable can succeed. It stops rescheduling once checkDisconnect
         * reports the connection gone or closed, or throws.
         */
        private final Runnable checkDisconnectRunnable = new Runnable() {
            @Override
            public void run() {
                boolean scheduleAgain = false;
                try {
                    scheduleAgain = !checkDisconnect();
                } finally {
                    checkDisconnectTask.set(null);
                }
                if (scheduleAgain) {
                    scheduleDisconnectRunnable();
                }
            }
        };

        /**
         * The worker thread is created here but started by AppPool.getConnections after the conn
         * is added to the user's list. toString runs before any connection exists, so the thread
         * and monitor names carry only the details and hash.
         */
        public PooledConn(final VeloxConnectionDetails connectionDetails) {
            if (connectionDetails == null) {
                throw new IllegalArgumentException("Expected connectionDetails to be present");
            }
            this.connectionDetails = connectionDetails;
            toRunMonitor = new StampedMonitor(toString() + "-toRun");
            parentThread = new Thread(this, toString());
        }

        /**
         * Drops tasks already claimed. Otherwise the username and password must equal this
         * connection's, compared with Objects.equals so two nulls match. The task is enqueued,
         * then told which connection holds it, then the worker is signalled.
         */
        public void queueTask(final VeloxConnectionDetails auth, QueuedVeloxTaskImpl<?> task) {
            logger.debug("Queuing task {} on {}", task, this);
            if (!task.needsToBeExecuted()) {
                // Already executed, drop on floor
                return;
            }
            if (!Objects.equals(connectionDetails.getUsername(), auth.getUsername())) {
                throw new IllegalArgumentException("Username of auth must match connection username");
            }
            if (!Objects.equals(connectionDetails.getPassword(), auth.getPassword())) {
                throw new IllegalArgumentException("Password of auth must match connection password");
            }
            toRunQueue.add(new WeakReference<QueuedVeloxTaskImpl<?>>(task));
            task.markQueuedConnection(this);
            toRunMonitor.stampNotify();
        }

        /**
         * Drains the queue until it is empty or the connection is closed, running each
         * still-unclaimed task in turn. A failure to connect is caught per task and reported
         * through markConnectionFailed. Each task that reaches the lock updates lastUsedTime and
         * reschedules the idle check.
         */
        private void checkForTasksToExecute() throws Throwable {
            while (!closed) {
                WeakReference<QueuedVeloxTaskImpl<?>> taskRef = toRunQueue.poll();
                if (taskRef == null) {
                    return;
                }
                final QueuedVeloxTaskImpl<?> toRun = taskRef.get();
                if (toRun != null && toRun.needsToBeExecuted()) {
                    try {
                        // Setup runs before taking the lock. It is paired with
                        // afterConnectionThreadCleanup in the outer finally, which also runs on
                        // the continue statements below.
                        toRun.beforeConnectionThreadSetup();
                        lock.lock();
                        try {
                            // Rechecked under the lock because another connection may have claimed
                            // the task while this one waited.
                            if (!toRun.needsToBeExecuted()) {
                                continue;
                            }
                            // Check if current connection is dead
                            if (isConnected()) {
                                try {
                                    // A connection whose user is logged out, or whose check
                                    // throws, is closed so a fresh one is built just below.
                                    if (!connection.getUser().isLoggedIn()) {
                                        logger.warn("[PRE-CONN CHECK] User no longer logged in, resetting connection");
                                        disconnect();
                                    }
                                } catch (Throwable t) {
                                    logger.warn("[PRE-CONN CHECK] User no longer logged in, resetting connection", t);
                                    disconnect();
                                }
                            }
                            // Connection objects are created lazily and recreated after any
                            // disconnect, which sets this field to null.
                            if (connection == null) {
                                logger.debug("Creating new connection object");
                                connection = new VeloxConnection(connectionDetails);
                            }
                            try {
                                if (!connection.isConnected()) {
                                    // Both branches connect; the portal branch only logs the
                                    // returned status.
                                    if (connectionDetails.isPortalSession()) {
                                        logger.debug("Creating portal session");
                                        boolean connectStatus = connection.connect();
                                        logger.trace("ConnectedStatus={}", connectStatus);
                                    } else {
                                        logger.debug("Creating app session");
                                        connection.connect();
                                    }
                                }
                                logger.trace("Checking if connected");
                                // The result of connect() is not relied on: the state is read
                                // again, and a failure reports the connection's own error text.
                                if (!isConnected()) {
                                    throw new IllegalStateException("Failed to connect: " + connection.getConnectionError());
                                }
                            } catch (Throwable t) {
                                // Try to handle app not connected
                                String connError = connection.getConnectionError();
                                // The error text is read on the line above while connection is
                                // still set, since disconnect() nulls the field.
                                disconnect();
                                if (!StringHelper.isBlank(connError)) {
                                    Matcher appNotRunningMatcher = APP_NOT_RUNNING_REGEX.matcher(connError);
                                    if (appNotRunningMatcher.find()) {
                                        ExecutionConnectionException connException = new ExecutionConnectionException("App not running, aborting execution", t);
                                        // The task is ended now with ExecutionConnectionException
                                        // rather than left to other connections. The rethrow then
                                        // reaches the catch that calls markConnectionFailed.
                                        toRun.executeTimeout(connException);
                                        throw connException;
                                    }
                                }
                                // Other connect failures propagate to the outer catch, leaving the
                                // task to other connections that still hold it.
                                throw t;
                            }
                            // Check again
                            if (!toRun.needsToBeExecuted()) {
                                // Connecting can take long enough for another connection or the
                                // timeout to claim the task, so the claim is checked once more.
                                continue;
                            }
                            try {
                                logger.debug("Retrieved task to execute: {}", toRun);
                                // execute does nothing if the task got claimed in between, since
                                // it takes the one-shot claim itself.
                                toRun.execute(connection);
                            } finally {
                                logger.trace("Finally start");
                                // Cleanup
                                if (connection != null) {
                                    // Roll back leftover changes on app sessions only
                                    if (!connectionDetails.isPortalSession()) {
                                        // Discards data-record changes the task left behind, so
                                        // the next task on this reused connection starts without
                                        // them. If the rollback fails, the connection is dropped
                                        // instead.
                                        logger.debug("Executing final rollback");
                                        try {
                                            User user = connection.getUser();
                                            connection.getDataMgmtServer().getDataRecordManager(user).rollbackChanges(user);
                                        } catch (Throwable t) {
                                            logger.warn("Failed to do final rollback", t);
                                            disconnect();
                                        }
                                    }
                                }
                            }
                        } catch (Throwable t) {
                            // Reached for connect failures and other errors outside the task body.
                            // Removing this connection from the task may end the task if no other
                            // connection still holds it.
                            logger.error("Exception during execution", t);
                            toRun.markConnectionFailed(this);
                        } finally {
                            logger.trace("Finally lock start");
                            // Updated even after a failure or a skip, so checkDisconnect measures
                            // idle time from the end of the last attempt.
                            lastUsedTime = System.currentTimeMillis();
                            lock.unlock();
                            try {
                                // Restarts the idle countdown after each task. A scheduling
                                // failure, such as a rejected schedule after the executor is shut
                                // down, is only logged.
                                scheduleDisconnectRunnable();
                            } catch (Throwable t) {
                                logger.error("Failed to schedule disconnect runnable", t);
                            }
                        }
                    } finally {
                        toRun.afterConnectionThreadCleanup();
                    }
                }
            }
        }

        /**
         * Worker loop: a short random sleep, then a drain of the queue, then a wait on the
         * monitor. Errors are logged and the loop continues until close sets closed. close also
         * interrupts the thread.
         */
        @Override
        public void run() {
            while (!closed) {
                try {
                    // 1 + nextInt(15) gives 1 to 15 ms, spreading out when workers of different
                    // connections reach a shared task.
                    Thread.sleep(1 + RANDOM.nextInt(15));
                    checkForTasksToExecute();
                    toRunMonitor.stampWait();
                } catch (Throwable t) {
                    logger.error("Error executing", t);
                }
            }
            logger.info("Run finished");
        }

        public boolean isConnected() {
            if (connection == null) {
                return false;
            } else {
                return connection.isConnected();
            }
        }

        public void start() {
            parentThread.start();
        }

        /**
         * Sets closed first so the worker leaves its loops, then interrupts the thread and closes
         * the connection. Each step logs its own failure so the next one still runs.
         */
        @Override
        public void close() {
            closed = true;
            try {
                parentThread.interrupt();
            } catch (Throwable t) {
                logger.error("{}: Failed to interrupt parentThread", this, t);
            }
            try {
                disconnect();
            } catch (Throwable t) {
                logger.error("{}: Failed to disconnect", this, t);
            }
        }

        /**
         * Takes the reentrant lock, so checkForTasksToExecute and checkDisconnect can call it
         * while already holding that lock. The field is cleared even if close() throws, so the
         * next task builds a new connection.
         */
        public void disconnect() {
            logger.trace("{}: disconnect start", this);
            try {
                lock.lock();
                if (connection == null) {
                    logger.info("{}: Skipping closing null connection on", this);
                    return;
                }
                logger.info("{}: Closing connection {}", this, connection);
                try {
                    connection.close();
                } catch (Throwable t) {
                    logger.error("Failed to disconnect", t);
                }
                connection = null;
            } finally {
                lock.unlock();
            }
        }

        /**
         * Returns true when the connection is gone or was just closed for being idle, meaning no
         * further check is needed; false asks for another check later. tryLock keeps the shared
         * scheduler thread from blocking while a task runs.
         */
        public boolean checkDisconnect() {
            boolean locked = false;
            try {
                // Unlocked fast path; the field is read again under the lock below.
                if (connection == null) {
                    return true;
                }
                locked = lock.tryLock();
                if (!locked) {
                    // Connection is in use, check again later
                    return false;
                }
                // Check if another thread disconnected in the meantime
                if (connection == null) {
                    return true;
                }
                // Example: with a 10000 ms expiry and lastUsedTime at 0, a check at 10100 closes
                // the connection because 0 < 100. A task finishing at 5000 instead keeps it open
                // and asks for another check.
                if (lastUsedTime < System.currentTimeMillis() - connectionExpiryTimeMillis) {
                    disconnect();
                    return true;
                }
                return false;
            } finally {
                if (locked) {
                    lock.unlock();
                }
            }
        }

        /**
         * Used as the thread name, the monitor name and in logs; the connection's hash is added
         * only once a connection exists.
         */
        @Override
        public String toString() {
            StringBuilder retStr = new StringBuilder();
            retStr.append(connectionDetails);
            retStr.append("-");
            retStr.append(Integer.toHexString(hashCode()));
            if (connection != null) {
                retStr.append("-").append(Integer.toString(connection.hashCode()));
            }
            return retStr.toString();
        }

        /**
         * Cancels any pending idle check and schedules a new one connectionExpiryTimeMillis + 100
         * ms out. The extra 100 ms means lastUsedTime is already past the expiry when the check
         * runs, if nothing used the connection in the meantime.
         */
        private void scheduleDisconnectRunnable() {
            ScheduledFuture<?> existingFuture = checkDisconnectTask.get();
            if (existingFuture != null) {
                existingFuture.cancel(false);
                checkDisconnectTask.compareAndSet(existingFuture, null);
            }
            ScheduledFuture<?> newFuture = scheduledExecutor.schedule(checkDisconnectRunnable,
                    connectionExpiryTimeMillis + 100, TimeUnit.MILLISECONDS);
            // If another thread stored a check in the meantime, this one is cancelled so only one
            // stays pending.
            if (!checkDisconnectTask.compareAndSet(null, newFuture)) {
                newFuture.cancel(true);
            }
        }

        /**
         * Idle means nothing is queued and no task or check holds the lock. It is read without
         * locking, so it only guides queuing decisions.
         */
        public boolean isIdle() {
            return toRunQueue.isEmpty() && !lock.isLocked();
        }
    }

    /**
     * Per-app map from username to that user's PooledConns, growing on demand up to the per-user
     * limit.
     */
    private class AppPool {

        private final String appId;
        /**
         * Lists are CopyOnWriteArrayList, so iteration in queueTask, close and counting never
         * meets a concurrent modification while new connections are appended.
         */
        private final Map<String, List<PooledConn>> connectionsByUser = new ConcurrentHashMap<>();
        private final boolean portalPool;
        private volatile boolean closed = false;

        public AppPool(String appId) {
            this.appId = appId;
            // Only the pool under PORTAL_APPID accepts portal sessions, and it accepts nothing
            // else.
            portalPool = PORTAL_APPID.equals(appId);
        }

        /**
         * Returns a snapshot copy of the user's connections, adding and starting one new
         * PooledConn only when none is idle and the limit is not reached. Example: a limit of 3
         * with two busy connections gives a third, started and included; three busy ones are
         * returned as they are. Once this pool is closed, no connection is added.
         */
        public List<PooledConn> getConnections(VeloxConnectionDetails connDetails, int maxConnPerUser) {
            if (portalPool || BuildLabel.getBuildNumber() < 850) {
                // Portal pools and builds before 850 are limited to one connection per user
                maxConnPerUser = 1;
            }
            String username = connDetails.getUsername();
            if (portalPool != connDetails.isPortalSession()) {
                throw new IllegalArgumentException("Portal session connection details flag (" + connDetails.isPortalSession() + ") must match pool ({" + portalPool + " })");
            }
            if (StringHelper.isBlank(username)) {
                throw new IllegalArgumentException("Specified username must not be blank");
            }
            // putIfAbsent makes concurrent first calls for the same username share one list; the
            // losing thread's new list is discarded.
            List<PooledConn> userConns = connectionsByUser.get(username);
            if (userConns == null) {
                List<PooledConn> newList = new CopyOnWriteArrayList<>();
                userConns = connectionsByUser.putIfAbsent(username, newList);
                if (userConns == null) {
                    userConns = newList;
                }
            }
            // See if we have a connection idle
            boolean connAvailable = false;
            // Stops at the first idle connection, since one is enough to skip creating another.
            for (PooledConn conn : userConns) {
                if (conn.isIdle()) {
                    connAvailable = true;
                    break;
                }
            }
            // Can only create a new connection if there isn't one available and max hasn't been reached
            if (!connAvailable && userConns.size() < maxConnPerUser) {
                if (!closed) {
                    PooledConn newConn = new PooledConn(connDetails);
                    userConns.add(newConn);
                    newConn.start();
                    return new ArrayList<>(userConns);
                }
            }
            return new ArrayList<>(userConns);
        }

        /**
         * Closes every connection of every user, logging and skipping failures so one bad
         * connection does not stop the rest.
         */
        public void close() {
            logger.info("Closing AccountPool {}", this);
            closed = true;
            for (List<PooledConn> conns : connectionsByUser.values()) {
                if (conns == null) {
                    continue;
                }
                for (PooledConn conn : conns) {
                    if (conn == null) {
                        continue;
                    }
                    try {
                        conn.close();
                    } catch (Throwable t) {
                        logger.error("Failed to close pooled connection {}", conn, t);
                    }
                }
            }
        }

        /**
         * Counts each connected PooledConn, so a user with several connected slots adds more than
         * one.
         */
        public long getConnectedUserCount() {
            long connectedUserCount = 0;
            for (List<PooledConn> conns : connectionsByUser.values()) {
                if (conns == null || conns.isEmpty()) {
                    continue;
                }
                for (PooledConn conn : conns) {
                    if (conn == null) {
                        continue;
                    }
                    if (conn.isConnected()) {
                        connectedUserCount++;
                    }
                }
            }
            return connectedUserCount;
        }

        @Override
        public String toString() {
            return appId;
        }
    }

    /**
     * Top of the hierarchy: one AppPool per app GUID, created on first use.
     */
    private class ServerPool {

        private final Map<String, AppPool> poolsByApp = new ConcurrentHashMap<>();

        private volatile boolean closed;

        public ServerPool() {
        }

        public long getConnectedUserCount() {
            long connectedUserCount = 0;
            for (AppPool appPool : serverPool.poolsByApp.values()) {
                if (appPool == null) {
                    continue;
                }
                connectedUserCount += appPool.getConnectedUserCount();
            }
            return connectedUserCount;
        }

        /**
         * Existing pools are still returned after close; only creating a new one is refused then.
         * putIfAbsent keeps a single pool per GUID when two threads create it at once.
         */
        public AppPool getAppPool(String appGuid) {
            if (StringHelper.isBlank(appGuid)) {
                throw new IllegalArgumentException("appGuid must be specified");
            }
            AppPool existingPool = poolsByApp.get(appGuid);
            if (existingPool != null) {
                return existingPool;
            }
            if (closed) {
                throw new IllegalStateException("Can't create new connections on closed pool");
            }
            AppPool newPool = new AppPool(appGuid);
            existingPool = poolsByApp.putIfAbsent(appGuid, newPool);
            if (existingPool != null) {
                return existingPool;
            }
            return newPool;
        }

        /**
         * Sets closed before closing pools, so getAppPool stops creating new ones. Each pool's
         * failure is logged and the rest still close.
         */
        public void close() {
            logger.info("Closing ServerPool {}", this);
            closed = true;
            for (AppPool pool : poolsByApp.values()) {
                try {
                    pool.close();
                } catch (Throwable t) {
                    logger.error("Failed to close appPool {}", pool, t);
                }
            }
        }

        @Override
        public String toString() {
            return "ServerPool";
        }
    }
}
