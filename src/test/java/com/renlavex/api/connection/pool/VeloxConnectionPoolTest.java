/*
 * Tests that VeloxConnectionPool runs tasks for several users, either directly or queued, on
 * connections to the server that STAND_IN provides. It also checks that the pool reports when no
 * connection is left and refuses work once it is closed.
 */
package com.renlavex.api.connection.pool;

import com.renlavex.api.connection.execution.AbstractExecutableVeloxTask;
import com.renlavex.api.connection.execution.ExecutionResultTimeoutException;
import com.renlavex.standin.server.TestStandIn;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * Tasks run on pooled connections to the stand-in server.
 */
class VeloxConnectionPoolTest {

    @RegisterExtension
    static final TestStandIn STAND_IN = new TestStandIn();

    /** The user of the connection and the server's release label. */
    private static AbstractExecutableVeloxTask<String> whoAmI() {
        return new AbstractExecutableVeloxTask<>("whoAmI") {
            @Override
            public String execute() throws Throwable {
                // user and dataMgmtServer come from the task base class, and the result joins the
                // user name and the server's release label.
                return user.getUsername() + "@" + dataMgmtServer.getServerVersionInfo().getReleaseLabel();
            }
        };
    }

    @Test
    void runsTasksOnPooledConnectionsUntilClosed() throws Throwable {
        VeloxConnectionPool pool = new VeloxConnectionPool();
        pool.setExecutionTimeoutMillis(TimeUnit.SECONDS.toMillis(20));
        try {
            assertEquals("alice@stand-in", pool.execute(STAND_IN.details("alice", "alice-pw"), whoAmI()));
            // queueExecute returns a future, which is waited on here for at most 20 seconds.
            assertEquals("bob@stand-in", pool.queueExecute(STAND_IN.details("bob", "bob-pw"), whoAmI())
                    .get(20, TimeUnit.SECONDS));
            assertEquals("alice@stand-in", pool.queueExecute(STAND_IN.details("alice", "alice-pw"), whoAmI())
                    .get(20, TimeUnit.SECONDS));

            // After the tasks for alice and bob, a task for carol fails with a timeout whose cause
            // says no connection is left.
            ExecutionResultTimeoutException timeout = assertThrows(ExecutionResultTimeoutException.class,
                    () -> pool.execute(STAND_IN.details("carol", "carol-pw"), whoAmI()));
            assertEquals("No more connections are available", timeout.getCause().getMessage());
        } finally {
            // Closing in finally shuts the pool even if an assertion above fails.
            pool.close();
        }
        // A closed pool refuses work with IllegalStateException.
        IllegalStateException closed = assertThrows(IllegalStateException.class,
                () -> pool.execute(STAND_IN.details("alice", "alice-pw"), whoAmI()));
        assertEquals("Can't execute on closed pool", closed.getMessage());
    }
}
