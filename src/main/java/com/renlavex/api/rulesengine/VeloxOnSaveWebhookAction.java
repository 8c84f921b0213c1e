package com.renlavex.api.rulesengine;

import com.renlavex.api.webhook.VeloxWebhook;

import java.io.Serializable;

/**
 * Class used for specifying webhooks in a {@link VeloxOnSaveRule}.
 */
@Deprecated
public class VeloxOnSaveWebhookAction extends VeloxOnSaveAction implements HasWebhookGuid, Serializable{

  /**
  * Constructs a VeloxOnSaveWebhookAction object
  * 
  * @param veloxWebhook webhook object to use
  */
  public VeloxOnSaveWebhookAction(VeloxWebhook veloxWebhook) {
    // The webhook GUID is stored in the inherited pluginPath field.
    super(veloxWebhook.getGuid());
  }

  /**
  * Constructs a VeloxOnSaveWebhookAction object
  * 
  * @param webhookGuid webhook guid to use
  */
  public VeloxOnSaveWebhookAction(String webhookGuid) {
    super(webhookGuid);
  }

  /**
  * Copy constructor, used by {@link #copy()}.
  *
  * @param veloxOnSaveWebhookAction VeloxOnSaveWebhookAction object to clone.
  */  
  private VeloxOnSaveWebhookAction(VeloxOnSaveWebhookAction veloxOnSaveWebhookAction) {
    super(veloxOnSaveWebhookAction);
  }

  /**
   * Conversion constructor from a {@link VeloxRuleWebhookAction}.
   * 
   * @param veloxRuleWebhookAction The {@link VeloxRuleWebhookAction} to clone
   */
  protected VeloxOnSaveWebhookAction(VeloxRuleWebhookAction veloxRuleWebhookAction) {
    // Conversion constructor used by VeloxOnSaveAction.of.
    super(veloxRuleWebhookAction);
  }

  
  /**
  * No-argument constructor.
  */  
  public VeloxOnSaveWebhookAction() {
    
  }

  @Override
  public String getWebhookGuid() {
    // Reads the GUID back from pluginPath.
    return pluginPath;
  }
  
  @Override
  public void setWebhookGuid(String webhookGuid) {
    this.pluginPath = webhookGuid;
  }
  
  /**
  * Deep clones of this {@link VeloxOnSaveWebhookAction}.
  *
  * @return A deep clone of this {@link VeloxOnSaveWebhookAction}
  */  
  @Override
  public VeloxOnSaveWebhookAction copy() {
    return new VeloxOnSaveWebhookAction(this);
  }
  
  /**
   * Convert to a {@link VeloxRuleWebhookAction}.
   *
   * @return the {@link VeloxRuleWebhookAction} object
   */
  public VeloxRuleWebhookAction getRuleWebhookAction() {
    // Builds a new VeloxRuleWebhookAction from this one.
    return new VeloxRuleWebhookAction(this);
  }
}
