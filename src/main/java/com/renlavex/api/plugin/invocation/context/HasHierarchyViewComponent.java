package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.datatype.datatypelayout.HierarchyViewComponent;
import com.renlavex.api.plugin.context.HasDataTypeLayoutComponent;

/**
 * When the plugin runs at {@code MainToolbar} and {@code NodeToolbar} plugin points, the 
 * {@code HierarchyViewComponent} is obtained by calling the {@code getHierarchyViewComponent} method.
 *
 */
public interface HasHierarchyViewComponent extends HasDataTypeLayoutComponent {
    
    /**
     * Returns null when the layout component is absent or of another kind, so callers must
     * null-check.
     */
    public default HierarchyViewComponent getHierarchyViewComponent() {
        
        // instanceof is false for null, so a missing component falls through to return null
        // without throwing.
        if (getDataTypeLayoutComponent() instanceof HierarchyViewComponent) {
            // getDataTypeLayoutComponent is called a second time here; the cast is only safe if
            // both calls return the same object.
            return (HierarchyViewComponent) getDataTypeLayoutComponent();
        }
        
        return null;
    }
}
