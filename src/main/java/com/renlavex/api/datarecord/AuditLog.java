package com.renlavex.api.datarecord;

import com.renlavex.api.user.User;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Provides access to the audit log for auditing changes to records.
 * <p>
 * How to use this interface:</p>
 *
 * <ol type=1>
 * <li> Start logging by calling {@link #startLogging()}</li>
 * <li> Log events by calling {@link #logInfo(String, DataRecord, User)}, {@link #logWarning(String, DataRecord, User)}
 * or {@link #logError(String, DataRecord, User)}</li>
 * <li> Stop logging by calling {@link #stopLogging()}</li>
 * <li> View the audit trail by calling {@link #getAuditLogHistory(DataRecord, String, User)}</li>
 * </ol>
 */
public interface AuditLog extends Remote
{
    /** This is especially used in AuditLogEntry to indicate an add event. */
    public final static short ADD = 0;
    /** This is especially used in AuditLogEntry to indicate a delete event. */
    public final static short DELETE = 1;
    /** This is especially used in AuditLogEntry to indicate a modify event. */
    public final static short MODIFY = 2;
    /** This is especially used in AuditLogEntry to indicate a general information event. */
    public final static short INFO = 3;
    /** This is the internal key for error events that are stored in AuditLogEntry. */
    public final static short ERROR = 4;
    /** This is the internal key for warning events that are stored in AuditLogEntry. */
    public final static short WARNING = 5;
    /** This is especially used in AuditLogEntry to indicate an import event. */
    public final static short IMPORT = 6;
    /** This is especially used in AuditLogEntry to indicate a generate event. */
    public final static short GENERATE = 7;
    /** This is especially used in AuditLogEntry to indicate an export event. */
    public final static short EXPORT = 8;
    /**
     * This is especially used in AuditLogEntry to reference a DataRecord to an audit log entry.
     */
    public final static short ADDREF = 9;
    /**
     * This is especially used in AuditLogEntry to dereference a DataRecord from an audit log entry.
     */
    public final static short REMOVEREF = 10;
    /**
     * This is especially used in AuditLogEntry to indicate an eSignature event.
     */
    public final static short ESIGNATURE = 11;
    /**
     * This is especially used in AuditLogEntry to indicate that a role has been assigned
     * to a user.
     */
    public final static short ROLEASSIGNMENT = 12;

    /**
     * Stops the AuditLog from logging events within the system.
     * @exception RemoteException the exception is nested as the argument to the client-side call
     */
    public void stopLogging() throws RemoteException;

    /**
     * Starts the AuditLog again and causes it to start logging events within the system.
     * @exception RemoteException the exception is nested as the argument to the client-side call
     */
    public void startLogging() throws RemoteException;

    /**
     * Logs an information event that is saved in the audit log.
     * @param description the description of the information event
     * @param rec the DataRecord to which to log the event
     * @param user the user that is posting the information event
     * @exception RemoteException the exception is nested as the argument to the client-side call
     */
    public void logInfo(String description, DataRecord rec, User user ) throws RemoteException;

    /**
     * Logs a warning event that is saved in the audit log.
     * @param description the description of the warning event
     * @param rec the DataRecord to which to log the event
     * @param user the user that is posting the warning event
     * @exception RemoteException the exception is nested as the argument to the client-side call
     */
    public void logWarning(String description, DataRecord rec, User user ) throws RemoteException;

    /**
     * Logs an error event that is saved in the audit log.
     * @param description the description of the error event
     * @param rec the DataRecord to which to log the event
     * @param user the user that is posting the error event
     * @exception RemoteException the exception is nested as the argument to the client-side call
     */
    public void logError(String description, DataRecord rec, User user) throws RemoteException;

    /**
     * Returns the audit log history for a DataRecord.
     * @param rec The DataRecord to use for viewing the audit log history.
     * @param includingReferences whether to also include log entries associated with the DataRecord
     * through references
     * @param user is the user that is looking at this history
     * @return a List of AuditLogEntries that contain information about
     * previous modifications and additions made to the DataRecord.
     * @throws IoError if the history cannot be read
     * @exception RemoteException the exception is nested as the argument to the client-side call
     */
    public List<AuditLogEntry> getAuditLogHistory(DataRecord rec, boolean includingReferences, User user ) throws IoError, RemoteException;

    /**
     * Returns the audit log history for a DataRecord.
     * @param rec The DataRecord to use for viewing the audit log history.
     * @param dataFieldName Return history filtered by a specific dataField, if any.
     * @param user is the user that is looking at this history
     * @return a List of AuditLogEntries that contain information about
     * previous modifications and additions made to the DataRecord.
     * @throws IoError if the history cannot be read
     * @exception RemoteException the exception is nested as the argument to the client-side call
     */
    public List<AuditLogEntry> getAuditLogHistory(DataRecord rec, String dataFieldName, User user ) throws IoError, RemoteException;
}
