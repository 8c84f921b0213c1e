/*
 * Describes a webhook: display text and icon, a URL, a plugin point or custom point, entry type,
 * data type names, template and entry names, and flags for retry, transactions and order. Lombok
 * supplies accessors, toString, a no-arg constructor, and a builder that goes through the private
 * all-args constructor. copy() uses the private copy constructor, and getPluginPath() joins a
 * fixed prefix with the guid.
 */
package com.renlavex.api.webhook;

import com.renlavex.api.eln.experimententry.EnbEntry;
import com.renlavex.api.plugin.PluginPoint;
import com.renlavex.api.systemlogging.SysLogAttribute;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

@Getter
@Setter
@ToString
@NoArgsConstructor
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class VeloxWebhook implements Serializable {

    private static final String CLASS_NAME_PREFIX = "com.renlavex.webhook.external.";

    /**
     * guid, iconBytes and retryOnFailure are the only fields without a SysLogAttribute annotation.
     */
    private String guid;
    @SysLogAttribute(attributeName = "Line 1 Text")
    private String line1Text;
    @SysLogAttribute(attributeName = "Line 2 Text")
    private String line2Text;
    @SysLogAttribute(attributeName = "Icon Guid")
    private String iconGuid;
    /**
     * The copy constructor shares this array with the original, so changing its bytes affects both
     * objects.
     */
    private byte[] iconBytes;
    @SysLogAttribute(attributeName = "Icon Color")
    private String iconColor;
    @SysLogAttribute(attributeName = "Description")
    private String description;
    @SysLogAttribute(attributeName = "Webhook URL")
    private String webhookUrl;
    @SysLogAttribute(attributeName = "Entry Type")
    private EnbEntry.EnbEntryType entryType;
    @SysLogAttribute(attributeName = "Plugin Point")
    private PluginPoint pluginPoint;
    @SysLogAttribute(attributeName = "Custom Plugin Point")
    private String customPluginPoint;
    @SysLogAttribute(attributeName = "Data Type Name Set")
    private Set<String> dataTypeNameSet;
    @SysLogAttribute(attributeName = "Template Name")
    private String templateName;
    @SysLogAttribute(attributeName = "Experiment Entry Name")
    private String experimentEntryName;
    /**
     * The default of true applies to builder-made instances, so a webhook retries unless the
     * builder sets otherwise.
     */
    @Builder.Default
    private boolean retryOnFailure = true;
    @SysLogAttribute(attributeName = "Is Transactional")
    private boolean isTransactional;
    /**
     * Builder-made instances start at 100 unless order is set explicitly.
     */
    @Builder.Default
    @SysLogAttribute(attributeName = "Order")
    private int order = 100;

    private VeloxWebhook(VeloxWebhook other) {
        this.guid = other.guid;
        this.line1Text = other.line1Text;
        this.line2Text = other.line2Text;
        this.iconGuid = other.iconGuid;
        this.iconBytes = other.iconBytes;
        this.iconColor = other.iconColor;
        this.description = other.description;
        this.webhookUrl = other.webhookUrl;
        this.entryType = other.entryType;
        this.pluginPoint = other.pluginPoint;
        this.retryOnFailure = other.retryOnFailure;
        this.templateName = other.templateName;
        this.experimentEntryName = other.experimentEntryName;
        this.customPluginPoint = other.customPluginPoint;
        this.order = other.order;
        this.isTransactional = other.isTransactional;
        // Only this set is copied, so adding or removing names on a copy leaves the original
        // alone, and a null set stays null.
        if (other.dataTypeNameSet != null) {
            this.dataTypeNameSet = new HashSet<>(other.dataTypeNameSet);
        }
    }

    public VeloxWebhook copy() {
        return new VeloxWebhook(this);
    }

    /**
     * For a guid of "abc" this returns "com.renlavex.webhook.external.abc"; a null guid gives the
     * text "null" after the prefix.
     */
    public String getPluginPath() {
        return CLASS_NAME_PREFIX + guid;
    }

}
