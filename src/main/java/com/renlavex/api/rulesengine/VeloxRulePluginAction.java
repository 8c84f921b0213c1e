package com.renlavex.api.rulesengine;

import com.renlavex.api.plugin.ServerPluginDescriptor;

import java.io.Serializable;

/**
 * Rule action referring to a server plugin
 */
public class VeloxRulePluginAction extends VeloxRuleAction implements HasPluginPath, Serializable {

    /**
     * Creates a new action referring to the given plugin
     *
     * @param pluginInfo
     */
    public VeloxRulePluginAction(ServerPluginDescriptor pluginInfo) {
        super(pluginInfo);
    }

    /**
     * Creates a new action referring to the plugin with given path
     *
     * @param pluginPath
     */
    public VeloxRulePluginAction(String pluginPath) {
        super(pluginPath);
    }

    /**
     * Copy constructor
     *
     * @param veloxRulePluginAction
     */
    protected VeloxRulePluginAction(VeloxRulePluginAction veloxRulePluginAction) {
        super(veloxRulePluginAction);
    }

    /**
     * Converting copy constructor
     *
     * @param veloxOnSaveAction
     */
    protected VeloxRulePluginAction(VeloxOnSavePluginAction veloxOnSaveAction) {
        super(veloxOnSaveAction);

        // The converting constructor sets pluginPath again after the super call. The same-type
        // copy constructor relies on the super call alone.
        this.pluginPath = veloxOnSaveAction.pluginPath;
    }

    /**
     * Default Constructor
     */
    public VeloxRulePluginAction() {
    }

    @Override
    public String getPluginPath() {
        return pluginPath;
    }

    @Override
    public void setPluginPath(String pluginPath) {
        this.pluginPath = pluginPath;
    }

    /**
     * Returns copy of VeloxRulePluginAction object
     */
    @Override
    public VeloxRulePluginAction copy() {
        // The copy is built by the protected copy constructor, so it is the same type as the
        // source action.
        return new VeloxRulePluginAction(this);
    }
}
