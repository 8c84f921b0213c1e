/*
 * Homepage tab-placeable component backed by a server plugin path, with no state of its own beyond
 * PluginComponentBase. Constructors and the builder all delegate to the base, and copy produces a
 * new instance of this subtype.
 */
package com.renlavex.api.homepage.layout;

import com.renlavex.api.layout.PluginComponentBase;

/**
 * Temporary data on the Homepage. For instance the last 10 samples that have been used recently.
 * Could also be the last 10 viewed samples.
 */
public class HomepageTemporaryData extends PluginComponentBase implements HomepageTabbableComponent {

    private HomepageTemporaryData(HomepageTemporaryDataBuilder homepageTemporaryDataBuilder) {
        super(homepageTemporaryDataBuilder);
    }

    /**
     * serverPluginPath is passed straight to the base; nothing here checks it for null or empty.
     */
    public HomepageTemporaryData(String componentName, String displayName, String serverPluginPath) {
        super(componentName, displayName, serverPluginPath);
    }

    private HomepageTemporaryData(HomepageTemporaryData homepageTemporaryData) {
        super(homepageTemporaryData);
    }

    @Override
    public HomepageTemporaryData copy(boolean recursive) {
        // The recursive flag is not used.
        return new HomepageTemporaryData(this);
    }

    public static HomepageTemporaryDataBuilder builder() {
        return new HomepageTemporaryDataBuilder();
    }

    public static final class HomepageTemporaryDataBuilder extends PluginComponentBaseBuilder<HomepageTemporaryDataBuilder> {
        /**
         * Private; obtain it via builder().
         */
        private HomepageTemporaryDataBuilder() {
        }

        public HomepageTemporaryData build() {
            return new HomepageTemporaryData(this);
        }

        @Override
        protected HomepageTemporaryDataBuilder getThis() {
            return this;
        }
    }
}
