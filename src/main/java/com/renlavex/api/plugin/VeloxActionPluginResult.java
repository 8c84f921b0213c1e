/*
 * Plugin result that carries a pass flag together with a rule-engine action object.
 */
package com.renlavex.api.plugin;

import com.renlavex.api.rulesengine.VeloxActionBase;

public class VeloxActionPluginResult extends PluginResult {
  private VeloxActionBase veloxActionBase;
  
  /**
   * Sets the pass flag through the inherited setter, because this class has no field of its own
   * for it.
   */
  public VeloxActionPluginResult(boolean passed, VeloxActionBase veloxActionBase) {
    this.setPassed(passed);
    this.veloxActionBase = veloxActionBase;
  }

  /**
   * The accessors are named for the velox action, not for the field name veloxActionBase.
   */
  public VeloxActionBase getVeloxAction() {
    return veloxActionBase;
  }

  public void setVeloxAction(VeloxActionBase veloxActionBase) {
    this.veloxActionBase = veloxActionBase;
  }
}
