/*
 * Marker type for homepage components, adding Serializable to LayoutComponentInterface.
 */
package com.renlavex.api.homepage.layout;

import com.renlavex.api.layout.LayoutComponentInterface;

import java.io.Serializable;

public interface HomepageComponent extends LayoutComponentInterface, Serializable
{

}
