package com.renlavex.api.rulesengine;

import com.renlavex.api.webhook.VeloxWebhook;

import java.io.Serializable;

/**
 * A web hook that is fired when rule is true
 */
public class VeloxRuleWebhookAction extends VeloxRuleAction implements HasWebhookGuid, Serializable {

    /**
     * Creates a new Action referring to the given webhook
     *
     * @param veloxWebhook
     */
    public VeloxRuleWebhookAction(final VeloxWebhook veloxWebhook) {
        // Only the webhook's GUID is kept; the VeloxWebhook object itself is not stored. The
        // webhook must be non-null.
        super(veloxWebhook.getGuid());
    }

    /**
     * Creates a new Action referring to the webhook with given GUID
     *
     * @param webhookGuid
     */
    public VeloxRuleWebhookAction(final String webhookGuid) {
        // The GUID goes through the same super constructor as a plugin path, so it ends up in
        // pluginPath.
        super(webhookGuid);
    }

    /**
     * Copy constructor
     *
     * @param veloxRuleWebhookAction
     */
    private VeloxRuleWebhookAction(final VeloxRuleWebhookAction veloxRuleWebhookAction) {
        super(veloxRuleWebhookAction);
    }

    /**
     * Converting copy constructor
     *
     * @param veloxOnSaveAction
     */
    protected VeloxRuleWebhookAction(final VeloxOnSaveWebhookAction veloxOnSaveAction) {
        super(veloxOnSaveAction);
    }

    /**
     * Default Constructor
     */
    public VeloxRuleWebhookAction() {
    }

    // The webhook GUID is kept in the inherited pluginPath field
    @Override
    public String getWebhookGuid() {
        return pluginPath;
    }

    @Override
    public void setWebhookGuid(final String webhookGuid) {
        // This writes the field shared with the plugin path, so setting the webhook GUID also
        // changes what pluginPath holds.
        this.pluginPath = webhookGuid;
    }

    /**
     * Returns copy of VeloxRuleWebhookAction object
     */
    @Override
    public VeloxRuleWebhookAction copy() {
        // The copy goes through the private copy constructor, which relies only on the super call
        // for every field.
        return new VeloxRuleWebhookAction(this);
    }
}
