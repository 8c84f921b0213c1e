/*
 * Gives read and replace access to the left and right components of a two-sided comparison term.
 */
package com.renlavex.api.rulesengine.terms;

import com.renlavex.api.rulesengine.components.VeloxTermComponent;

public interface CompareTerm {
    VeloxTermComponent getLeftComponent();

    void setLeftComponent(VeloxTermComponent leftComponent);

    VeloxTermComponent getRightComponent();

    void setRightComponent(VeloxTermComponent rightComponent);
}
