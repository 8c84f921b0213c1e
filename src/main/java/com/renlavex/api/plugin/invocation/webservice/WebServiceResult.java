package com.renlavex.api.plugin.invocation.webservice;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The response a {@link WebServiceEndpointPlugin} gives to one request: status code, headers and
 * body, the counterpart of the request's
 * {@link com.renlavex.api.plugin.invocation.webservice.context.WebServiceRequestDetails}. A failed
 * request is signalled by throwing a VeloxWSWebApplicationException instead. It travels back from
 * the plugin executor to the server, so it is Serializable and so must the body be.
 *
 * @param <T> type of the response body
 */
@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public final class WebServiceResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * HTTP status code of the response; 200 (OK) unless set on the builder.
     */
    @Builder.Default
    private final int statusCode = 200;

    /**
     * Header map of the response; null when no headers are set.
     */
    private final Map<String, List<String>> headerMap;

    /**
     * Response body; null for a response without a body.
     */
    private final T responseBody;
}
