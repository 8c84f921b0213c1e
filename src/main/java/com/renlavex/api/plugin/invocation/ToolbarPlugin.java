/*
 * Shared base for toolbar plugins: fixes the context type through T, adds HasIcon, requires two
 * lines of button text, and defaults the button style to null.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.HasIcon;
import com.renlavex.api.plugin.invocation.context.VeloxServerPluginContext;
import com.renlavex.api.plugin.style.ToolbarButtonStyle;

public interface ToolbarPlugin<T extends VeloxServerPluginContext>
        extends VeloxServerPlugin<T>, HasIcon {
    default ToolbarButtonStyle getToolbarButtonStyle() {
        return null;
    }

    String getLine1Text();

    String getLine2Text();
}
