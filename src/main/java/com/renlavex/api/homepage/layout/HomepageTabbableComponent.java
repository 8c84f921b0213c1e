package com.renlavex.api.homepage.layout;

/**
 * Represents only the set of homepage components which can be part of a tab
 *
 * @see HomepageTabComponent
 */
public interface HomepageTabbableComponent extends HomepageComponent {
}
