/*
 * Gives report template populator plugins a client callback plus an accessor for template
 * populator data.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.reportbuilder.context.RbTemplatePopulatorData;

public interface RbTemplateDataPopulatorContext extends HasClientCallback, VeloxServerPluginContext {

    /**
     * The default returns null, so only implementations that override this supply populator data.
     */
    default RbTemplatePopulatorData getTemplateDataPopulatorData() {
        return null;
    }
}
