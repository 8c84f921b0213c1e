package com.renlavex.api.rulesengine;

import com.renlavex.api.plugin.ServerPluginDescriptor;

/**
 * VeloxRuleAction is a wrapper for the plugin that should be invoked when a condition is matched.
 */
public abstract class VeloxRuleAction extends VeloxActionBase {

  /**
  * Constructs a VeloxRuleAction using a ServerPluginDescriptor
  *
  * @param serverPluginDescriptor The ServerPluginDescriptor representing this action
  */  
  protected VeloxRuleAction(ServerPluginDescriptor serverPluginDescriptor) {
    // Base type for actions on VeloxRule; each subclass must return its own type from copy so that
    // rule cloning stays deep.
    super(serverPluginDescriptor);
  }

  /**
  * Constructs a VeloxRuleAction using a plugin path.
  *
  * @param pluginPath The plugin path string for this action.
  */  
  protected VeloxRuleAction(String pluginPath) {
    super(pluginPath);
  }

  /**
  * Protected copy constructor used to bootstrap a deep clone. 
  *   
  * @param veloxRuleAction VeloxRuleAction to clone.
  */  
  protected VeloxRuleAction(VeloxRuleAction veloxRuleAction) {
    // Copies base fields, such as the plugin path and action ID, through VeloxActionBase.
    super(veloxRuleAction);
  }
  
  /**
  * Protected no-argument constructor.
  */  
 protected VeloxRuleAction() {
    
  }
  
  /**
  * Deep clone factory method.
  *
  * @return Deep clone of this object
  */  
  @Override
  public abstract VeloxRuleAction copy();


}
