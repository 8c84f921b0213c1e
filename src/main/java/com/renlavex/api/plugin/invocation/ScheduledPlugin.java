package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.ScheduledPluginContext;

/**
 * Scheduled plugin with a null default display name.
 */
public interface ScheduledPlugin extends HasDisplayName, VeloxServerPlugin<ScheduledPluginContext> {
    /**
     * Null default means scheduled plugins need no display name.
     */
    @Override
    default String getDisplayName() {
        return null;
    }

    /**
     * Определяет, ограничен ли данный плагин в использовании
     * @return true если плагин не предназначен для использования пользователями велокса напрямую
     */
    default boolean isRestricted() {
    	// Unrestricted by default; override to return true for plugins users should not run
    	// directly.
    	return false;
    }
}
