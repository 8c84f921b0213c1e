package com.renlavex.api.servermanager;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.datarecord.DataRecordSubscription;
import com.renlavex.api.user.User;
import com.renlavex.api.user.UserSubscription;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * SubscriptionManager is a remote interface that maintains all
 * records subscribed by a given user.
 */

public interface SubscriptionManager extends Remote {
    /**
     * Add a subscription to a DataRecord
     *
     * @param rec  The subscribed DataRecord.
     * @param user The user doing the subscription.
     * @throws RemoteException, ServerException, if a database error occurs.
     */
    void subscribe(DataRecord rec, User user)
            throws ServerException, RemoteException;

    /**
     * Remove a subscription from a DataRecord
     *
     * @param rec  The user's DataRecord to unsubscribe from.
     * @param user The user who is doing the unsubscribing.
     * @throws RemoteException, ServerException, if database error occurs.
     */
    void unsubscribe(DataRecord rec, User user)
            throws ServerException, RemoteException;

    /**
     * does the subscription exist ?
     *
     * @param rec  The subscribed DataRecord.
     * @param user The user whose subscription is checked.
     * @throws RemoteException, ServerException, if database error occurs.
     */
    boolean hasSubscription(DataRecord rec, User user)
            throws ServerException, RemoteException;

    /**
     * Return a list of subscribed DataRecords.
     *
     * @param user The user whose subscribed DataRecords we are after.
     * @return The DataRecords. Empty if none.
     * @throws RemoteException, ServerException, if database error occurs.
     */
    List<DataRecordSubscription> getSubscriptionList(User user)
            throws ServerException, RemoteException;

    /**
     * Unlike the other methods here, this takes no user and declares only RemoteException, so a
     * caller needs to handle transport failures only. The subscription methods that take a user
     * may also throw ServerException when the database fails.
     */
    boolean isCollaborationLicensed()
            throws RemoteException;

    /**
     * Add a subscription to a DataRecord
     *
     * @param dataRecordName The subscribed DataRecord name.
     * @param user           The user doing the subscription.
     * @throws RemoteException, ServerException, if a database error occurs.
     */
    void subscribe(String dataRecordName, User user)
            throws ServerException, RemoteException;

    /**
     * Remove a subscription from a DataRecord
     *
     * @param dataRecordName The subscribed DataRecord name.
     * @param user           The user doing the subscription.
     * @throws RemoteException, ServerException,
     *                          if a database error occurs.
     */
    void unsubscribe(String dataRecordName, User user)
            throws ServerException, RemoteException;

    /**
     * Has the user, subscribed to the record name given?
     *
     * @param dataRecordName The subscribed DataRecord name.
     * @param user           The user doing the subscription.
     * @throws RemoteException, ServerException,
     *                          if a database error occurs.
     */
    boolean hasSubscription(String dataRecordName, User user)
            throws ServerException, RemoteException;

    /**
     * Return user's subscription list.
     *
     * @param user The User to query.
     * @return The subscribed records.
     * @throws RemoteException, ServerException,
     *                          if a database error occurs.
     */
    List<UserSubscription> getUserSubscriptionList(User user)
            throws ServerException, RemoteException;

    /**
     * Add a subscription to a DataRecord
     *
     * @param recList The subscribed DataRecords
     * @param user    The user doing the subscription.
     * @throws RemoteException, ServerException, if a database error occurs.
     */
    void subscribe(List<DataRecord> recList, User user)
            throws ServerException, RemoteException;

    /**
     * Remove a subscription from a DataRecord
     *
     * @param recList The DataRecords to unsubscribe from.
     * @param user    The user doing the subscription.
     * @throws RemoteException, ServerException,
     *                          if a database error occurs.
     */
    void unsubscribe(List<DataRecord> recList, User user)
            throws ServerException, RemoteException;
}
