/*
 * Plugin result for temporary data table toolbar runs, adding a refresh flag to the passed state
 * held by PluginResult.
 */
package com.renlavex.api.plugin.invocation.tempdata.context;

import com.renlavex.api.plugin.PluginResult;

public class TempDataTableToolbarPluginResult extends PluginResult {
    /**
     * Defaults to true; stays on unless set false through the two-arg constructor or the setter.
     */
    private boolean refreshData = true;

    public TempDataTableToolbarPluginResult() {
        super();
    }

    public TempDataTableToolbarPluginResult(boolean passed) {
        super(passed);
    }

    public TempDataTableToolbarPluginResult(boolean passed, boolean refreshData) {
        super(passed);
        this.refreshData = refreshData;
    }

    public boolean isRefreshData() {
        return refreshData;
    }

    public void setRefreshData(final boolean refreshData) {
        this.refreshData = refreshData;
    }
}
