/*
 * Context for describing a rule action's current sentence fragment, with client callback and
 * on-save action.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasVeloxOnSaveAction;

public interface CurrentActionSentenceFragmentContext extends HasClientCallback, HasVeloxOnSaveAction {
}
