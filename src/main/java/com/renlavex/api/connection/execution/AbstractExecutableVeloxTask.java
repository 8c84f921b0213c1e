/*
 * Base for tasks run on a connection. executeOnConnection stores the connection, its data
 * management server and its user in protected fields, then calls execute, so subclasses read them
 * there. The fields are overwritten on each run and never cleared. toString returns the name given
 * at construction.
 */
package com.renlavex.api.connection.execution;

import com.renlavex.api.connection.VeloxConnection;
import com.renlavex.api.datamgmtserver.DataMgmtServer;
import com.renlavex.api.user.User;

public abstract class AbstractExecutableVeloxTask<T> implements ExecutableVeloxTask<T> {
    protected VeloxConnection connection;
    protected DataMgmtServer dataMgmtServer;
    protected User user;

    protected final String name;

    public AbstractExecutableVeloxTask(String name) {
        this.name = name;
    }

    public abstract T execute() throws Throwable;

    @Override
    public T executeOnConnection(VeloxConnection veloxConn) throws Throwable {
        connection = veloxConn;
        dataMgmtServer = veloxConn.getDataMgmtServer();
        user = veloxConn.getUser();
        return execute();
    }

    @Override
    public T connectionTimeout(Throwable causedBy) throws Throwable {
        return null;
    }

    @Override
    public String toString() {
        return name;
    }
}
