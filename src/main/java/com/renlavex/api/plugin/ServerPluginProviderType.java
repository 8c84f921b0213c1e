/*
 * Enumerates the plugin provider kinds, each paired with a fixed lowercase key string that
 * getTypeFromName maps back to its constant.
 */
package com.renlavex.api.plugin;

public enum ServerPluginProviderType {
  JAR("jar"),
  VELOX_JAR("veloxjar"),
  SCRIPT("script"),
  TRUSTED_REMOTE("trusted_remote"),
  RESTRICTED_REMOTE("restricted_remote"),
  SERVER_ADDON("server_addon"),
  WEBHOOK("webhook"),
  VELOX_RULE("velox_rule");

  private final String providerName;

  ServerPluginProviderType(String providerName) {
    this.providerName = providerName;
  }

  public String getProviderName() {
    return providerName;
  }

  /**
   * Scans the values in order and compares keys exactly, so "script" gives SCRIPT, while "SCRIPT",
   * an unknown key or null gives null.
   */
  public static ServerPluginProviderType getTypeFromName(String providerName) {
    for (ServerPluginProviderType type : ServerPluginProviderType.values()) {
      if (type.getProviderName().equals(providerName)) {
        return type;
      }
    }
    return null;
  }
}
