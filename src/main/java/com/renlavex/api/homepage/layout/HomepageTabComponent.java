/*
 * Homepage tab container whose tabs are HomepageTabDefinitions holding HomepageTabbableComponents,
 * and which is itself a HomepageComponent. It adds no state, so every constructor only delegates
 * to TabComponent.
 */
package com.renlavex.api.homepage.layout;

import com.renlavex.api.layout.TabComponent;

/**
 * The Homepage Tab Component. A Tab Component holding different HomepageTabDefinitions.
 */
public class HomepageTabComponent extends TabComponent<HomepageTabbableComponent, HomepageTabDefinition> implements HomepageComponent {

    private HomepageTabComponent(HomepageTabComponentBuilder homepageTabComponentBuilder) {
        super(homepageTabComponentBuilder);
    }

    public HomepageTabComponent(String componentName, String displayName) {
        super(componentName, displayName);
    }

    private HomepageTabComponent(HomepageTabComponent homepageTabComponent, boolean recursive) {
        super(homepageTabComponent, recursive);
    }

    @Override
    public HomepageTabComponent copy(boolean recursive) {
        // Unlike the leaf components, passes recursive on to the superclass copy.
        return new HomepageTabComponent(this, recursive);
    }

    public static HomepageTabComponentBuilder builder() {
        return new HomepageTabComponentBuilder();
    }

    public static final class HomepageTabComponentBuilder extends TabComponentBuilder<HomepageTabComponentBuilder> {
        /**
         * Private, so instances come only from HomepageTabComponent.builder().
         */
        private HomepageTabComponentBuilder() {
        }

        public HomepageTabComponent build() {
            return new HomepageTabComponent(this);
        }

        @Override
        protected HomepageTabComponentBuilder getThis() {
            return this;
        }
    }
}
