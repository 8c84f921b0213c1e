package com.renlavex.api.homepage.layout;

import com.renlavex.api.layout.DisplayType;
import com.renlavex.api.layout.HasRequiredCustomReportName;
import com.renlavex.api.layout.TableLayoutComponent;
import com.renlavex.api.systemlogging.SysLogAttribute;

/**
 * The homepage search built on top of a Custom Query.
 * Returns all datatypes matching the hit fields defined in the {@link CustomReport} except for {@link com.renlavex.api.datatype.fielddefinition.processtemplatefielddefinition.ProcessTemplateFieldDefinition ProcessTemplateFieldDefinitions}.
 * It is also possible to hide the toolbar displayed on top of the homepage search. <br>
 * {@link  HomepageSearch#setCustomReportName(String customReportName) } is used to define the Custom Query that is used to build the homepage search.
 * {@link HomepageSearch#setHideToolbar(boolean true)} to hide the toolbar.
 */
public class HomepageSearch extends TableLayoutComponent implements HomepageTabbableComponent, HasRequiredCustomReportName {
    @SysLogAttribute(attributeName = "Custom Report Name")
    private String customReportName;

    @SysLogAttribute(attributeName = "Hide Toolbar")
    private boolean hideToolbar;

    /**
     * The display type comes from the builder, which starts it at Table, so a builder that never
     * changes it yields a table.
     */
    private HomepageSearch(HomepageSearchBuilder homepageSearchBuilder) {
        super(homepageSearchBuilder);
        this.customReportName = homepageSearchBuilder.customReportName;
        this.displayType = homepageSearchBuilder.getDisplayType();
        this.hideToolbar = homepageSearchBuilder.hideToolbar;
    }

    /**
     * This path always fixes the display type to Table and shows the toolbar. The report name is
     * stored as given, null included.
     */
    public HomepageSearch(String componentName, String displayName, String customReportName) {
        super(componentName, displayName);
        this.customReportName = customReportName;
        this.displayType = DisplayType.Table;
        this.hideToolbar = false;
    }

    private HomepageSearch(HomepageSearch homepageSearch) {
        super(homepageSearch);
        this.customReportName = homepageSearch.customReportName;
        this.displayType = homepageSearch.displayType;
        this.hideToolbar = homepageSearch.hideToolbar;
    }

    @Override
    public String getCustomReportName() {
        return customReportName;
    }

    @Override
    public void setCustomReportName(String customReportName) {
        this.customReportName = customReportName;
    }

    public boolean isHideToolbar() {
        return hideToolbar;
    }

    public void setHideToolbar(boolean hideToolbar) {
        this.hideToolbar = hideToolbar;
    }

    /**
     * The recursive flag is not used. Report name, display type and toolbar flag are copied field
     * by field.
     */
    @Override
    public HomepageSearch copy(boolean recursive) {
        return new HomepageSearch(this);
    }

    public static HomepageSearchBuilder builder() {
        return new HomepageSearchBuilder();
    }

    public static final class HomepageSearchBuilder extends TableLayoutComponentBuilder<HomepageSearchBuilder> {
        private String customReportName;
        private boolean hideToolbar;

        /**
         * Defaults must match the public constructor: Table display and toolbar shown. The report
         * name stays null until customReportName is called.
         */
        private HomepageSearchBuilder() {
            this.displayType = DisplayType.Table;
            hideToolbar = false;
        }

        public HomepageSearchBuilder customReportName(String customReportName) {
            this.customReportName = customReportName;
            return this;
        }

        public HomepageSearchBuilder hideToolbar(boolean hideToolbar) {
            this.hideToolbar = hideToolbar;
            return this;
        }

        public HomepageSearch build() {
            return new HomepageSearch(this);
        }

        @Override
        protected HomepageSearchBuilder getThis() {
            return this;
        }
    }
}
