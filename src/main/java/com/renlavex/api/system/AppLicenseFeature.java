/*
 * Lists the core features a license can turn on or off, and gives each feature a default for
 * licenses issued before that feature existed. Features declared without arguments have no initial
 * version and no default, so getDefault always returns null for them. Features declared with a
 * version and a Boolean get a value from getDefault only when the license's version is below that
 * initial version.
 */
package com.renlavex.api.system;

/**
 * Enum class that determines the core features that may be enabled / disabled
 * based on the license.
 */
public enum AppLicenseFeature {
    ELN,
    DATA_TYPE_MANAGEMENT,
    WORKFLOW_MANAGER,
    DOCUMENT_MANAGER,
    COLLABORATION,
    DOCUMENT_SEARCH,
    SCRIPTING,
    DASHBOARDING,
    SYSTEM_DASHBOARDING,
    NEWS_FEED,
    HIERARCHY_COMPONENT,
    REPORT_BUILDER,
    GROUP_MANAGEMENT,
    SAAS,
    SAAS_VERIFIED,
    SAAS_USER_BILLING_SKIP,
    ELN_ESSENTIALS,
    RULE_MANAGEMENT,
    DATA_DESIGNER,

    // Features introduced in a given license version, with their default value for older licenses
    INTEGRATED_OFFICE_EDITORS(870, false),

    SAMPLE_DETAILS_ENTRY_CREATION(870, true),
    EXPERIMENT_DETAILS_ENTRY_CREATION(870, true),
    ADVANCED_SEARCH(870, true),
    ELN_ADMIN_PREDEFINED_FIELDS(870, true),
    ENFORCE_PLUGIN_FEATURES(870, false),

    ELN_FORMULA_FIELDS(892, true),
    VELOX_WEBSERVICE(892, true),

    SEAMLESS_PAPER_ELN(894, false),

    TABLE_DATA_LIMIT(904, false),

    API_LIMITED(905, false),

    PICK_LIST_MANAGEMENT(914, true),
    HOME_PAGE_MANAGEMENT(914, true),
    WEBHOOK_INTEGRATION(914, false),
    API_USER_MANAGEMENT(914, true),

    ELN_PDF(916, true),
    ELN_TEMPLATES(916, true),

    EMAIL_CONFIG(919, true),

    IS_RESTRICTED_ELN_QUICK_SEARCH(922, false),

    ENABLE_ELN_TEMPLATE_CREATION(955, true),

    CONTENT_BUILDER(982, false),

    DISABLE_SYNERGY(985, false),

    VELOX_RULE_COST_TRACKING(990, false),
    DISABLE_AUDIT_LOGGING(990, false),

    DISABLE_RULES_ON_COST_OVERAGE(992, false),

    DISABLE_USER_LEVEL_SYSTEM_PRIVILEGES(1002, false),

    DISABLE_ELN_TEMPLATE_OPTIONS(1026, false),

    VELOXCLI_TEMPUSER(1045, false),

    IS_READ_ONLY_CLIENT(1055, false),

    VOICE_TO_TEXT(1059, false);


    /**
     * Both fields stay null for features built by the no-argument constructor.
     */
    private Integer initialLicenseVersion;
    private Boolean defaultValue;

    // Licenses older than the feature's initial version get the default value; otherwise null
    public Boolean getDefault(Integer licenseVersion) {
        // For INTEGRATED_OFFICE_EDITORS (870, false), getDefault(860) returns false and
        // getDefault(870) or any higher version returns null. When the feature has an initial
        // version, licenseVersion must be non-null because it is unboxed for the comparison.
        if (initialLicenseVersion != null && licenseVersion < initialLicenseVersion) {
            return defaultValue;
        }

        // Null means the license is new enough to state the feature itself, or the feature has no
        // version rule at all.
        return null;
    }

    /**
     * Used by the enum constants without arguments, such as ELN.
     */
    AppLicenseFeature() {

    }

    AppLicenseFeature(Integer initialLicenseVersion, Boolean defaultValue) {
        this.initialLicenseVersion = initialLicenseVersion;
        this.defaultValue = defaultValue;
    }

    public Integer getInitialLicenseVersion() {
        return initialLicenseVersion;
    }

    public Boolean getDefaultValue() {
        return defaultValue;
    }
}
