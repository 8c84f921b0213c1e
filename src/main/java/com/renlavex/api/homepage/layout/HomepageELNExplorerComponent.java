/*
 * Homepage tab component built directly on LayoutComponent, with no builder. Unlike its sibling
 * components, its copy constructor is public, and copy ignores the recursive flag.
 */
package com.renlavex.api.homepage.layout;

import com.renlavex.api.layout.LayoutComponent;

public class HomepageELNExplorerComponent extends LayoutComponent implements HomepageTabbableComponent {
    public HomepageELNExplorerComponent(String componentName, String displayName) {
        super(componentName, displayName);
    }


    public HomepageELNExplorerComponent(HomepageELNExplorerComponent other) {
        super(other);
    }


    @Override
    public HomepageELNExplorerComponent copy(boolean recursive) {
        return new HomepageELNExplorerComponent(this);
    }
}
