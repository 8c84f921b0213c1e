package com.renlavex.api.system;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote interface, so every call may fail with RemoteException in addition to server-side errors.
 */
public interface SystemLog extends Remote {


    /**
     * Queries for a list of SystemLog entries.
     * @param cr SystemLogQueryCriteria instance that contains criteria for searching the SystemLog table
     * @param user User calling the query
     * @return the SystemLogQueryResult for the given criteria
     */
    SystemLogQueryResult queryForSystemLog(SystemLogQueryCriteria cr, User user) throws RemoteException, ServerException;


    /**
     * Appends an eSignature compatible Audit Trail log.
     *
     * @param request to create an electronically signed log
     * @param user User calling the request
     */
    void appendESignatureLog(SystemLogESignLoggingRequest request, User user) throws RemoteException, ServerException;

}
