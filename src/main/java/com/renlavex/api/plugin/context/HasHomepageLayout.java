/*
 * Standalone capability supplying a HomepageLayout; it inherits no user or logger.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.homepage.layout.HomepageLayout;

public interface HasHomepageLayout {
    
    HomepageLayout getHomepageLayout();
}
