package com.renlavex.api.rulesengine;

import com.renlavex.api.webhook.VeloxWebhook;

import java.io.Serializable;

/**
 *  Class used for declaring webhooks in a {@link VeloxElnRule}.
 */
public class VeloxElnWebhookAction extends VeloxElnAction implements HasWebhookGuid, Serializable{

  /**
  * Initializes VeloxElnWebhookAction to a given webhook
  * 
  * @param veloxWebhook webhook to describe
  */  
  public VeloxElnWebhookAction(VeloxWebhook veloxWebhook) {
    // The webhook GUID is stored in the inherited pluginPath field.
    super(veloxWebhook.getGuid());
  }


  /**
  * Initializes VeloxElnWebhookAction to a given webhook
  * 
  * @param webhookGuid guid of webhook to run
  */  
  public VeloxElnWebhookAction(String webhookGuid) {
    super(webhookGuid);
  }

  /**
  * Copy constructor, used by {@link #copy()}.
  * 
  * @param veloxElnAction VeloxElnAction object to clone
  */  
  private VeloxElnWebhookAction(VeloxElnWebhookAction veloxElnAction) {
    super(veloxElnAction);
  }

  /**
  * No-argument constructor.
  */  
  public VeloxElnWebhookAction() {
    
  }

  @Override
  public VeloxElnWebhookAction copy() {
    return new VeloxElnWebhookAction(this);
  }
  
  @Override
  public String getWebhookGuid() {
    // The GUID is kept in pluginPath, so getWebhookGuid and the plugin path are the same value.
    return pluginPath;
  }
  
  @Override
  public void setWebhookGuid(String webhookGuid) {
    this.pluginPath = webhookGuid;
  }
}
