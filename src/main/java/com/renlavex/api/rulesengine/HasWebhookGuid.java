package com.renlavex.api.rulesengine;

/**
 * Implemented by rule actions that fire a webhook, identified by the webhook's GUID.
 */
public interface HasWebhookGuid {

    /**
     * @return the GUID of the webhook this action fires
     */
    String getWebhookGuid();

    /**
     * @param webhookGuid the GUID of the webhook this action fires
     */
    void setWebhookGuid(String webhookGuid);
}
