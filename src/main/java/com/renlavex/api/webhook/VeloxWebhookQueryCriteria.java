/*
 * Serializable filter passed to VeloxWebhookManager.getWebhooks, holding a set of plugin points
 * and a set of webhook GUIDs; it can come from the builder or from the no-argument constructor
 * plus setters.
 */
package com.renlavex.api.webhook;

import com.renlavex.api.plugin.PluginPoint;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.Set;

@Getter
@Setter
@NoArgsConstructor
public class VeloxWebhookQueryCriteria implements Serializable {
    private EnumSet<PluginPoint> pluginPointWhitelist;

    private Set<String> webhookGuidWhitelist;

    public static VeloxWebhookQueryCriteriaBuilder builder() {
        return new VeloxWebhookQueryCriteriaBuilder();
    }

    @Builder
    private VeloxWebhookQueryCriteria(
            final EnumSet<PluginPoint> pluginPointWhitelist,
            final Set<String> webhookGuidWhitelist
    ) {
        // Both sets are stored by reference, not copied, so later changes the caller makes to them
        // show through.
        this.pluginPointWhitelist = pluginPointWhitelist;
        this.webhookGuidWhitelist = webhookGuidWhitelist;
    }
}
