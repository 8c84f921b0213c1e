package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.VeloxServerPluginContext;

import java.time.ZonedDateTime;

public interface VeloxServerPluginBase {

    /**
     * Sets the {@link VeloxServerPluginContext} for the current plugin call.
     * The default implementation does nothing.
     *
     * @param context VeloxServerPluginContext
     */
    default public void setVeloxServerPluginContext(VeloxServerPluginContext context) {}


    /**
     * Whether the plugin is only intended for DEV environments.
     * @return true if the plugin is development only
     */
    default public boolean isDevelopmentOnly() {
        // Plugins default to being available outside DEV environments.
        return false;
    }

    /**
     * Used to provide details about the plugin, such as usage guidance.
     */
    default public String getDescription() {
        return null;
    }

    /**
     * Hook that can be overridden to decide plugin execution order.
     * @return the plugin order
     */
    default public int getOrder() {
        // Midpoint default, so overriding plugins can sort before or after unmodified ones.
        return 50;
    }

    /**
     * Gets the feature id of this plugin.
     * @return String, typically <ANY>.FeatureId.<ANY>
     */
    default public String getPluginFeatureId() {
        return null;
    }

    /**
     * Used to specify the date/time the changes/feature was available.
     * @return the feature date
     */
    default public ZonedDateTime getPluginFeatureDate() {
      // Null means no feature date has been declared.
      return null;
    }

}
