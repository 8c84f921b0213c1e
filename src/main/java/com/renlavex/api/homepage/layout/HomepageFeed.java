/*
 * Plain feed component for homepage tabs, using LayoutComponent state and adding no fields of its
 * own. Instances come from the public name constructor, from builder().build(), or from copy().
 */
package com.renlavex.api.homepage.layout;

import com.renlavex.api.layout.LayoutComponent;

public class HomepageFeed extends LayoutComponent implements HomepageTabbableComponent
{
    private HomepageFeed(HomepageFeedComponentBuilder homepageFeedComponentBuilder) {
        super(homepageFeedComponentBuilder);
    }


    public HomepageFeed(String componentName, String displayName)
    {
        super(componentName, displayName);
    }


    private HomepageFeed(HomepageFeed dataTypeFeedComponent)
    {
        super(dataTypeFeedComponent);
    }

    @Override
    public HomepageFeed copy(boolean recursive)
    {
        // The recursive flag is ignored, and the private copy constructor does all the copying.
        return new HomepageFeed(this);
    }


    public static HomepageFeedComponentBuilder builder() {
        return new HomepageFeedComponentBuilder();
    }


    /**
     * The self-typed base builder uses getThis(), so inherited setters return
     * HomepageFeedComponentBuilder. The constructor is private, so the builder can only be
     * obtained through builder().
     */
    public static final class HomepageFeedComponentBuilder extends
                                                          LayoutComponentBuilder<HomepageFeedComponentBuilder> {
        private HomepageFeedComponentBuilder() {

        }


        public HomepageFeed build() {
            return new HomepageFeed(this);
        }


        @Override
        protected HomepageFeedComponentBuilder getThis() {
            return this;
        }
    }
}
