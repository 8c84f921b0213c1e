package com.renlavex.api.rulesengine;

import com.renlavex.api.plugin.ServerPluginDescriptor;

import java.io.Serializable;

/**
 * Class used for declaring server-side plugins in a {@link VeloxOnSaveRule}.
 */
@Deprecated
public class VeloxOnSavePluginAction extends VeloxOnSaveAction implements HasPluginPath, Serializable{

  /**
  * Constructs an object of VeloxOnSavePluginAction using a ServerPluginDescriptor.
  *
  * @param serverPluginDescriptor
  *          The ServerPluginDescriptor object containing the server-side plugin details.
  */
  public VeloxOnSavePluginAction(ServerPluginDescriptor serverPluginDescriptor) {
     super(serverPluginDescriptor);
  }

  /**
  * Constructs an object of VeloxOnSavePluginAction using the plugin path.
  * 
  * @param pluginPath The plugin path to use
  */  
  public VeloxOnSavePluginAction(String pluginPath) {
    super(pluginPath);
  }

  /**
  * Copy constructor, used by {@link #copy()}.
  *
  * @param veloxOnSaveAction VeloxOnSavePluginAction object to clone.
  */  
  private VeloxOnSavePluginAction(VeloxOnSavePluginAction veloxOnSaveAction) {
    super(veloxOnSaveAction);  
  }
  
  /**
  * Conversion constructor.
  *
  * @param veloxRulePluginAction VeloxRulePluginAction object to convert.
  */  
 protected VeloxOnSavePluginAction(VeloxRulePluginAction veloxRulePluginAction) {
    // Conversion constructor used by VeloxOnSaveAction.of to wrap a plain rule plugin action.
    super(veloxRulePluginAction);  
  }
 
  /**
  * No-argument constructor.
  */  
  public VeloxOnSavePluginAction() {
    
  }
  
  @Override
  public String getPluginPath() {
    // The plugin path is the inherited field that webhook actions also use to store their GUID.
    return this.pluginPath;
  }
  
  @Override
  public void setPluginPath(String pluginPath) {
    this.pluginPath = pluginPath;
  }
  
  /**
  * Deep clones of this {@link VeloxOnSavePluginAction}.
  *
  * @return A deep clone of this {@link VeloxOnSavePluginAction}
  */  
  @Override
  public VeloxOnSavePluginAction copy() {
    return new VeloxOnSavePluginAction(this);
  }
  
  /**
   * Convert to a {@link VeloxRulePluginAction}.
   *
   * @return the {@link VeloxRulePluginAction} object
   */
  public VeloxRulePluginAction getRulePluginAction() {
    // Builds a new VeloxRulePluginAction from this one, for moving off the deprecated on-save
    // types.
    return new VeloxRulePluginAction(this);
  }
}
