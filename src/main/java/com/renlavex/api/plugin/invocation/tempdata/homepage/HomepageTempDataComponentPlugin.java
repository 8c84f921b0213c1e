package com.renlavex.api.plugin.invocation.tempdata.homepage;

import com.renlavex.api.datatype.TemporaryDataType;
import com.renlavex.api.plugin.invocation.GrabberPlugin;
import com.renlavex.api.plugin.invocation.VeloxServerPluginBase;
import com.renlavex.api.plugin.invocation.tempdata.homepage.context.HomepageTempDataComponentContext;
import com.renlavex.api.plugin.invocation.tempdata.homepage.context.OnHomepageTempDataComponentContext;

/**
 * Data grabber plugin for homepage temporary data component.
 * Not a standalone interface
 */
public interface HomepageTempDataComponentPlugin extends GrabberPlugin, VeloxServerPluginBase {

    /**
     * Determines when a component should update its data.
     *
     * @param context the context of the homepage component.
     * @return whether the data in the component should be recalculated
     */
    boolean onHomepageComponentGrabber(OnHomepageTempDataComponentContext context) throws Throwable;

    /**
     * @param context provides access to other plugin API methods.
     * @return TemporaryDataType of the component.
     */
    TemporaryDataType getTemporaryDataType(HomepageTempDataComponentContext context) throws Throwable;
}
