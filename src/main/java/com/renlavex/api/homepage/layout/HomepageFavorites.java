/*
 * Favorites component for homepage tabs that defaults to a height of 450 on both construction
 * paths. The constructor sets the field after super, and the builder calls height(450) up front,
 * so a later height(...) on the builder overrides the default.
 */
package com.renlavex.api.homepage.layout;

import com.renlavex.api.layout.LayoutComponent;
import com.renlavex.api.layout.LayoutComponentInterface;

public class HomepageFavorites extends LayoutComponent implements HomepageTabbableComponent {
    private HomepageFavorites(HomepageFavoritesBuilder homepageFavoritesBuilder) {
        super(homepageFavoritesBuilder);
    }


    public HomepageFavorites(String componentName, String displayName) {
        super(componentName, displayName);

        // Default height for the favorites component
        this.height = 450;
    }


    private HomepageFavorites(HomepageFavorites homepageFavorites) {
        super(homepageFavorites);
    }


    /**
     * The generic return type needs an unchecked cast, so assigning the result to anything other
     * than a HomepageFavorites supertype throws ClassCastException at the call site.
     */
    @Override
    public <T extends LayoutComponentInterface> T copy(boolean recursive) {
        return (T) new HomepageFavorites(this);
    }


    public static HomepageFavoritesBuilder builder() {
        return new HomepageFavoritesBuilder();
    }


    public static final class HomepageFavoritesBuilder extends
                                                       LayoutComponentBuilder<HomepageFavoritesBuilder> {
        private HomepageFavoritesBuilder() {
            // Runs before any caller setter, so this value applies only when height is not set
            // again.
            height(450);
        }


        public HomepageFavorites build() {
            return new HomepageFavorites(this);
        }


        @Override
        protected HomepageFavoritesBuilder getThis() {
            return this;
        }
    }
}
