/*
 * Plugin result for temporary data form toolbar runs, adding a refresh flag to the passed state
 * held by PluginResult.
 */
package com.renlavex.api.plugin.invocation.tempdata.context;

import com.renlavex.api.plugin.PluginResult;

public class TempDataFormToolbarPluginResult extends PluginResult {
    /**
     * Starts true, so the no-arg and one-arg constructors leave refresh on; only the two-arg
     * constructor or the setter can turn it off.
     */
    private boolean refreshData = true;

    public TempDataFormToolbarPluginResult() {
        super();
    }

    public TempDataFormToolbarPluginResult(boolean passed) {
        super(passed);
    }

    public TempDataFormToolbarPluginResult(boolean passed, boolean refreshData) {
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
