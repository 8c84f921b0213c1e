package com.renlavex.api.rulesengine;

import com.renlavex.api.plugin.ServerPluginDescriptor;

/**
 * VeloxElnAction is a wrapper for the plugin or webhook that should be invoked when the condition of a
 * {@link VeloxElnRule} is matched. It is the ELN counterpart of {@link VeloxRuleAction}.
 */
public abstract class VeloxElnAction extends VeloxActionBase {

  /**
  * Constructs a VeloxElnAction using a ServerPluginDescriptor
  *
  * @param serverPluginDescriptor The ServerPluginDescriptor representing this action
  */
  protected VeloxElnAction(ServerPluginDescriptor serverPluginDescriptor) {
    // The base class keeps the plugin details, including the pluginPath field that subclasses read
    // and write directly.
    super(serverPluginDescriptor);
  }

  /**
  * Constructs a VeloxElnAction using a plugin path.
  *
  * @param pluginPath The plugin path string for this action.
  */
  protected VeloxElnAction(String pluginPath) {
    super(pluginPath);
  }

  /**
  * Protected copy constructor used to bootstrap a deep clone.
  *
  * @param veloxElnAction VeloxElnAction to clone.
  */
  protected VeloxElnAction(VeloxElnAction veloxElnAction) {
    // Subclass copy constructors chain through here, so the base state is copied before they copy
    // their own fields.
    super(veloxElnAction);
  }

  /**
  * Protected no-argument constructor.
  */
  protected VeloxElnAction() {

  }

  /**
  * Deep clone factory method.
  *
  * @return Deep clone of this object
  */
  @Override
  public abstract VeloxElnAction copy();

}
