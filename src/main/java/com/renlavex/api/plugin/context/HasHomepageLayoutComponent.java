/*
 * Standalone capability supplying one HomepageComponent; it inherits no user or logger.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.homepage.layout.HomepageComponent;

public interface HasHomepageLayoutComponent {
    
    HomepageComponent getHomepageLayoutComponent();
}
