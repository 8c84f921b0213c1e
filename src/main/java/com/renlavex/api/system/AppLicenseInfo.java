/*
 * Holds the terms of an application license: user counts, expiry and subscription times, core and
 * plugin feature sets, and numeric usage limits. Only AppLicenseInfoBuilder in the same package
 * can create an instance, through the package-private constructor, which copies every value from
 * the builder. Most feature checks such as isScripting go through isCoreFeatureEnabled, which
 * looks the feature up in coreFeatureSet. isPluginFeatureEnabled also depends on the
 * ENFORCE_PLUGIN_FEATURES core feature. Three setters let subscription start, attachment storage
 * limit and the minimum scheduling delay change after construction; all other fields are
 * read-only.
 */
package com.renlavex.api.system;

import com.renlavex.util.StringHelper;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AppLicenseInfo implements Serializable {

    private long licenseExpiration;
    private Integer licenseVersion;
    private Long dateCreated;

    private int namedUserCount;
    private int concurrentUserCount;
    private int apiUsers;
    private int scriptUsers;
    /**
     * Map of counts keyed by String, returned by its getter as the same map, not a copy.
     */
    private Map<String, Integer> limitedUserNamedCount;
    private long trialExpiration;

    private String verificationEmail;
    private String saasResendVerifyEmailUrl;

    private long subscriptionStart;
    private long subscriptionExpiration;

    /**
     * Backs every is... feature check through isCoreFeatureEnabled. Its getter hands out a copy.
     */
    private EnumSet<AppLicenseFeature> coreFeatureSet;
    /**
     * Matched against plugin names that have been upper-cased and stripped of whitespace, so
     * entries only match if they are stored in that form.
     */
    private Set<String> pluginFeatureSet;

    // Limits
    private Integer queryPageSize;
    private Integer chartMaximumQuerySize;
    private Double maximumApiThroughput;
    private Double maximumAppRecordThroughput;
    private Double maximumUserRecordThroughput;
    private Double maximumAppAttachmentThroughput;
    private Double maximumUserAttachmentThroughput;
    private Integer maximumListParameterSize;
    private Integer maximumNumberOfDataTypes;
    private Integer maximumNumberOfUserGroups;
    private Integer maximumNumberOfAuditLogFields;
    /**
     * The only final field; it is assigned once in the constructor.
     */
    private final String dataTypeAndFieldNamespace;
    private Integer maximumRuleConditionDataRetrieval;
    private Long maximumRuleCostLimit;
    private Long attachmentStorageLimitBytes;
    private int minRecurringScheduledExecutionDelaySeconds;

    /**
     * Package-private, so instances are built only by AppLicenseInfoBuilder. It assigns each value
     * exactly as the builder returns it, with no checks or defaults.
     */
    AppLicenseInfo(AppLicenseInfoBuilder builder) {
        this.dateCreated = builder.getDateCreated();
        this.licenseExpiration = builder.getLicenseExpiration();
        this.subscriptionStart = builder.getSubscriptionStart();
        this.subscriptionExpiration = builder.getSubscriptionExpiration();
        this.licenseVersion = builder.getLicenseVersion();
        this.namedUserCount = builder.getNamedUserCount();
        this.concurrentUserCount = builder.getConcurrentUserCount();
        this.apiUsers = builder.getApiUsers();
        this.scriptUsers = builder.getScriptUsers();
        this.trialExpiration = builder.getTrialExpiration();
        this.verificationEmail = builder.getVerificationEmail();
        this.saasResendVerifyEmailUrl = builder.getSaasResendVerifyEmailUrl();
        this.coreFeatureSet = builder.getCoreFeatureSet();
        this.pluginFeatureSet = builder.getPluginFeatureSet();
        this.limitedUserNamedCount = builder.getLimitedUserNamedCount();

        this.queryPageSize = builder.getQueryPageSize();
        this.maximumApiThroughput = builder.getMaximumApiThroughput();
        this.chartMaximumQuerySize = builder.getChartMaximumQuerySize();
        this.maximumAppAttachmentThroughput = builder.getMaximumAppAttachmentThroughput();
        this.maximumAppRecordThroughput = builder.getMaximumAppRecordThroughput();
        this.maximumListParameterSize = builder.getMaximumListParameterSize();
        this.maximumUserAttachmentThroughput = builder.getMaximumUserAttachmentThroughput();
        this.maximumUserRecordThroughput = builder.getMaximumUserRecordThroughput();
        this.maximumNumberOfDataTypes = builder.getMaximumNumberOfDataTypes();
        this.maximumNumberOfUserGroups = builder.getMaximumNumberOfUserGroups();
        this.maximumNumberOfAuditLogFields = builder.getMaximumNumberOfAuditLogFields();
        this.dataTypeAndFieldNamespace = builder.getDataTypeAndFieldNamespace();
        this.maximumRuleCostLimit = builder.getMaximumRuleCostLimit();
        this.maximumRuleConditionDataRetrieval = builder.getMaximumRuleConditionDataRetrieval();
        this.attachmentStorageLimitBytes = builder.getAttachmentStorageLimitBytes();
        this.minRecurringScheduledExecutionDelaySeconds = builder.getMinRecurringScheduledExecutionDelaySeconds();
    }

    public long getLicenseExpiration() {
        return licenseExpiration;
    }

    public int getNamedUserCount() {
        return namedUserCount;
    }

    /**
     * Because isLims always returns true, this always returns namedUserCount.
     */
    @Deprecated
    public int getNamedLimsUsers() {
        if (isLims()) {
            return namedUserCount;
        }

        return 0;
    }

    /**
     * Returns namedUserCount only when the ELN core feature is present. For example, 25 named
     * users without ELN gives 0.
     */
    @Deprecated
    public int getNamedElnUsers() {
        if (isENotebook()) {
            return namedUserCount;
        }

        return 0;
    }

    public int getConcurrentUserCount() {
        return concurrentUserCount;
    }

    /**
     * Like getNamedLimsUsers, this always returns concurrentUserCount because isLims is always
     * true.
     */
    @Deprecated
    public int getConcurrentLimsUsers() {
        if (isLims()) {
            return concurrentUserCount;
        }

        return 0;
    }

    /**
     * Returns 0 unless ELN is in the core feature set.
     */
    @Deprecated
    public int getConcurrentElnUsers() {
        if (isENotebook()) {
            return concurrentUserCount;
        }

        return 0;
    }

    public int getApiUsers() {
        return apiUsers;
    }

    public int getScriptUsers() {
        return scriptUsers;
    }

    public Integer getQueryPageSize() {
        return queryPageSize;
    }

    public Integer getChartMaximumQuerySize() {
        return chartMaximumQuerySize;
    }

    public Double getMaximumApiThroughput() {
        return maximumApiThroughput;
    }

    public Double getMaximumAppRecordThroughput() {
        return maximumAppRecordThroughput;
    }

    public Double getMaximumUserRecordThroughput() {
        return maximumUserRecordThroughput;
    }

    public Double getMaximumAppAttachmentThroughput() {
        return maximumAppAttachmentThroughput;
    }

    public Double getMaximumUserAttachmentThroughput() {
        return maximumUserAttachmentThroughput;
    }

    public Integer getMaximumListParameterSize() {
        return maximumListParameterSize;
    }

    public Integer getMaximumNumberOfDataTypes() {
        return maximumNumberOfDataTypes;
    }

    public Integer getMaximumNumberOfUserGroups() {
        return maximumNumberOfUserGroups;
    }

    public Integer getMaximumNumberOfAuditLogFields() {
        return maximumNumberOfAuditLogFields;
    }

    public EnumSet<AppLicenseFeature> getCoreFeatureSet() {
        // The caller gets a copy, so changes to it do not alter this license.
        return EnumSet.copyOf(coreFeatureSet);
    }

    public boolean isCoreFeatureEnabled(AppLicenseFeature licenseFeature) {
        // Plain set membership. It does not consult AppLicenseFeature.getDefault, so version-based
        // defaults must already be reflected in the set.
        return coreFeatureSet.contains(licenseFeature);
    }

    public Set<String> getPluginFeatureSet() {
        // The caller gets a copy, so changes to it do not alter this license.
        return new HashSet<>(pluginFeatureSet);
    }

    public boolean isPluginFeatureEnabled(String pluginFeature) {
        // Null, empty or whitespace-only names are never enabled, even when enforcement is off.
        if (StringHelper.isBlank(pluginFeature)) {
            return false;
        }

        // Without ENFORCE_PLUGIN_FEATURES in the core set, any non-blank plugin name counts as
        // enabled and pluginFeatureSet is ignored.
        if (!isCoreFeatureEnabled(AppLicenseFeature.ENFORCE_PLUGIN_FEATURES)) {
            return true;
        }

        // With enforcement on, the name is upper-cased and then stripped of whitespace before
        // lookup. For example, " my Plugin " becomes "MYPLUGIN".
        pluginFeature = StringHelper.deleteWhitespace(pluginFeature.toUpperCase());
        return pluginFeatureSet.contains(pluginFeature);
    }

    public boolean isDataTypeDesigner() {
        // Checks DATA_TYPE_MANAGEMENT, not DATA_DESIGNER.
        return isCoreFeatureEnabled(AppLicenseFeature.DATA_TYPE_MANAGEMENT);
    }

    public boolean isWorkflowManager() {
        return isCoreFeatureEnabled(AppLicenseFeature.WORKFLOW_MANAGER);
    }

    public boolean isDocumentManager() {
        return isCoreFeatureEnabled(AppLicenseFeature.DOCUMENT_MANAGER);
    }

    public boolean isCollaboration() {
        return isCoreFeatureEnabled(AppLicenseFeature.COLLABORATION);
    }

    public boolean isTextSearch() {
        // Checks DOCUMENT_SEARCH.
        return isCoreFeatureEnabled(AppLicenseFeature.DOCUMENT_SEARCH);
    }

    public boolean isENotebook() {
        return isCoreFeatureEnabled(AppLicenseFeature.ELN);
    }

    /**
     * Returns true regardless of the feature set; the deprecated LIMS getters rely on this.
     */
    public boolean isLims() {
        // LIMS is always licensed
        return true;
    }

    public boolean isScripting() {
        return isCoreFeatureEnabled(AppLicenseFeature.SCRIPTING);
    }

    public boolean isElnLite() {
        // Checks ELN_ESSENTIALS.
        return isCoreFeatureEnabled(AppLicenseFeature.ELN_ESSENTIALS);
    }

    public boolean isSaas() {
        return isCoreFeatureEnabled(AppLicenseFeature.SAAS);
    }

    public boolean isDashboarding() {
        return isCoreFeatureEnabled(AppLicenseFeature.DASHBOARDING);
    }

    public long getTrialExpiration() {
        return trialExpiration;
    }

    public boolean isSystemDashboarding() {
        return isCoreFeatureEnabled(AppLicenseFeature.SYSTEM_DASHBOARDING);
    }

    public boolean isNewsFeed() {
        return isCoreFeatureEnabled(AppLicenseFeature.NEWS_FEED);
    }

    public boolean isHierarchyComponent() {
        return isCoreFeatureEnabled(AppLicenseFeature.HIERARCHY_COMPONENT);
    }

    public boolean isReportBuilder() {
        return isCoreFeatureEnabled(AppLicenseFeature.REPORT_BUILDER);
    }

    public Integer getLicenseVersion() {
        return licenseVersion;
    }

    public Long getDateCreated() {
        return dateCreated;
    }

    public Map<String, Integer> getLimitedUserNamedCount() {
        return limitedUserNamedCount;
    }

    public String getVerificationEmail() {
        return verificationEmail;
    }

    public String getSaasResendVerifyEmailUrl() {
        return saasResendVerifyEmailUrl;
    }

    public long getSubscriptionStart() {
        return subscriptionStart;
    }

    /**
     * One of three setters that change a license after construction.
     */
    public void setSubscriptionStart(final long subscriptionStart) {
        this.subscriptionStart = subscriptionStart;
    }

    public long getSubscriptionExpiration() {
        return subscriptionExpiration;
    }

    public String getDataTypeAndFieldNamespace() {
        return dataTypeAndFieldNamespace;
    }

    public Integer getMaximumRuleConditionDataRetrieval() {
        return maximumRuleConditionDataRetrieval;
    }

    public Long getMaximumRuleCostLimit() {
        return maximumRuleCostLimit;
    }

    public Long getAttachmentStorageLimitBytes() {
        return attachmentStorageLimitBytes;
    }

    /**
     * Replaces the limit with the given value, including null.
     */
    public void setAttachmentStorageLimitBytes(final Long attachmentStorageLimitBytes) {
        this.attachmentStorageLimitBytes = attachmentStorageLimitBytes;
    }

    public int getMinRecurringScheduledExecutionDelaySeconds() {
        return minRecurringScheduledExecutionDelaySeconds;
    }

    /**
     * Replaces the delay with the given value; nothing here checks its range.
     */
    public void setMinRecurringScheduledExecutionDelaySeconds(final int minRecurringScheduledExecutionDelaySeconds) {
        this.minRecurringScheduledExecutionDelaySeconds = minRecurringScheduledExecutionDelaySeconds;
    }
}
