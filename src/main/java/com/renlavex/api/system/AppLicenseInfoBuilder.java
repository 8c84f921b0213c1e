/*
 * Collects license settings through chained setters that each return the builder, then hands the
 * builder itself to AppLicenseInfo in build. Most settings are plain fields: boxed ones stay null
 * until set, and primitive ones read as zero. Core features live in one EnumSet that the many
 * is/setter pairs read and toggle. Plugin features live in a string set kept in normalized form.
 * Order matters for features: the bulk setters replace their whole set, so toggles made before
 * them are lost, while toggles made after them apply on top.
 */
package com.renlavex.api.system;

import com.renlavex.util.StringHelper;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AppLicenseInfoBuilder {
  /**
   * Primitive values such as this one read as 0 when their setter is never called, so they have no
   * separate unset state.
   */
  private long licenseExpiration;
  private Integer licenseVersion;
  private long subscriptionStart;
  private long subscriptionExpiration;
  private int namedUserCount;
  private Long dateCreated;
  private String verificationEmail;
  private int concurrentUserCount;
  private int apiUsers;
  private int scriptUsers;
  /**
   * Starts with three features on, so a fresh builder answers true for each of them until they are
   * toggled off or the whole set is replaced.
   */
  private EnumSet<AppLicenseFeature> coreFeatureSet = EnumSet.of(
      AppLicenseFeature.SYSTEM_DASHBOARDING,
      AppLicenseFeature.GROUP_MANAGEMENT,
      AppLicenseFeature.DATA_DESIGNER
  );
  /**
   * Names are stored in the form isPluginFeatureEnabled looks them up in: upper case, without
   * whitespace.
   */
  private Set<String> pluginFeatureSet = new HashSet<>();
  /**
   * Stays null until limitedUserNamedCount is called, and then holds the caller's map itself
   * rather than a copy.
   */
  private Map<String, Integer> limitedUserNamedCount;
  /**
   * Null here and in the boxed limits below means the setter was never called, and the getters
   * pass that null on.
   */
  private Integer queryPageSize = null;
  private Integer chartMaximumQuerySize = null;
  private Double maximumApiThroughput = null;
  private Double maximumAppRecordThroughput = null;
  private Double maximumUserRecordThroughput = null;
  private Double maximumAppAttachmentThroughput = null;
  private Double maximumUserAttachmentThroughput = null;
  private Integer maximumListParameterSize = null;
  private Integer maximumNumberOfDataTypes = null;
  private Integer maximumNumberOfUserGroups = null;
  private Integer maximumNumberOfAuditLogFields = null;
  private String dataTypeAndFieldNamespace = null;
  private long trialExpiration;
  private String saasResendVerifyEmailUrl;
  private Integer maximumRuleConditionDataRetrieval;
  private Long maximumRuleCostLimit;
  private Long attachmentStorageLimitBytes;
	/**
	 * Defaults to 0 when the setter is not called.
	 */
	private int minRecurringScheduledExecutionDelaySeconds = 0;

  public AppLicenseInfoBuilder() {
  }

  /**
   * Each call passes this same builder to a new AppLicenseInfo constructor, and nothing here
   * resets the builder, so it can be changed and built again.
   */
  public AppLicenseInfo build() {
    return new AppLicenseInfo(this);
  }

  public AppLicenseInfoBuilder dataTypeAndFieldNamespace(String dataTypeAndFieldNamespace) {
    this.dataTypeAndFieldNamespace = dataTypeAndFieldNamespace;
    return this;
  }

  public long getLicenseExpiration() {
    return this.licenseExpiration;
  }

  public AppLicenseInfoBuilder licenseExpiration(long licenseExpiration) {
    this.licenseExpiration = licenseExpiration;
    return this;
  }

  public AppLicenseInfoBuilder licenseVersion(Integer licenseVersion) {
    this.licenseVersion = licenseVersion;
    return this;
  }

  public AppLicenseInfoBuilder subscriptionStart(long subscriptionStart) {
    this.subscriptionStart = subscriptionStart;
    return this;
  }

  public AppLicenseInfoBuilder subscriptionExpiration(long subscriptionExpiration) {
    this.subscriptionExpiration = subscriptionExpiration;
    return this;
  }

  public AppLicenseInfoBuilder verificationEmail(String verificationEmail) {
    this.verificationEmail = verificationEmail;
    return this;
  }

  public int getNamedUserCount() {
    return this.namedUserCount;
  }

  public AppLicenseInfoBuilder namedUserCount(int namedUserCount) {
    this.namedUserCount = namedUserCount;
    return this;
  }

  public AppLicenseInfoBuilder dateCreated(Long dateCreated) {
    this.dateCreated = dateCreated;
    return this;
  }

  public int getConcurrentUserCount() {
    return this.concurrentUserCount;
  }

  public AppLicenseInfoBuilder concurrentUserCount(int concurrentUserCount) {
    this.concurrentUserCount = concurrentUserCount;
    return this;
  }

  public int getApiUsers() {
    return this.apiUsers;
  }

  public AppLicenseInfoBuilder apiUsers(int apiUsers) {
    this.apiUsers = apiUsers;
    return this;
  }

  public int getScriptUsers() {
    return this.scriptUsers;
  }

  public AppLicenseInfoBuilder scriptUsers(int scriptUsers) {
    this.scriptUsers = scriptUsers;
    return this;
  }

  public AppLicenseInfoBuilder limitedUserNamedCount(Map<String, Integer> limitedUserNamedCount) {
    this.limitedUserNamedCount = limitedUserNamedCount;
    return this;
  }

  public Integer getQueryPageSize() {
    return this.queryPageSize;
  }

  public AppLicenseInfoBuilder queryPageSize(Integer queryPageSize) {
    this.queryPageSize = queryPageSize;
    return this;
  }

  public Integer getChartMaximumQuerySize() {
    return this.chartMaximumQuerySize;
  }

  public AppLicenseInfoBuilder chartMaximumQuerySize(Integer chartMaximumQuerySize) {
    this.chartMaximumQuerySize = chartMaximumQuerySize;
    return this;
  }

  public Double getMaximumApiThroughput() {
    return this.maximumApiThroughput;
  }

  public AppLicenseInfoBuilder maximumApiThroughput(Double maximumApiThroughput) {
    this.maximumApiThroughput = maximumApiThroughput;
    return this;
  }

  public Double getMaximumAppRecordThroughput() {
    return this.maximumAppRecordThroughput;
  }

  public AppLicenseInfoBuilder maximumAppRecordThroughput(Double maximumAppRecordThroughput) {
    this.maximumAppRecordThroughput = maximumAppRecordThroughput;
    return this;
  }

  public Double getMaximumUserRecordThroughput() {
    return this.maximumUserRecordThroughput;
  }

  public AppLicenseInfoBuilder maximumUserRecordThroughput(Double maximumUserRecordThroughput) {
    this.maximumUserRecordThroughput = maximumUserRecordThroughput;
    return this;
  }

  public Double getMaximumAppAttachmentThroughput() {
    return this.maximumAppAttachmentThroughput;
  }

  public AppLicenseInfoBuilder maximumAppAttachmentThroughput(Double maximumAppAttachmentThroughput) {
    this.maximumAppAttachmentThroughput = maximumAppAttachmentThroughput;
    return this;
  }

  public Double getMaximumUserAttachmentThroughput() {
    return this.maximumUserAttachmentThroughput;
  }

  public AppLicenseInfoBuilder maximumUserAttachmentThroughput(Double maximumUserAttachmentThroughput) {
    this.maximumUserAttachmentThroughput = maximumUserAttachmentThroughput;
    return this;
  }

  public Integer getMaximumListParameterSize() {
    return this.maximumListParameterSize;
  }

  public AppLicenseInfoBuilder maximumListParameterSize(Integer maximumListParameterSize) {
    this.maximumListParameterSize = maximumListParameterSize;
    return this;
  }

  public Integer getMaximumNumberOfDataTypes() {
    return this.maximumNumberOfDataTypes;
  }

  public AppLicenseInfoBuilder maximumNumberOfDataTypes(Integer maximumNumberOfDataTypes) {
    this.maximumNumberOfDataTypes = maximumNumberOfDataTypes;
    return this;
  }

  public Integer getMaximumNumberOfUserGroups() {
    return this.maximumNumberOfUserGroups;
  }

  public AppLicenseInfoBuilder maximumNumberOfUserGroups(Integer maximumNumberOfUserGroups) {
    this.maximumNumberOfUserGroups = maximumNumberOfUserGroups;
    return this;
  }

  public Integer getMaximumNumberOfAuditLogFields() {
    return this.maximumNumberOfAuditLogFields;
  }

  public AppLicenseInfoBuilder maximumNumberOfAuditLogFields(Integer maximumNumberOfAuditLogFields) {
    this.maximumNumberOfAuditLogFields = maximumNumberOfAuditLogFields;
    return this;
  }

  public EnumSet<AppLicenseFeature> getCoreFeatureSet() {
    // Returns a copy, so callers cannot change this builder's features by editing the result.
    return EnumSet.copyOf(coreFeatureSet);
  }

  /**
   * Adds or removes a single feature depending on the flag. Repeating either call changes nothing
   * more, since the set holds each feature once. Every named feature toggle below delegates here.
   */
  public AppLicenseInfoBuilder coreFeature(boolean featureEnabled, AppLicenseFeature licenseFeature) {
    if (featureEnabled) {
      coreFeatureSet.add(licenseFeature);
    } else {
      coreFeatureSet.remove(licenseFeature);
    }
    return this;
  }

  public AppLicenseInfoBuilder coreFeatureSet(EnumSet<AppLicenseFeature> coreFeatureSet) {
    // Copies the given set so that later edits by the caller do not reach the builder. The three
    // defaults are dropped unless the argument includes them; for example, passing only SCRIPTING
    // leaves isSystemDashboarding false.
    this.coreFeatureSet = EnumSet.copyOf(coreFeatureSet);
    return this;
  }

  public boolean isCoreFeatureEnabled(AppLicenseFeature licenseFeature) {
    return this.coreFeatureSet.contains(licenseFeature);
  }

  public Set<String> getPluginFeatureSet() {
    // Returns a copy of the normalized names, not the names as they were originally passed.
    return new HashSet<>(pluginFeatureSet);
  }

  public AppLicenseInfoBuilder pluginFeatureSet(Set<String> pluginFeatureSet) {
    // Starts from an empty set, so any names added earlier are discarded. If the argument is null,
    // forEach throws after the old set is already gone.
    this.pluginFeatureSet = new HashSet<>();
    // Routing each name through pluginFeature normalizes it, so "a b" and "AB" collapse into a
    // single stored entry "AB".
    pluginFeatureSet.forEach(pluginFeature -> pluginFeature(true, pluginFeature));
    return this;
  }

  /**
   * The name is normalized as in isPluginFeatureEnabled, so " my feature " is stored as "MYFEATURE".
   */
  public AppLicenseInfoBuilder pluginFeature(boolean featureEnabled, String pluginFeature) {
    // Normalizing before both add and remove lets a differently cased or spaced name remove the
    // entry that was stored earlier.
    pluginFeature = StringHelper.deleteWhitespace(StringHelper.upperCase(pluginFeature));
    if(featureEnabled)
      pluginFeatureSet.add(pluginFeature);
    else
      pluginFeatureSet.remove(pluginFeature);
    return this;
  }

  /**
   * Returns false, without normalizing, for any name that StringHelper.isBlank reports as blank;
   * only names that pass that check reach toUpperCase.
   */
  public boolean isPluginFeatureEnabled(String pluginFeature) {
    // Allow flexible casing and whitespace in the lookup
    if(StringHelper.isBlank(pluginFeature))
      return false;
    // Normalizes the query the way names are stored, so "My Feature" matches a stored "MYFEATURE".
    pluginFeature = (StringHelper.deleteWhitespace(pluginFeature.toUpperCase()));
    return pluginFeatureSet.contains(pluginFeature);
  }

  /**
   * The feature toggles from here down are thin views on coreFeatureSet. Some map to constants
   * with different names, such as textSearch to DOCUMENT_SEARCH, eNotebook to ELN and elnLite to
   * ELN_ESSENTIALS, so check the constant, not the method name, when changing one.
   */
  public boolean isDataTypeDesigner() { return isCoreFeatureEnabled(AppLicenseFeature.DATA_TYPE_MANAGEMENT); }

  public AppLicenseInfoBuilder dataTypeDesigner(boolean dataTypeDesigner) {
    this.coreFeature(dataTypeDesigner, AppLicenseFeature.DATA_TYPE_MANAGEMENT);
    return this;
  }

  public boolean isWorkflowManager() { return isCoreFeatureEnabled(AppLicenseFeature.WORKFLOW_MANAGER); }

  public AppLicenseInfoBuilder workflowManager(boolean workflowManager) {
    this.coreFeature(workflowManager, AppLicenseFeature.WORKFLOW_MANAGER);
    return this;
  }

  public boolean isDocumentManager() { return isCoreFeatureEnabled(AppLicenseFeature.DOCUMENT_MANAGER); }

  public AppLicenseInfoBuilder documentManager(boolean documentManager) {
    this.coreFeature(documentManager, AppLicenseFeature.DOCUMENT_MANAGER);
    return this;
  }

  public boolean isCollaboration() { return isCoreFeatureEnabled(AppLicenseFeature.COLLABORATION); }

  public AppLicenseInfoBuilder collaboration(boolean collaboration) {
    this.coreFeature(collaboration, AppLicenseFeature.COLLABORATION);
    return this;
  }

  public boolean isTextSearch() { return isCoreFeatureEnabled(AppLicenseFeature.DOCUMENT_SEARCH); }

  public AppLicenseInfoBuilder textSearch(boolean textSearch) {
    this.coreFeature(textSearch, AppLicenseFeature.DOCUMENT_SEARCH);
    return this;
  }

  public boolean iseNotebook() { return isCoreFeatureEnabled(AppLicenseFeature.ELN); }

  public AppLicenseInfoBuilder eNotebook(boolean eNotebook) {
    this.coreFeature(eNotebook, AppLicenseFeature.ELN);
    return this;
  }

  public boolean isLims() {
    return true;
  }

  public AppLicenseInfoBuilder lims(boolean lims) {
    return this;
  }

  public boolean isScripting() { return isCoreFeatureEnabled(AppLicenseFeature.SCRIPTING); }

  public AppLicenseInfoBuilder scripting(boolean scripting) {
    this.coreFeature(scripting, AppLicenseFeature.SCRIPTING);
    return this;
  }

  public boolean isElnLite() { return isCoreFeatureEnabled(AppLicenseFeature.ELN_ESSENTIALS); }

  public AppLicenseInfoBuilder elnLite(boolean elnLite) {
    this.coreFeature(elnLite, AppLicenseFeature.ELN_ESSENTIALS);
    return this;
  }

  public boolean isSaas() { return isCoreFeatureEnabled(AppLicenseFeature.SAAS); }

  public AppLicenseInfoBuilder saas(boolean saas) {
    this.coreFeature(saas, AppLicenseFeature.SAAS);
    return this;
  }

  public boolean isDashboarding() { return isCoreFeatureEnabled(AppLicenseFeature.DASHBOARDING); }

  public AppLicenseInfoBuilder dashboarding(boolean dashboarding) {
    this.coreFeature(dashboarding, AppLicenseFeature.DASHBOARDING);
    return this;
  }

  public long getTrialExpiration() {
    return trialExpiration;
  }

  public AppLicenseInfoBuilder trialExpiration(long trialExpiration) {
    this.trialExpiration = trialExpiration;
    return this;
  }

  /**
   * SYSTEM_DASHBOARDING is one of the three defaults, so this returns true on a fresh builder
   * until systemDashboarding(false) removes it.
   */
  public boolean isSystemDashboarding() { return isCoreFeatureEnabled(AppLicenseFeature.SYSTEM_DASHBOARDING); }

  public AppLicenseInfoBuilder systemDashboarding(boolean systemDashboarding) {
    this.coreFeature(systemDashboarding, AppLicenseFeature.SYSTEM_DASHBOARDING);
    return this;
  }

  public boolean isNewsFeed() { return isCoreFeatureEnabled(AppLicenseFeature.NEWS_FEED); }

  public AppLicenseInfoBuilder newsFeed(boolean newsFeed) {
    this.coreFeature(newsFeed, AppLicenseFeature.NEWS_FEED);
    return this;
  }

  public boolean isHierarchyComponent() { return isCoreFeatureEnabled(AppLicenseFeature.HIERARCHY_COMPONENT); }

  public AppLicenseInfoBuilder hierarchyComponent(boolean hierarchyComponent) {
    this.coreFeature(hierarchyComponent, AppLicenseFeature.HIERARCHY_COMPONENT);
    return this;
  }

  public boolean isReportBuilder() { return isCoreFeatureEnabled(AppLicenseFeature.REPORT_BUILDER); }

  public AppLicenseInfoBuilder reportBuilder(boolean reportBuilder) {
    this.coreFeature(reportBuilder, AppLicenseFeature.REPORT_BUILDER);
    return this;
  }

  public AppLicenseInfoBuilder saasResendVerifyEmailUrl(String saasResendVerifyEmailUrl) {
    this.saasResendVerifyEmailUrl = saasResendVerifyEmailUrl;
    return this;
  }

  public AppLicenseInfoBuilder maximumRuleCostLimit(Long maximumRuleCostLimit) {
    this.maximumRuleCostLimit = maximumRuleCostLimit;
    return this;
  }

  public AppLicenseInfoBuilder maximumRuleConditionDataRetrieval(Integer maximumRuleConditionDataRetrieval) {
    this.maximumRuleConditionDataRetrieval = maximumRuleConditionDataRetrieval;
    return this;
  }

  public AppLicenseInfoBuilder attachmentStorageLimitBytes(Long attachmentStorageLimitBytes) {
    this.attachmentStorageLimitBytes = attachmentStorageLimitBytes;
    return this;
  }

	/**
	 * Like the other scalar setters, this stores the value as given, with no range check.
	 */
	public AppLicenseInfoBuilder minRecurringScheduledExecutionDelaySeconds(int minRecurringScheduledExecutionDelaySeconds) {
		this.minRecurringScheduledExecutionDelaySeconds = minRecurringScheduledExecutionDelaySeconds;
		return this;
	}
  /*
  Getters
   */

  public Integer getLicenseVersion() {
    return licenseVersion;
  }

  public Long getDateCreated() {
    return dateCreated;
  }

  /**
   * Returns the stored map itself, so changes made through the result affect this builder.
   */
  public Map<String, Integer> getLimitedUserNamedCount() {
    return limitedUserNamedCount;
  }

  public long getSubscriptionStart() {
    return subscriptionStart;
  }

  public long getSubscriptionExpiration() {
    return subscriptionExpiration;
  }

  public String getVerificationEmail() {
    return verificationEmail;
  }

  public String getSaasResendVerifyEmailUrl() {
    return saasResendVerifyEmailUrl;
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

  public Long getAttachmentStorageLimitBytes() { return attachmentStorageLimitBytes; }

	public int getMinRecurringScheduledExecutionDelaySeconds() {
		return minRecurringScheduledExecutionDelaySeconds;
	}
}
