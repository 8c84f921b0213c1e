/*
 * The five HTTP methods a web service endpoint plugin can declare.
 */
package com.renlavex.api.plugin.invocation.webservice;

public enum RequestType {
    GET, PUT, POST, PATCH, DELETE
}
