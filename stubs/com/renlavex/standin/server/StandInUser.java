package com.renlavex.standin.server;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

/**
 * Stand-in for the server's User, a host that is not here: one logged-in user of a session,
 * with its name, its login state and logout.
 */
final class StandInUser extends UnsupportedUser implements User {

    private final String username;
    private volatile boolean loggedIn = true;

    StandInUser(String username) {
        this.username = username;
    }

    /**
     * A user passed back by the client arrives as this server's own object; any other, or one
     * that has logged out, is refused.
     */
    static void requireLoggedIn(User user) throws ServerException {
        if (!(user instanceof StandInUser standInUser) || !standInUser.loggedIn) {
            throw new ServerException("User is not logged in");
        }
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public boolean isLoggedIn() {
        return loggedIn;
    }

    @Override
    public void logout() {
        loggedIn = false;
    }
}
