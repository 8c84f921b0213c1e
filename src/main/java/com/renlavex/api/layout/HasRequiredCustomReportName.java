package com.renlavex.api.layout;

/**
 * A flag interface that signifies that the custom report name is necessary
 * in implementations of this class
 *
 */
public interface HasRequiredCustomReportName extends HasCustomReportName {

}
