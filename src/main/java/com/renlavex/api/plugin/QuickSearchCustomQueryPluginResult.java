/*
 * Carries a plugin's pass/fail outcome together with a QuickSearchDataSource; the source is set at
 * construction and may be replaced through the setter.
 */
package com.renlavex.api.plugin;

public class QuickSearchCustomQueryPluginResult extends PluginResult{
    private QuickSearchDataSource quickSearchDataSource;

    public QuickSearchCustomQueryPluginResult(final boolean passed, final QuickSearchDataSource quickSearchDataSource) {
        // The pass flag is kept by the superclass.
        super(passed);
        this.quickSearchDataSource = quickSearchDataSource;
    }


    public QuickSearchDataSource getQuickSearchDataSource() {
        return quickSearchDataSource;
    }

    public void setQuickSearchDataSource(final QuickSearchDataSource quickSearchDataSource) {
        this.quickSearchDataSource = quickSearchDataSource;
    }

}
