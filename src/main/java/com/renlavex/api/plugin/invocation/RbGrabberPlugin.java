package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.RbGrabberPluginResult;
import com.renlavex.api.plugin.invocation.context.RbGrabberContext;

/**
 * Marker interface for Velox Grabber feature for {@link com.renlavex.api.datarecord.DataRecord}
 * Any plugin with this interface will be added to existing button if other grabbers exist with
 * same GrabberPosition and GrabberCategory
 * <p>
 * Example use case: Bringing data from Laboratory Information Management System (LIMS)
 */
public interface RbGrabberPlugin extends GrabberPlugin, VeloxServerPlugin<RbGrabberContext> {
	
	/**
	 * Narrowed return type lets callers read the grabber result without casting.
	 */
	@Override
    RbGrabberPluginResult runPlugin(RbGrabberContext context) throws Throwable;
}
