package com.renlavex.api.remoteworker.mgmt;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Remote worker management API. Defines set of actions that are supported for remote workers.
 */
public interface RemoteWorkerManager extends Remote {

  /**
   * Return true if the remote worker mgr is enabled, false otherwise
   */
  boolean isEnabled(User actor) throws ServerException, RemoteException;

  /**
   * Get worker infos for all workers managed by the manager.
   */
  List<RemoteWorkerInfo> getRemoteWorkerInfos(User actor) throws ServerException, RemoteException;

  /**
   * Get worker info for a single worker.
   */
  RemoteWorkerInfo getRemoteWorkerInfo(String workerGuid, User actor) throws ServerException, RemoteException;

  /**
   * Get worker logs.
   */
  String getWorkerLog(String workerGuid, int lineCount, User actor) throws ServerException, RemoteException;

  /**
   * Restart remote worker.
   */
  void restartWorker(String workerGuid, User actor) throws ServerException, RemoteException;

  /**
   * Removes the worker identified by the GUID from management.
   */
  void deleteWorker(String workerGuid, User actor) throws ServerException, RemoteException;

  /**
   * Update desired worker state.
   */
  void setWorkerConfig(RemoteWorkerConfig workerConfig, boolean autoRestart, User actor) throws ServerException, RemoteException;
}
