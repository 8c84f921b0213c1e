package com.renlavex.api.plugin.invocation.webservice.context;

import com.renlavex.api.plugin.invocation.context.VeloxServerPluginContext;

import java.util.List;
import java.util.Map;

/**
 * Request data given to a web service endpoint plugin. The parameter maps are keyed by name, and
 * each key can map to several values when a name appears more than once in the URL; for example
 * "?a=1&a=2" gives a -> [1, 2].
 */
public interface WebServiceEndpointPluginContext extends VeloxServerPluginContext {

    /**
     * <b>Path parameter</b> is the value passed to url which are defined.
     * <br>
     * Velox enables @Path annotation of JAX-RS(Jersey). You can use following example to see how path parameter works.
     * <br>
     * {@code @Path("/base_path")
     * public class MyClass {
     * <br>
     * <br>&nbsp;@Path("{path_parameter_1}/{path_parameter_2}")
     * <br>&nbsp;@POST
     * <br>&nbsp;public Response getResult(
     * <br>&nbsp;&nbsp;@PathParam("path_parameter_1") String pathParameter1,
     * <br>&nbsp;&nbsp;@PathParam("path_parameter_2") String pathParameter2
     * <br>&nbsp;) {
     * <br>&nbsp;&nbsp;...
     * <br>&nbsp;}
     * <br>}
     * }
     * <br>
     * In above example @Path is used twice. First one at class level
     * which is the global path. Second is the path parameter defined on method level.
     * <br>
     * So a url with "my_ws/base_path/firstPathParam/secondPathParam" would be mapped to getResult method
     * and pathParameter1 would contain value "firstPathParam" and pathParameter2 would contain value "secondPathParam".
     *
     * @return Map with Key: path parameter identifier, Value: list of corresponding values passed in URL.
     */
    Map<String, List<String>> getPathParameterMap();

    /**
     * <b>Query parameters </b> are present in url that comes after '?' in the URL.
     * <br>
     * Velox enables @QueryParam annotation of JAX-RS(Jersey). You can use following example to understand how query param works
     * <br>
     * {@code @Path("/base_path")
     * public class MyClass {
     * <br>
     * <br>&nbsp;@Path("{path_parameter_1}")
     * <br>&nbsp;@GET
     * <br>&nbsp;public Response getResult(
     * <br>&nbsp;&nbsp;@QueryParam("query_param_1") String queryParam1,
     * <br>&nbsp;&nbsp;@QueryParam("query_param_2") String queryParam2
     * <br>&nbsp;) {
     * <br>&nbsp;&nbsp;...
     * <br>&nbsp;}
     * <br>}
     * }
     * <br>
     * A url with "my_ws/base_path/path_5/?query_param_1=jamkarat&query_param_2=kuch_aur" would be mapped to getResult method
     * and queryParam1 would contain value "jamkarat" and queryParam2 would contain value "kuch_aur".
     */
    Map<String, List<String>> getQueryParameterMap();

    /**
     * Get the details of the request that is currently being processed by this plugin.
     */
    WebServiceRequestDetails getRequestDetails();
}
