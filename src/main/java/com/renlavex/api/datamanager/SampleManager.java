package com.renlavex.api.datamanager;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ClientCallbackRMI;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * RMI interface containing methods managing samples.
 */
public interface SampleManager extends Remote {

  /**
   * Creates sub-samples as described by the given {@link SampleCriteria}.
   *
   * @param sampleCriteria the criteria describing the sub-samples to create
   * @param callback {@link ClientCallbackRMI ClientCallbackRMI} object offering callback communications with client
   * @param user a valid {@link User}
   * @return the new sub-samples
   * @throws ServerException if server throws an exception during operation of the method
   * @throws RemoteException if client cannot connect to server
   */
  List<DataRecord> makeSubSamples(SampleCriteria sampleCriteria, ClientCallbackRMI callback,
                              User user)
      throws ServerException, RemoteException;

  /**
   * Works from a CreateAliquotCriteria; its childInfo map, which CreateAliquotCriteria's own doc
   * links to this method, gives the children to add per parent record.
   */
  List<DataRecord> createAliquots(CreateAliquotCriteria aliquotCriteria, ClientCallbackRMI callback,
                                  User user)
      throws ServerException, RemoteException;
  
}
