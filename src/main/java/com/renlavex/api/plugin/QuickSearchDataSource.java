/*
 * Empty marker type; every implementation inherits Serializable and need define no methods.
 */
package com.renlavex.api.plugin;

import java.io.Serializable;

public interface QuickSearchDataSource extends Serializable {

}
