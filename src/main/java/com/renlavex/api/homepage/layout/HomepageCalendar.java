/*
 * Calendar component that can be placed on a homepage tab, with its state and behaviour taken from
 * CalendarComponentBase. Instances come from the public name constructor, from builder().build(),
 * or from copy().
 */
package com.renlavex.api.homepage.layout;

import com.renlavex.api.layout.CalendarComponentBase;

public class HomepageCalendar extends CalendarComponentBase implements HomepageTabbableComponent {
    private HomepageCalendar(HomepageCalendarBuilder homepageCalendarBuilder) {
        super(homepageCalendarBuilder);
    }


    public HomepageCalendar(String componentName, String displayName) {
        super(componentName, displayName);
    }


    private HomepageCalendar(HomepageCalendar homepageCalendar) {
        super(homepageCalendar);
    }


    @Override
    public HomepageCalendar copy(boolean recursive) {
        // The recursive flag is ignored, and the private copy constructor does all the copying.
        return new HomepageCalendar(this);
    }


    public static HomepageCalendarBuilder builder() {
        return new HomepageCalendarBuilder();
    }


    /**
     * The self-typed base builder calls getThis(), so inherited setters return
     * HomepageCalendarBuilder and chaining ends in build(). The constructor is private, so the
     * builder can only be obtained through builder().
     */
    public static final class HomepageCalendarBuilder extends
                                                      CalendarComponentBase.CalendarComponentBaseBuilder<HomepageCalendarBuilder> {
        private HomepageCalendarBuilder() {

        }


        public HomepageCalendar build() {
            return new HomepageCalendar(this);
        }


        @Override
        protected HomepageCalendarBuilder getThis() {
            return this;
        }
    }
}
