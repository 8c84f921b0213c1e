package com.renlavex.api.plugin.invocation.webservice;

import com.renlavex.api.exception.recoverability.webapplicationexceptions.VeloxWSWebApplicationException;
import com.renlavex.api.plugin.invocation.VeloxServerPluginBase;
import com.renlavex.api.plugin.invocation.webservice.context.WebServiceEndpointPluginContext;

/**
 * Simple way to create new rest api endpoint on server.
 */
public interface WebServiceEndpointPlugin extends VeloxServerPluginBase {

    /**
     * It would be prefixed "/rest/v1/pluginapi".
     * e.g. : if return <b>my/webservice</b> then endpoint will be <b>application_name/context_path/rest/v1/pluginapi/my/webservice</b>
     */
    String getEndpointPath();

    /**
     * Type of request.
     */
    RequestType getRequestType();

    /**
     * Handles one request to the endpoint and returns its result with a String payload; a
     * VeloxWSWebApplicationException thrown here signals that the request failed.
     */
    WebServiceResult<String> processWebServiceRequest(WebServiceEndpointPluginContext context) throws VeloxWSWebApplicationException;
}
