/*
 * Homepage component that carries an entry limit for recent ELN experiments, with a fixed default
 * height. Instances come from the public name constructor, from the builder, or from copy, and
 * each path assigns maxNumberOfEntries itself after the superclass constructor runs.
 */
package com.renlavex.api.homepage.layout;

import com.renlavex.api.layout.LayoutComponent;
import com.renlavex.api.systemlogging.SysLogAttribute;

/**
 * The Homepage Recent ELN Experiments.<br>
 * The number of returned {@link com.renlavex.api.eln.ElnExperiment} can be manipulated by setting
 * {@link HomepageRecentELNExperiments#setMaxNumberOfEntries(int numberOfEntries) }
 */
public class HomepageRecentELNExperiments extends LayoutComponent implements HasMaxNumberOfEntries, HomepageTabbableComponent {

    /**
     * Entry limit, stored without range checks, so zero or negative values pass through unchanged.
     */
    @SysLogAttribute(attributeName = "Max Number Of Entries")
    private int maxNumberOfEntries;

    private HomepageRecentELNExperiments(HomepageRecentELNExperimentsBuilder homepageRecentELNExperimentsBuilder) {
        super(homepageRecentELNExperimentsBuilder);
        this.maxNumberOfEntries = homepageRecentELNExperimentsBuilder.maxNumberOfEntries;
    }

    /**
     * Defaults (height 450, limit 15) match the builder constructor; change both together.
     */
    public HomepageRecentELNExperiments(String componentName, String displayName) {
        super(componentName, displayName);
        this.height = 450;
        this.maxNumberOfEntries = 15;
    }

    private HomepageRecentELNExperiments(HomepageRecentELNExperiments homepageRecentELNExperiments) {
        super(homepageRecentELNExperiments);
        this.maxNumberOfEntries = homepageRecentELNExperiments.maxNumberOfEntries;
    }

    @Override
    public int getMaxNumberOfEntries() {
        return maxNumberOfEntries;
    }

    @Override
    public void setMaxNumberOfEntries(int maxNumberOfEntries) {
        this.maxNumberOfEntries = maxNumberOfEntries;
    }

    @Override
    public HomepageRecentELNExperiments copy(boolean recursive) {
        // The recursive flag is not used; the copy constructor carries the limit over after the
        // superclass copy.
        return new HomepageRecentELNExperiments(this);
    }

    public static HomepageRecentELNExperimentsBuilder builder() {
        return new HomepageRecentELNExperimentsBuilder();
    }

    public static final class HomepageRecentELNExperimentsBuilder extends LayoutComponentBuilder<HomepageRecentELNExperimentsBuilder> {
        private int maxNumberOfEntries;

        private HomepageRecentELNExperimentsBuilder() {
            // Defaults are set before any fluent call, so a caller's height(...) or
            // maxNumberOfEntries(...) overrides them.
            height(450);
            maxNumberOfEntries = 15;
        }

        public HomepageRecentELNExperimentsBuilder maxNumberOfEntries(int maxNumberOfEntries) {
            this.maxNumberOfEntries = maxNumberOfEntries;
            return this;
        }

        public HomepageRecentELNExperiments build() {
            return new HomepageRecentELNExperiments(this);
        }

        @Override
        protected HomepageRecentELNExperimentsBuilder getThis() {
            return this;
        }
    }
}
