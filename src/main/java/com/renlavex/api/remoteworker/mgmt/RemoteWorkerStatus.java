/*
 * Two states a remote worker reports: stopped or running.
 */
package com.renlavex.api.remoteworker.mgmt;

public enum RemoteWorkerStatus {
  STOPPED,
  RUNNING
}
