/*
 * Adds the user on top of the logger and DataMgmtServer chain; many capabilities here extend it.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.user.User;

public interface HasUser extends HasPluginLogger {

    User getUser();
}
