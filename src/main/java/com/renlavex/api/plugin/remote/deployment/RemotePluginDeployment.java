/*
 * Holds a plugin deployment's name and raw bytes; both constructors are private, so instances come
 * only from builder(), then name, bytes and build.
 */
package com.renlavex.api.plugin.remote.deployment;

public class RemotePluginDeployment {

    private final String name;
    private final byte[] bytes;

    /**
     * Copies the builder's current values; a field never set stays null, since neither the builder
     * nor this constructor checks anything.
     */
    private RemotePluginDeployment(StandalonePluginJarDeploymentBuilder standalonePluginJarDeploymentBuilder) {
        this.name = standalonePluginJarDeploymentBuilder.name;
        this.bytes = standalonePluginJarDeploymentBuilder.bytes;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored array itself, the same one given to the builder, so writes through any of
     * those references are seen by all holders.
     */
    public byte[] getBytes() {
        return bytes;
    }

    public static StandalonePluginJarDeploymentBuilder builder() {
        return new StandalonePluginJarDeploymentBuilder();
    }

    public static final class StandalonePluginJarDeploymentBuilder {

        private String name;
        private byte[] bytes;

        private StandalonePluginJarDeploymentBuilder() {
        }

        public StandalonePluginJarDeploymentBuilder name(String name) {
            this.name = name;
            return this;
        }

        public StandalonePluginJarDeploymentBuilder bytes(byte[] bytes) {
            this.bytes = bytes;
            return this;
        }

        public RemotePluginDeployment build() {
            return new RemotePluginDeployment(this);
        }
    }

}
