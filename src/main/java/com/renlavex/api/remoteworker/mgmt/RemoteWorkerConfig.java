/*
 * Holds an immutable, serializable description of one remote worker: who owns it, its identity and
 * type, how its process is launched, and the container limits it runs under. Instances come only
 * from the nested builder, whose private constructor copies each builder field. asBuilder turns a
 * config back into a builder, so a caller can change a few fields and build a new config. Nullable
 * fields are exposed as Optional, and three static helpers collect GUIDs from a collection of
 * configs as a list, a set or a map.
 */
package com.renlavex.api.remoteworker.mgmt;

import com.renlavex.api.plugin.deployment.ServerPluginScope;
import com.renlavex.api.plugin.deployment.ServerPluginSpace;
import lombok.Getter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

/**
 * Configuration of a remote worker. Instances are created through {@link RemoteWorkerConfigBuilder}.
 */
@Getter
public class RemoteWorkerConfig implements Serializable {

  /**
   * Launch command template; each braced token marks where a debug, X-option, JMX, D-option or
   * classpath fragment goes, and nothing in this class substitutes them.
   */
  public static final String WORKER_LAUNCH_CMD =
      "java {DEBUG} {XOPTIONS} {JMX} {DOPTIONS} {CLASSPATH} com.renlavex.worker.remoteworker.Main";

  /**
   * Which account?
   */
  private final String accountName;
  /**
   * Which app?
   */
  private final String appName;

  /**
   * Worker GUID.
   */
  private final String workerGuid;

  /**
   * Worker type, also used as the plugin scope of the worker's plugin space.
   */
  private final ServerPluginScope workerType;

  /**
   * If provided, process will be launched on behalf of this user
   */
  private final String username;

  /**
   * If provided, process will be launched using given alternative plugin location.
   */
  private final String pluginSpaceName;

  /**
   * If provided, process will be launched with remote debugging enabled for the selected port.
   */
  private final Integer debugPort;

  /**
   * If provided, process will be launched with JMX enabled for the selected port.
   */
  private final Integer jmxPort;

  /**
   * If provided, docker will be launched with processor-quota option.
   */
  private final Double maxCpu;

  /**
   * If provided, docker will be launched with memory option.
   */
  private final Double maxMem;

  /**
   * If provided, docker will be launched with kernel-memory option.
   */
  private final Double maxKernelMem;

  /**
   * If provided, docker will be launched with memory-swap option.
   */
  private final Double maxSwapMem;

  /**
   * Java X option (per process memory etc.)
   */
  private final String additionalXOptions;

  /**
   * Java D option
   */
  private final String additionalDOptions;

  /**
   * JMX enabled?
   */
  private final boolean jmxEnabled;

  /**
   * Debugging enabled?
   */
  private final boolean debugEnabled;

  /**
   * Can apps' code use File API to write to the file system?
   */
  private final boolean fileSystemAppWriteEnabled;

  /**
   * If true, then docker logs of this worker are logged on the server side
   */
  private final boolean logDocker;

  /**
   * Copies every builder field as is, so builder defaults such as the CPU, memory and X-option
   * values reach the config unless a setter replaced them; nothing is validated here.
   */
  private RemoteWorkerConfig(RemoteWorkerConfigBuilder builder) {
    accountName = builder.accountName;
    appName = builder.appName;
    workerGuid = builder.workerGuid;
    workerType = builder.workerType;
    username = builder.username;
    pluginSpaceName = builder.pluginSpaceName;
    debugPort = builder.debugPort;
    jmxPort = builder.jmxPort;
    maxCpu = builder.maxCpu;
    maxMem = builder.maxMem;
    maxKernelMem = builder.maxKernelMem;
    maxSwapMem = builder.maxSwapMem;
    additionalXOptions = builder.additionalXOptions;
    additionalDOptions = builder.additionalDOptions;
    jmxEnabled = builder.jmxEnabled;
    debugEnabled = builder.debugEnabled;
    fileSystemAppWriteEnabled = builder.fileSystemAppWriteEnabled;
    logDocker = builder.logDocker;
  }

  /**
   * These hand-written Optional getters take the place of the plain getters the class-level Getter
   * annotation would generate, so null fields come back as Optional.empty().
   */
  public Optional<String> getUsername() {
    return Optional.ofNullable(username);
  }

  public Optional<String> getPluginSpaceName() {
    return Optional.ofNullable(pluginSpaceName);
  }

  /**
   * Builds a fresh plugin space on each call from the worker type as scope and the raw
   * pluginSpaceName, which may be null when no alternative location was set.
   */
  public ServerPluginSpace getServerPluginSpace() {
    return ServerPluginSpace.builder()
        .pluginScope(workerType)
        .pluginSpaceName(pluginSpaceName)
        .build();
  }

  public Optional<Integer> getDebugPort() {
    return Optional.ofNullable(debugPort);
  }

  public Optional<Integer> getJmxPort() {
    return Optional.ofNullable(jmxPort);
  }

  public Optional<Double> getMaxCpu() {
    return Optional.ofNullable(maxCpu);
  }

  public Optional<Double> getMaxMem() {
    return Optional.ofNullable(maxMem);
  }

  public Optional<Double> getMaxKernelMem() {
    return Optional.ofNullable(maxKernelMem);
  }

  public Optional<Double> getMaxSwapMem() {
    return Optional.ofNullable(maxSwapMem);
  }

  @Override
  public String toString() {
    // Prints the type and then the GUID, separated by a space, so a config without a GUID shows as
    // the type followed by null.
    return getWorkerType() + " " + getWorkerGuid();
  }

  /**
   * Returns a new builder carrying every field of this config, so calling build() on it with no
   * further setters yields a config with the same values; the source config is left untouched.
   */
  public RemoteWorkerConfigBuilder asBuilder() {
    RemoteWorkerConfigBuilder builder = builder()
        .accountName(accountName)
        .appName(appName)
        .debugEnabled(debugEnabled)
        .debugPort(debugPort)
        .jmxEnabled(jmxEnabled)
        .jmxPort(jmxPort)
        .additionalXOptions(additionalXOptions)
        .additionalDOptions(additionalDOptions)
        .maxCpu(maxCpu)
        .maxKernelMem(maxKernelMem)
        .maxMem(maxMem)
        .maxSwapMem(maxSwapMem)
        .username(username)
        .pluginSpaceName(pluginSpaceName)
        .workerType(workerType)
        .logDocker(logDocker)
        .fileSystemAppWriteEnabled(fileSystemAppWriteEnabled);
    // Set directly: the GUID was checked when first set, and a config built without one has none.
    builder.workerGuid = workerGuid;
    return builder;
  }

  /**
   * Maps each config to its GUID in iteration order, keeping duplicates and writing null for a
   * null config, so the result has the input's size: [a, null, a] gives [guidA, null, guidA]. A
   * null collection returns null rather than an empty list.
   */
  public static List<String> getGuids(Collection<? extends RemoteWorkerConfig> configs) {
    if (configs == null) {
      return null;
    }
    List<String> workerGuids = new ArrayList<>(configs.size());

    for (RemoteWorkerConfig config : configs) {
      if (config != null) {
        workerGuids.add(config.getWorkerGuid());
      } else {
        workerGuids.add(null);
      }
    }

    return workerGuids;
  }

  /**
   * Collects distinct GUIDs and skips null configs; two configs sharing a GUID add one entry, and
   * a config whose GUID is null adds null to the HashSet. A null collection returns null.
   */
  public static Set<String> getUniqueGuids(Collection<? extends RemoteWorkerConfig> configs) {
    if (configs == null) {
      return null;
    }
    Set<String> workerGuids = new HashSet<>(configs.size());

    for (RemoteWorkerConfig config : configs) {
      if (config != null) {
        workerGuids.add(config.getWorkerGuid());
      }
    }

    return workerGuids;
  }

  /**
   * Indexes configs by GUID and skips null configs; when two configs share a GUID, the one
   * iterated later replaces the earlier one. A null collection returns null.
   */
  public static Map<String, RemoteWorkerConfig> mapByGuids(Collection<? extends RemoteWorkerConfig> configs) {
    if (configs == null) {
      return null;
    }
    Map<String, RemoteWorkerConfig> workersByGuid = new HashMap<>(configs.size());

    for (RemoteWorkerConfig config : configs) {
      if (config != null) {
        workersByGuid.put(config.getWorkerGuid(), config);
      }
    }

    return workersByGuid;
  }

  public static RemoteWorkerConfigBuilder builder() {
    return new RemoteWorkerConfigBuilder();
  }

  public static final class RemoteWorkerConfigBuilder {

    /**
     * Fields without an initializer start as null or false; account, app, GUID and type have no
     * default and stay null if never set.
     */
    private String accountName;
    private String appName;
    private String workerGuid;
    private ServerPluginScope workerType;
    private String username = null;
    private String pluginSpaceName = null;
    private Integer debugPort = null;
    private Integer jmxPort = null;
    /**
     * Resource defaults of 1.0 CPU and 1024.0 memory apply unless maxCpu or maxMem is called, and
     * calling either with null clears the default.
     */
    private Double maxCpu = 1.0;
    private Double maxMem = 1024.0;
    private Double maxKernelMem = null;
    private Double maxSwapMem = null;
    /**
     * Default JVM options, kept unless additionalXOptions replaces the whole string; passing a
     * value does not append to it.
     */
    private String additionalXOptions = "-XX:MinHeapFreeRatio=0 -XX:MaxHeapFreeRatio=0 -XX:MinMetaspaceFreeRatio=0 -XX:MaxMetaspaceFreeRatio=0 "
        + "-XX:-ShrinkHeapInSteps -XX:MaxMetaspaceSize=256m -Xmx768m";
    private String additionalDOptions = null;
    private boolean jmxEnabled;
    private boolean debugEnabled;
    private boolean fileSystemAppWriteEnabled;
    private boolean logDocker;

    private RemoteWorkerConfigBuilder() {
    }

    public RemoteWorkerConfigBuilder accountName(String accountName) {
      this.accountName = accountName;
      return this;
    }

    public RemoteWorkerConfigBuilder appName(String appName) {
      this.appName = appName;
      return this;
    }

    /**
     * UUID.fromString is called only to check the format: a malformed value throws
     * IllegalArgumentException and null throws NullPointerException, both before the field is
     * assigned, so the builder keeps its earlier GUID.
     */
    public RemoteWorkerConfigBuilder workerGuid(String workerGuid) {
      UUID.fromString(workerGuid);
      this.workerGuid = workerGuid;
      return this;
    }

    public RemoteWorkerConfigBuilder workerType(ServerPluginScope workerType) {
      this.workerType = workerType;
      return this;
    }

    public RemoteWorkerConfigBuilder username(String username) {
      this.username = username;
      return this;
    }

    public RemoteWorkerConfigBuilder pluginSpaceName(String pluginSpaceName) {
      this.pluginSpaceName = pluginSpaceName;
      return this;
    }

    /**
     * Sets both the plugin space name and the worker type from the given space, overwriting any
     * earlier workerType or pluginSpaceName calls, so whichever call comes last wins; a null
     * argument throws NullPointerException.
     */
    public RemoteWorkerConfigBuilder pluginSpace(ServerPluginSpace pluginSpace) {
      this.pluginSpaceName = pluginSpace.getPluginSpaceName();
      this.workerType = pluginSpace.getPluginScope();
      return this;
    }

    public RemoteWorkerConfigBuilder debugPort(Integer debugPort) {
      this.debugPort = debugPort;
      return this;
    }

    public RemoteWorkerConfigBuilder jmxPort(Integer jmxPort) {
      this.jmxPort = jmxPort;
      return this;
    }

    public RemoteWorkerConfigBuilder maxCpu(Double maxCpu) {
      this.maxCpu = maxCpu;
      return this;
    }

    public RemoteWorkerConfigBuilder maxMem(Double maxMem) {
      this.maxMem = maxMem;
      return this;
    }

    public RemoteWorkerConfigBuilder maxKernelMem(Double maxKernelMem) {
      this.maxKernelMem = maxKernelMem;
      return this;
    }

    public RemoteWorkerConfigBuilder maxSwapMem(Double maxSwapMem) {
      this.maxSwapMem = maxSwapMem;
      return this;
    }

    public RemoteWorkerConfigBuilder additionalXOptions(String additionalXOptions) {
      this.additionalXOptions = additionalXOptions;
      return this;
    }

    public RemoteWorkerConfigBuilder additionalDOptions(String additionalDOptions) {
      this.additionalDOptions = additionalDOptions;
      return this;
    }

    public RemoteWorkerConfigBuilder jmxEnabled(boolean jmxEnabled) {
      this.jmxEnabled = jmxEnabled;
      return this;
    }

    public RemoteWorkerConfigBuilder debugEnabled(boolean debugEnabled) {
      this.debugEnabled = debugEnabled;
      return this;
    }

    public RemoteWorkerConfigBuilder fileSystemAppWriteEnabled(boolean fileSystemAppWriteEnabled) {
      this.fileSystemAppWriteEnabled = fileSystemAppWriteEnabled;
      return this;
    }

    public RemoteWorkerConfigBuilder logDocker(boolean logDocker) {
      this.logDocker = logDocker;
      return this;
    }

    /**
     * Builds without checking required fields; the builder stays usable, and each call returns a
     * new config from its current state.
     */
    public RemoteWorkerConfig build() {
      return new RemoteWorkerConfig(this);
    }
  }
}
