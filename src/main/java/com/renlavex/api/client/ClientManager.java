package com.renlavex.api.client;

import java.rmi.Remote;

/**
 * Server-side manager of the connected clients, handed out by DataMgmtServer.getClientManager().
 */
public interface ClientManager extends Remote {

}
