/*
 * Prompt context with client callback and on-save action, not extending the server plugin context.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasVeloxOnSaveAction;

public interface ActionDetailsPromptContext extends HasClientCallback, HasVeloxOnSaveAction {
}
