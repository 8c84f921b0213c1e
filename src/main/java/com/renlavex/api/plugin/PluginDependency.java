package com.renlavex.api.plugin;

import java.io.Serializable;
import java.util.Objects;

/**
 * A dependency of a {@link PluginContainer}: names another plugin that must be present for the
 * container's plugin to work. Two dependencies are equal when they name the same plugin, which is
 * how the container keeps its dependency list free of duplicates.
 */
public class PluginDependency implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;

    public PluginDependency(String name) {
        this.name = name;
    }

    /**
     * The name of the plugin depended on, as held by that plugin's container.
     */
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also makes a null argument unequal and lets a subclass compare equal
        // on name alone.
        if (!(obj instanceof PluginDependency)) {
            return false;
        }
        return Objects.equals(name, ((PluginDependency) obj).name);
    }

    @Override
    public int hashCode() {
        // Matches equals: a null name hashes to 0, and two dependencies with null names are equal.
        return Objects.hashCode(name);
    }
}
