package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.OnProfileMenuContext;
import com.renlavex.api.plugin.invocation.context.ProfileMenuContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Toolbar plugin placed in the profile menu by section path.
 */
public interface ProfileMenuPlugin extends ToolbarPlugin<ProfileMenuContext> {

    /**
     *
     * @return the path of section names (eg. "profile_menu/section1/section2").
     *         use null or return an empty list to add to the root of the 'profile_menu'.
     */
    default List<String> getSectionNamePath() {
        // A new mutable empty list each call places the plugin at the profile menu root.
        return new ArrayList<>();
    }

    /**
     *
     * @param ctx
     * @return true to override the default hide functionality
     */
    default boolean onProfileMenu(OnProfileMenuContext ctx) throws Throwable {
        // Default keeps the entry shown; return false to hide it for this context.
        return true;
    }

}
