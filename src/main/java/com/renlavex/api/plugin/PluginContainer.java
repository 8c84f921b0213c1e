/*
 * Holds what is known about one plugin jar: its path, its raw bytes, the server plugin descriptors
 * and dependencies found for it, and manifest attributes keyed by integer. The add methods keep
 * each list free of duplicates as judged by the element's equals, while the list setters install
 * the given list as is. The getters return the live fields, so changes made through them skip the
 * duplicate check. Two containers are equal when their names are equal.
 */
package com.renlavex.api.plugin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PluginContainer implements Serializable {

    private String name;
    private String path;
    private byte[] jarFileData;
    private List<ServerPluginDescriptor> serverPluginDescriptorList;
    private List<PluginDependency> dependencyList;
    private Map<Integer, String> manifestAttributeMap;

    /**
     * Starts with empty, mutable collections and no jar bytes. The path stays null until setPath
     * is called.
     */
    public PluginContainer(String name) {
        this.name = name;
        serverPluginDescriptorList = new ArrayList<>();
        dependencyList = new ArrayList<>();
        manifestAttributeMap = new HashMap<>();
        jarFileData = null;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public byte[] getJarFileData() {
        return jarFileData;
    }

    public void setJarFileData(byte[] jarFileData) {
        this.jarFileData = jarFileData;
    }

    public void addServerPluginDescriptor(ServerPluginDescriptor serverPluginDescriptor) {
        // The contains check makes a repeated add a no-op. It costs a linear scan of the list.
        if (!serverPluginDescriptorList.contains(serverPluginDescriptor)) {
            serverPluginDescriptorList.add(serverPluginDescriptor);
        }
    }

    public List<ServerPluginDescriptor> getServerPluginDescriptorList() {
        return serverPluginDescriptorList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void addDependency(PluginDependency pluginDependency) {
        if (!dependencyList.contains(pluginDependency)) {
            dependencyList.add(pluginDependency);
        }
    }

    /**
     * The list is stored without a copy, so the caller and this container share it. Later
     * addDependency calls append to the caller's list.
     */
    public void setDependencyList(List<PluginDependency> dependencyList) {
        this.dependencyList = dependencyList;
    }

    public List<PluginDependency> getDependencyList() {
        return dependencyList;
    }

    public Map<Integer, String> getManifestAttributeMap() {
        return manifestAttributeMap;
    }

    public void setManifestAttribute(Integer attribute, String value) {
        // A second value for the same attribute key replaces the first.
        manifestAttributeMap.put(attribute, value);
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is also false for null, so equals(null) returns false.
        if (!(obj instanceof PluginContainer)) {
            return false;
        }

        PluginContainer containerToComparePlugin = (PluginContainer) obj;

        return name.equals(containerToComparePlugin.name);
    }

    @Override
    public int hashCode() {
        // Hashes on name alone to match equals, which compares only names. A null name hashes to
        // 0.
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }

    public void setServerPluginDescriptorList(final List<ServerPluginDescriptor> serverPluginDescriptorList) {
        this.serverPluginDescriptorList = serverPluginDescriptorList;
    }
}
