package com.renlavex.api.plugin.invocation.tempdata.homepage;

import com.renlavex.api.plugin.PluginResult;
import com.renlavex.api.plugin.invocation.tempdata.homepage.context.HomepageTempDataFormComponentSaveContext;

/**
 * Saves changes to temporary form data for homepage component.
 */
public interface HomepageTempDataFormComponentSavePlugin extends HomepageTempDataComponentPlugin {

    /**
     * @param context provides access to other plugin API methods.
     */
    PluginResult saveTemporaryFormData(HomepageTempDataFormComponentSaveContext context) throws Throwable;
}
