/*
 * Homepage outer tab holding HomepageComponent contents; naming and copying are handled by the
 * generic base.
 */
package com.renlavex.api.homepage.layout;

import com.renlavex.api.datatype.datatypelayout.OuterTabDefinitionBase;

/**
 * The Homepage Outer Tab Definitions.
 */
public class HomepageOuterTabDefinition extends OuterTabDefinitionBase<HomepageComponent> {

    public HomepageOuterTabDefinition(String tabName, String tabDisplayName) {
        super(tabName, tabDisplayName);
    }

    private HomepageOuterTabDefinition(HomepageOuterTabDefinition homepageOuterTabDefinition, boolean recursive) {
        super(homepageOuterTabDefinition, recursive);
    }

    /**
     * Goes through the private constructor so the copy keeps this subtype; recursive is passed to
     * the base unchanged.
     */
    public HomepageOuterTabDefinition copy(boolean recursive) {
        return new HomepageOuterTabDefinition(this, recursive);
    }
}
