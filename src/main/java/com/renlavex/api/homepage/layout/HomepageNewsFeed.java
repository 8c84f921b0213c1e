/*
 * News-feed component for homepage tabs that also carries a custom report name through
 * HasCustomReportName. The name passes through all three construction paths (the builder field,
 * the constructor argument and the copy constructor). It stays null when the builder's
 * customReportName is never called.
 */
package com.renlavex.api.homepage.layout;

import com.renlavex.api.layout.HasCustomReportName;
import com.renlavex.api.layout.LayoutComponent;
import com.renlavex.api.systemlogging.SysLogAttribute;

public class HomepageNewsFeed extends LayoutComponent implements HomepageTabbableComponent, HasCustomReportName
{
    /**
     * Logged under the label "Custom Report Name" by the system logging annotation.
     */
    @SysLogAttribute(attributeName = "Custom Report Name")
    private String customReportName;

    private HomepageNewsFeed(HomepageNewsFeedBuilder homepageFeedComponentBuilder) {
        super(homepageFeedComponentBuilder);
        // Read from the builder after the base state is set from the same builder.
        this.customReportName = homepageFeedComponentBuilder.customReportName;
    }


    public HomepageNewsFeed(String componentName, String displayName, String customReportName)
    {
        super(componentName, displayName);
        this.customReportName = customReportName;
    }


    private HomepageNewsFeed(HomepageNewsFeed homepageNewsFeed)
    {
        super(homepageNewsFeed);
        // Copied explicitly so that copy() keeps the report name along with the base component
        // state.
        this.customReportName = homepageNewsFeed.customReportName;
    }


    @Override
    public String getCustomReportName() {
        return customReportName;
    }


    @Override
    public void setCustomReportName(String customReportName)
    {
        this.customReportName = customReportName;
    }


    @Override
    public HomepageNewsFeed copy(boolean recursive)
    {
        return new HomepageNewsFeed(this);
    }


    public static HomepageNewsFeedBuilder builder() {
        return new HomepageNewsFeedBuilder();
    }


    public static final class HomepageNewsFeedBuilder extends LayoutComponentBuilder<HomepageNewsFeedBuilder> {
        private String customReportName;


        private HomepageNewsFeedBuilder() {

        }


        /**
         * Returns this so the report name can be chained with the inherited setters in any order
         * before build().
         */
        public HomepageNewsFeedBuilder customReportName(String customReportName) {
            this.customReportName = customReportName;
            return this;
        }


        public HomepageNewsFeed build() {
            return new HomepageNewsFeed(this);
        }


        @Override
        protected HomepageNewsFeedBuilder getThis() {
            return this;
        }
    }
}
