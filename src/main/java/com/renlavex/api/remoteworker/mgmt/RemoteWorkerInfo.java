/*
 * Bundles a worker's running status with its current and launch configs in an immutable,
 * serializable value, built either through the nested builder or, by subclasses, from an existing
 * info.
 */
package com.renlavex.api.remoteworker.mgmt;

import lombok.Getter;

import java.io.Serializable;

/**
 * Worker info carries the worker status together with its current and launch configs.
 */
@Getter
public class RemoteWorkerInfo implements Serializable {
  private final RemoteWorkerStatus status;
  private final RemoteWorkerConfig currentConfig;
  private final RemoteWorkerConfig launchConfig;

  protected RemoteWorkerInfo(RemoteWorkerInfoBuilder remoteWorkerInfoBuilder) {
    this.status = remoteWorkerInfoBuilder.status;
    this.currentConfig = remoteWorkerInfoBuilder.currentConfig;
    this.launchConfig = remoteWorkerInfoBuilder.launchConfig;
  }

  /**
   * Copy constructor for subclasses: it shares the same status and config references rather than
   * copying the configs.
   */
  protected RemoteWorkerInfo(RemoteWorkerInfo remoteWorkerInfo) {
    this.status = remoteWorkerInfo.status;
    this.currentConfig = remoteWorkerInfo.currentConfig;
    this.launchConfig = remoteWorkerInfo.launchConfig;
  }

  public static RemoteWorkerInfoBuilder builder() {
    return new RemoteWorkerInfoBuilder();
  }

  public static final class RemoteWorkerInfoBuilder {
    private RemoteWorkerStatus status;
    private RemoteWorkerConfig currentConfig;
    private RemoteWorkerConfig launchConfig;

    private RemoteWorkerInfoBuilder() {
    }

    public RemoteWorkerInfoBuilder status(RemoteWorkerStatus status) {
      this.status = status;
      return this;
    }

    public RemoteWorkerInfoBuilder currentConfig(RemoteWorkerConfig currentConfig) {
      this.currentConfig = currentConfig;
      return this;
    }

    public RemoteWorkerInfoBuilder launchConfig(RemoteWorkerConfig launchConfig) {
      this.launchConfig = launchConfig;
      return this;
    }

    /**
     * Fields never set stay null; build performs no checks.
     */
    public RemoteWorkerInfo build() {
      return new RemoteWorkerInfo(this);
    }
  }
}
