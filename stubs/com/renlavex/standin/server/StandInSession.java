package com.renlavex.standin.server;

import com.renlavex.api.session.Session;
import com.renlavex.api.user.User;

/**
 * Stand-in for the server's Session, a host that is not here: the session a login makes, which
 * gives its user and ends by logging that user out.
 */
final class StandInSession extends UnsupportedSession implements Session {

    private final StandInUser user;

    StandInSession(StandInUser user) {
        this.user = user;
    }

    @Override
    public User getUser() {
        return user;
    }

    @Override
    public void endSession() {
        user.logout();
    }
}
