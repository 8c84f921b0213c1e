package com.renlavex.api.plugin.invocation.tempdata.homepage;

import com.renlavex.api.plugin.invocation.tempdata.homepage.context.HomepageTempDataComponentContext;

import java.util.Map;

/**
 * Creates temporary form for homepage temporary data component.
 */
public interface HomepageTempDataFormComponentPlugin extends HomepageTempDataComponentPlugin {

    /**
     * @param context provides access to other plugin API methods.
     * @return map of field names and their values.
     */
    Map<String, Object> getTemporaryFormData(HomepageTempDataComponentContext context) throws Throwable;
}
