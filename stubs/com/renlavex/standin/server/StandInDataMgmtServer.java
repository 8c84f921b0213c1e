package com.renlavex.standin.server;

import com.renlavex.api.datamgmtserver.DataMgmtServer;
import com.renlavex.api.datarecord.DataRecordManager;
import com.renlavex.api.servermanager.ServerVersionInfo;
import com.renlavex.api.session.SessionManager;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

/**
 * Stand-in for the server's DataMgmtServer, a host that is not here: the object the stand-in
 * sends first on each Dirmi session. It hands out the session manager, its version and, to a
 * logged-in user of its own, the record manager.
 */
final class StandInDataMgmtServer extends UnsupportedDataMgmtServer implements DataMgmtServer {

    private final StandInServer server;
    private final StandInSessionManager sessionManager;
    private final StandInDataRecordManager dataRecordManager;

    StandInDataMgmtServer(StandInServer server) {
        this.server = server;
        this.sessionManager = new StandInSessionManager(server, this);
        this.dataRecordManager = new StandInDataRecordManager(server);
    }

    @Override
    public SessionManager getSessionManager() {
        return sessionManager;
    }

    @Override
    public ServerVersionInfo getServerVersionInfo() {
        return server.getVersionInfo();
    }

    @Override
    public DataRecordManager getDataRecordManager(User user) throws ServerException {
        StandInUser.requireLoggedIn(user);
        return dataRecordManager;
    }
}
