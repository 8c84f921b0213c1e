/*
 * Maps each rule toolbar kind, table or form, to its plugin point, which is fixed when the
 * constant is built.
 */
package com.renlavex.api.rulesengine.toolbar;

import com.renlavex.api.plugin.PluginPoint;

public enum RuleToolbarType {
    TABLE(PluginPoint.TABLETOOLBAR),
    FORM(PluginPoint.FORMTOOLBAR);
    
    private PluginPoint pluginPoint;
    
    private RuleToolbarType(final PluginPoint pluginPoint) {
        this.pluginPoint = pluginPoint;
    }
    
    public PluginPoint getPluginPoint() {
        return pluginPoint;
    }
    
}
