package com.renlavex.api.accession;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Everything related to auto accessioning and non-project numbering is found in the AccessionManager.
 *
 */
public interface AccessionManager extends Remote {

    /**
     * Sets or resets an accession value to a specific value.
     *
     * @param accessionCriteria The criteria used to give initial value for accession tracking if none found in database.
     * @param targetValue The value to which accession will be set.
     * @param user the user
     * @throws RemoteException the remote exception
     * @throws ServerException the server exception
     */
    void setAccessionValue(AccessionCriteria accessionCriteria, long targetValue, User user) throws
            RemoteException, ServerException;

    /**
     * Gets the accession value.
     *
     * @param accessionCriteria The criteria used to give initial value for accession tracking if none found in database.
     * @param user the user
     * @return the accession value
     * @throws RemoteException the remote exception
     * @throws ServerException the server exception
     */
    Long getNextAccessionValue(AccessionCriteria accessionCriteria, User user) throws RemoteException,
            ServerException;

    /**
     * Gets the next batch of accession values.
     *
     * @param accessionCriteria the accession criteria
     * @param size the size
     * @param user the user
     * @return the next batch of accession values.
     * @throws RemoteException the remote exception
     * @throws ServerException the server exception
     */
    List<Long> getNextAccessionValueBatch(AccessionCriteria accessionCriteria, int size,
            User user) throws RemoteException, ServerException;
}
