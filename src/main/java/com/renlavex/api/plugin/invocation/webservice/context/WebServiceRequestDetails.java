/*
 * Carries the raw parts of one web service request: headers, path, query string and body bytes. It
 * can be built in one step through builder() and build(). Every field can still be replaced
 * afterwards through its setter, since none is final or copied. Java serialization of an instance
 * succeeds only if the header map and its lists are themselves serializable.
 */
package com.renlavex.api.plugin.invocation.webservice.context;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Contains actual details of the request.
 */
public class WebServiceRequestDetails implements Serializable {

    /**
     * Header map of the request
     */
    Map<String, List<String>> headerMap;

    /**
     * Path of the request. It may or may not include query parameters.
     */
    String path;

    /**
     * Query string. It presents only if it is defined in request else it is null.
     */
    String queryString;

    /**
     * Request body in form of byte array
     */
    byte[] requestBody;

    /**
     * Returns a new builder on each call; fields never given to it stay null in the built object.
     */
    public static WebServiceRequestDetailsBuilder builder() {
        return new WebServiceRequestDetailsBuilder();
    }

    public Map<String, List<String>> getHeaderMap() {
        return headerMap;
    }

    public String getPath() {
        return path;
    }

    public String getQueryString() {
        return queryString;
    }

    /**
     * Returns the stored array itself, so writes into it change this object's body.
     */
    public byte[] getRequestBody() {
        return requestBody;
    }

    public void setHeaderMap(final Map<String, List<String>> headerMap) {
        this.headerMap = headerMap;
    }

    public void setPath(final String path) {
        this.path = path;
    }

    public void setQueryString(final String queryString) {
        this.queryString = queryString;
    }

    public void setRequestBody(final byte[] requestBody) {
        this.requestBody = requestBody;
    }

    /**
     * Private, so outside code creates instances through the builder; the arguments are stored as
     * given, without copies.
     */
    private WebServiceRequestDetails(final Map<String, List<String>> headerMap, final String path, final String queryString, final byte[] requestBody) {
        this.headerMap = headerMap;
        this.path = path;
        this.queryString = queryString;
        this.requestBody = requestBody;
    }

    private WebServiceRequestDetails() {
    }

    public static class WebServiceRequestDetailsBuilder {
        private Map<String, List<String>> headerMap;
        private String path;
        private String queryString;
        private byte[] requestBody;

        WebServiceRequestDetailsBuilder() {
        }

        /**
         * Each builder method overwrites its value and returns this builder for chaining.
         */
        public WebServiceRequestDetailsBuilder headerMap(final Map<String, List<String>> headerMap) {
            this.headerMap = headerMap;
            return this;
        }

        public WebServiceRequestDetailsBuilder path(final String path) {
            this.path = path;
            return this;
        }

        public WebServiceRequestDetailsBuilder queryString(final String queryString) {
            this.queryString = queryString;
            return this;
        }

        public WebServiceRequestDetailsBuilder requestBody(final byte[] requestBody) {
            this.requestBody = requestBody;
            return this;
        }

        public WebServiceRequestDetails build() {
            return new WebServiceRequestDetails(headerMap, path, queryString, requestBody);
        }

        @Override
        public String toString() {
            // Arrays.toString prints each body byte as a number, so a two-byte body "hi" shows as
            // [104, 105] and a null body as null; the header map and the strings use their own
            // toString.
            return "WebServiceRequestDetails.WebServiceRequestDetailsBuilder(headerMap=" + this.headerMap + ", path=" + this.path + ", queryString=" + this.queryString + ", requestBody=" + Arrays.toString(this.requestBody) + ")";
        }
    }
}
