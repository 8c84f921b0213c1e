/*
 * Homepage component for recent places with its own entry limit and a default height. The name
 * constructor, the builder and copy each assign maxNumberOfEntries after the superclass
 * constructor, so a new field here needs the same step in all three.
 */
package com.renlavex.api.homepage.layout;

import com.renlavex.api.layout.LayoutComponent;
import com.renlavex.api.systemlogging.SysLogAttribute;

/**
 * The Homepage Recent Places.<br>
 * The number of returned Places can be manipulated by setting
 * {@link HomepageRecentPlaces#setMaxNumberOfEntries(int numberOfEntries)}
 */
public class HomepageRecentPlaces extends LayoutComponent implements HasMaxNumberOfEntries, HomepageTabbableComponent {

    /**
     * Not range-checked; any int, including 0 or negative, is stored as given.
     */
    @SysLogAttribute(attributeName = "Max Number Of Entries")
    private int maxNumberOfEntries;

    private HomepageRecentPlaces(HomepageRecentPlacesBuilder homepageRecentPlacesBuilder) {
        super(homepageRecentPlacesBuilder);
        this.maxNumberOfEntries = homepageRecentPlacesBuilder.maxNumberOfEntries;
    }

    public HomepageRecentPlaces(String componentName, String displayName) {
        super(componentName, displayName);
        // Same defaults as the builder constructor, height 450 and 15 entries; keep the two in
        // step.
        this.height = 450;
        this.maxNumberOfEntries = 15;
    }

    private HomepageRecentPlaces(HomepageRecentPlaces homepageRecentPlaces) {
        super(homepageRecentPlaces);
        this.maxNumberOfEntries = homepageRecentPlaces.maxNumberOfEntries;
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
    public HomepageRecentPlaces copy(boolean recursive) {
        // Ignores recursive and copies the limit through the private copy constructor.
        return new HomepageRecentPlaces(this);
    }

    public static HomepageRecentPlacesBuilder builder() {
        return new HomepageRecentPlacesBuilder();
    }

    public static final class HomepageRecentPlacesBuilder extends LayoutComponentBuilder<HomepageRecentPlacesBuilder> {
        private int maxNumberOfEntries;

        private HomepageRecentPlacesBuilder() {
            // Seeding defaults here means build() without further calls yields height 450 and 15
            // entries.
            height(450);
            maxNumberOfEntries = 15;
        }

        public HomepageRecentPlacesBuilder maxNumberOfEntries(int maxNumberOfEntries) {
            this.maxNumberOfEntries = maxNumberOfEntries;
            return this;
        }

        public HomepageRecentPlaces build() {
            return new HomepageRecentPlaces(this);
        }

        @Override
        protected HomepageRecentPlacesBuilder getThis() {
            return this;
        }
    }
}
