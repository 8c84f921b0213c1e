package com.renlavex.api.util;

import com.renlavex.api.report.CustomReport;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Options for a record search query
 */
@Getter
@Setter
public class SearchCriteria implements Serializable
{
    /**
     * Null when built through the builder without setting it. The public constructor instead fills
     * it with every SearchType.
     */
    private EnumSet<SearchType> enabledSearchTypeSet;

    /**
     * The search result will show only the key fields.
     */
    private boolean showOnlyKeyFields;

    /**
     * When true, the user will be allowed to select one or more search results. Otherwise, only a single
     * selection will be allowed.
     */
    private boolean multiSelect;

    /**
     * If not null, search excludes records from this list.
     */
    private Set<Long> recordIdBlackList;

    /**
     * If not null, search limits to records in this list.
     */
    private Set<Long> recordIdWhiteList;

    /**
     * Show a "Create New" button + options.
     */
    private boolean showCreateNewOption;

    /**
     * Map of default values to fill when creating a new record.
     */
    private Map<String, Object> defaultFieldValues;

    /**
     * Enables the record ids to be included in the search selections on the front end.
     */
    private List<Long> preselectedRecordIds;

    private CustomReport customSearch;

    /**
     * Used to configure the scan to select feature.
     */
    private ScanToSelectCriteria scanToSelectCriteria;

    /**
     * Enables all search types and multi-select. The black list, white list and preselected ids
     * stay null, so none of them apply.
     */
    public SearchCriteria() {
        enabledSearchTypeSet = EnumSet.allOf(SearchType.class);
        showOnlyKeyFields = false;
        multiSelect = true;
        showCreateNewOption = false;
        defaultFieldValues = null;
        customSearch = null;
        scanToSelectCriteria = null;
    }

    /**
     * Copies every field by reference, so later changes to the passed collections show through.
     * Unlike the public constructor, an unset enabledSearchTypeSet arrives here as null.
     */
    private SearchCriteria(SearchCriteriaBuilder builder) {
        enabledSearchTypeSet = builder.enabledSearchTypeSet;
        showOnlyKeyFields = builder.showOnlyKeyFields;
        multiSelect = builder.multiSelect;
        recordIdBlackList = builder.recordIdBlackList;
        recordIdWhiteList = builder.recordIdWhiteList;
        showCreateNewOption = builder.showCreateNewOption;
        defaultFieldValues = builder.defaultFieldValues;
        preselectedRecordIds = builder.preselectedRecordIds;
        customSearch = builder.customSearch;
        scanToSelectCriteria = builder.scanToSelectCriteria;
    }

    public static SearchCriteriaBuilder builder() {
        return new SearchCriteriaBuilder();
    }

    public enum SearchType
    {
        QUICK_SEARCH,
        ADVANCED_SEARCH,
        BROWSE_TREE
    }

    /**
     * Defaults here match the public constructor except enabledSearchTypeSet, which has no
     * default.
     */
    public static final class SearchCriteriaBuilder {
        private EnumSet<SearchType> enabledSearchTypeSet;
        private boolean showOnlyKeyFields = false;
        private boolean multiSelect = true;
        private Set<Long> recordIdBlackList;
        private Set<Long> recordIdWhiteList;
        private boolean showCreateNewOption = false;
        private Map<String, Object> defaultFieldValues = null;
        private List<Long> preselectedRecordIds;
        private ScanToSelectCriteria scanToSelectCriteria = null;
        private CustomReport customSearch = null;

        /**
         * Instances come only from SearchCriteria.builder().
         */
        private SearchCriteriaBuilder() {
        }

        public SearchCriteriaBuilder enabledSearchTypeSet(EnumSet<SearchType> enabledSearchTypeSet) {
            this.enabledSearchTypeSet = enabledSearchTypeSet;
            return this;
        }

        public SearchCriteriaBuilder showOnlyKeyFields(boolean showOnlyKeyFields) {
            this.showOnlyKeyFields = showOnlyKeyFields;
            return this;
        }

        public SearchCriteriaBuilder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public SearchCriteriaBuilder recordIdBlackList(Set<Long> recordIdBlackList) {
            this.recordIdBlackList = recordIdBlackList;
            return this;
        }

        public SearchCriteriaBuilder recordIdWhiteList(Set<Long> recordIdWhiteList) {
            this.recordIdWhiteList = recordIdWhiteList;
            return this;
        }

        public SearchCriteriaBuilder showCreateNewOption(boolean showCreateNewOption) {
            this.showCreateNewOption = showCreateNewOption;
            return this;
        }

        public SearchCriteriaBuilder defaultFieldValues(Map<String, Object> defaultFieldValues) {
            this.defaultFieldValues = defaultFieldValues;
            return this;
        }

        /**
         * The builder method is named preselectedRecords but fills preselectedRecordIds.
         */
        public SearchCriteriaBuilder preselectedRecords(List<Long> preselectedRecords) {
            this.preselectedRecordIds = preselectedRecords;
            return this;
        }

        public SearchCriteriaBuilder scanToSelectCriteria(ScanToSelectCriteria scanToSelectCriteria) {
            this.scanToSelectCriteria = scanToSelectCriteria;
            return this;
        }

        public SearchCriteriaBuilder customSearch(CustomReport customSearch) {
            this.customSearch = customSearch;
            return this;
        }

        /**
         * Each call creates a new instance, but collections set on the builder are shared, not
         * copied.
         */
        public SearchCriteria build() {
            return new SearchCriteria(this);
        }
    }
}
