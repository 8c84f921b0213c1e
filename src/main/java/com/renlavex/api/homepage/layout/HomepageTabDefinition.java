package com.renlavex.api.homepage.layout;

import com.renlavex.api.layout.TabDefinition;

import java.io.Serializable;

/**
 * Defines the Tabs of a {@link HomepageTabComponent}. It is possible to add as many Homepage components under a tab as
 * you like. A {@link HomepageTabComponent} with TabComponents is NOT allowed.
 */
public class HomepageTabDefinition extends TabDefinition<HomepageTabbableComponent> implements Serializable {

    private HomepageTabDefinition(HomepageTabDefinition homepageTabDefinition, boolean recursive) {
        super(homepageTabDefinition, recursive);
    }

    /**
     * Children are bound to HomepageTabbableComponent, which HomepageTabComponent does not
     * implement, so nesting tab components fails at compile time.
     */
    public HomepageTabDefinition(String tabName, String tabDisplayName) {
        super(tabName, tabDisplayName);
    }

    @Override
    public HomepageTabDefinition copy(boolean recursive) {
        return new HomepageTabDefinition(this, recursive);
    }
}
