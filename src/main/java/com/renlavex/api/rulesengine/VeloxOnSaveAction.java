package com.renlavex.api.rulesengine;

import com.renlavex.api.plugin.ServerPluginDescriptor;

/**
 * Base class for actions attached to VeloxOnSaveRule; subclasses must supply copy.
 */
@Deprecated
public abstract class VeloxOnSaveAction extends VeloxRuleAction {

  /**
  * Constructs an object of VeloxOnSaveAction using a ServerPluginDescriptor.
  *
  * @param serverPluginDescriptor
  *          The ServerPluginDescriptor object containing the server-side plugin details.
  */  
  protected VeloxOnSaveAction(ServerPluginDescriptor serverPluginDescriptor) {
    super(serverPluginDescriptor);
  }

  /**
  * Constructs an object of VeloxOnSaveAction using the plugin path.
  * 
  * @param pluginPath The plugin path to use
  */  
  protected VeloxOnSaveAction(String pluginPath) {
    super(pluginPath);
  }

  /**
  * Copy constructor.
  *
  * @param veloxOnSaveAction VeloxOnSaveAction object to clone.
  */  
  protected VeloxOnSaveAction(VeloxOnSaveAction veloxOnSaveAction) {
    super(veloxOnSaveAction);  
  }
  
  /**
  * Conversion constructor.
  *
  * @param veloxRuleAction VeloxRuleAction to clone.
  */  
  protected VeloxOnSaveAction(VeloxRuleAction veloxRuleAction) {
    super(veloxRuleAction);  
  }
  
  /**
  * No-argument constructor.
  */  
 protected VeloxOnSaveAction() {
    
  }
  
  /**
  * Deep clone of the object.
  *
  * @return Deep clone of this object
  */  
  @Override
  public abstract VeloxOnSaveAction copy();
  
  /**
   * Convert a {@link VeloxRuleAction} to a {@link VeloxOnSaveAction}
   * <ul>
   * <li>{@link VeloxOnSaveAction} &rarr; itself
   * <li>{@link VeloxRulePluginAction} &rarr; {@link VeloxOnSavePluginAction}
   * <li>{@link VeloxRuleWebhookAction} &rarr; {@link VeloxOnSaveWebhookAction}
   * </ul>
   *
   * @param action the action to convert
   * @return the converted {@link VeloxOnSaveAction} object, or null for any other action type
   */
  public static VeloxOnSaveAction of(VeloxRuleAction action) {
    // An action that is already an on-save action is returned as the same instance, not copied.
    if(action instanceof VeloxOnSaveAction) {
      return (VeloxOnSaveAction) action;
    } else if (action instanceof VeloxRulePluginAction) {
      // Plugin and webhook rule actions are wrapped in new on-save objects through their
      // conversion constructors.
      return new VeloxOnSavePluginAction((VeloxRulePluginAction) action);
    } else if (action instanceof VeloxRuleWebhookAction) {
      return new VeloxOnSaveWebhookAction((VeloxRuleWebhookAction) action);
    } else {
      // Any other action type, including null, yields null, so callers must check the result.
      return null;
    }
  }
}
