/*
 * Dashboard component that can be placed on a homepage tab, with its state and behaviour taken
 * from DashboardComponentBase. Instances come from the public name constructor, from
 * builder().build(), or from copy().
 */
package com.renlavex.api.homepage.layout;

import com.renlavex.api.layout.DashboardComponentBase;

public class HomepageDashboard extends DashboardComponentBase implements HomepageTabbableComponent {
    private HomepageDashboard(HomepageDashboardBuilder homepageDashboardBuilder) {
        super(homepageDashboardBuilder);
    }


    public HomepageDashboard(String componentName, String displayName) {
        super(componentName, displayName);
    }


    private HomepageDashboard(HomepageDashboard homepageDashboard) {
        super(homepageDashboard);
    }


    @Override
    public HomepageDashboard copy(boolean recursive) {
        // The recursive flag is ignored, and the private copy constructor does all the copying.
        return new HomepageDashboard(this);
    }


    public static HomepageDashboardBuilder builder() {
        return new HomepageDashboardBuilder();
    }


    /**
     * The self-typed base builder uses getThis(), so inherited setters return
     * HomepageDashboardBuilder. The constructor is private, so the builder can only be obtained
     * through builder().
     */
    public static final class HomepageDashboardBuilder extends
                                                       DashboardComponentBase.DashboardComponentBaseBuilder<HomepageDashboardBuilder> {
        private HomepageDashboardBuilder() {

        }


        public HomepageDashboard build() {
            return new HomepageDashboard(this);
        }


        @Override
        protected HomepageDashboardBuilder getThis() {
            return this;
        }
    }
}
