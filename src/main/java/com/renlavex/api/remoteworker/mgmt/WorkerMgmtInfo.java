/*
 * Extends worker info with details of the worker's Docker container, read from a list of maps
 * keyed like Docker's container inspect JSON. The nested container info takes the first map in the
 * list and reads its top-level identity fields, then the State and Config sub-maps, converting
 * times to Instant and numeric state values to Long. An absent list, State map or Config map
 * leaves the matching fields null.
 */
package com.renlavex.api.remoteworker.mgmt;

import java.io.Serializable;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class WorkerMgmtInfo extends RemoteWorkerInfo {
  /**
   * May be null; the constructor stores whatever it is given.
   */
  private final DockerContainerInfo dockerContainerInfo;

  public WorkerMgmtInfo(RemoteWorkerInfo remoteWorkerInfo, DockerContainerInfo dockerContainerInfo) {
    super(remoteWorkerInfo);
    this.dockerContainerInfo = dockerContainerInfo;
  }

  public DockerContainerInfo getDockerContainerInfo() {
    return dockerContainerInfo;
  }

  public static class DockerContainerInfo implements Serializable {

    private final Instant createdAt;
    private final Instant startedAt;
    private final Instant finishedAt;

    private final String id;
    private final String image;
    private final String name;
    private final String path;
    private final List<String> args;
    private final String status;
    private final Long pid;
    private final Long exitCode;
    private final String imageName;
    private final String workingDir;
    private final String hostname;

    /**
     * Accepts null, an Instant passed through as is, or any value whose toString is an ISO zoned
     * date-time; any other text makes ZonedDateTime.parse throw DateTimeParseException.
     */
    private static Instant toInstant(Object raw) {
      if (raw == null) return null;
      if (raw instanceof Instant) return (Instant) raw;
      return ZonedDateTime.parse(raw.toString()).toInstant();
    }

    public DockerContainerInfo(List<Map<String, Object>> dockerOutputList) {
      // Starts as an empty map, so a null or empty list yields a container info with every field
      // null instead of failing; when several maps are given, only the first is read.
      Map<String, Object> dockerOutput = Collections.emptyMap();

      if (dockerOutputList != null && !dockerOutputList.isEmpty()) {
        dockerOutput = dockerOutputList.get(0);
      }

      // Each cast throws ClassCastException if the map holds a value of another type under that
      // key, for example a number under Id.
      this.id = (String) dockerOutput.get("Id");
      this.image = (String) dockerOutput.get("Image");
      this.name = (String) dockerOutput.get("Name");
      this.path = (String) dockerOutput.get("Path");
      this.args = (List<String>) dockerOutput.get("Args");
      this.createdAt =  toInstant(dockerOutput.get("Created"));

      // State supplies the status, process id, exit code, and start and finish times; without it
      // all five stay null.
      Map<String, Object> dockerState = (Map) dockerOutput.get("State");
      if (dockerState != null) {
        this.status = (String) dockerState.get("Status");
        // Numbers may arrive as doubles from JSON parsing, so they are rounded to the nearest
        // long: 41.9999 becomes 42, and an exit code of -1.0 stays -1. A State map that lacks Pid
        // or ExitCode throws NullPointerException here.
        this.pid = (long) (((Number) dockerState.get("Pid")).doubleValue() + 0.5);
        this.exitCode = Math.round(((Number) dockerState.get("ExitCode")).doubleValue());
        this.startedAt = toInstant(dockerState.get("StartedAt"));
        this.finishedAt = toInstant(dockerState.get("FinishedAt"));
      } else {
        this.status = null;
        this.startedAt = null;
        this.pid = null;
        this.exitCode = null;
        this.finishedAt = null;
      }

      // The Image value from Config is stored as imageName, separate from the top-level Image
      // value read into image.
      Map<String, Object> dockerConfig = (Map<String, Object>) dockerOutput.get("Config");
      if (dockerConfig != null) {
        this.imageName = (String) dockerConfig.get("Image");
        this.workingDir = (String) dockerConfig.get("WorkingDir");
        this.hostname = (String) dockerConfig.get("Hostname");
      } else {
        this.imageName = null;
        this.workingDir = null;
        this.hostname = null;
      }
    }

    public Instant getCreatedAt() {
      return createdAt;
    }

    public Instant getStartedAt() {
      return startedAt;
    }

    public Instant getFinishedAt() {
      return finishedAt;
    }

    public String getId() {
      return id;
    }

    public String getImage() {
      return image;
    }

    public String getName() {
      return name;
    }

    public String getPath() {
      return path;
    }

    /**
     * Returns the list object taken from the input map, without a copy.
     */
    public List<String> getArgs() {
      return args;
    }

    public String getStatus() {
      return status;
    }

    public Long getPid() {
      return pid;
    }

    public Long getExitCode() {
      return exitCode;
    }

    public String getImageName() {
      return imageName;
    }

    public String getWorkingDir() {
      return workingDir;
    }

    public String getHostname() {
      return hostname;
    }
  }
}
