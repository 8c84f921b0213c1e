package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasActionSentenceFragment;
import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasVeloxOnSaveAction;

/**
 * Like the ELN prompt context, this omits VeloxServerPluginContext; it is bound to an on-save
 * action instead.
 */
public interface PromptForPlaceholderContext
    extends HasActionSentenceFragment, HasClientCallback, HasVeloxOnSaveAction {
    /**
     * Gets the placeholder name (e.g. "param") whose value needs to be prompted for from the user.
     */
    String getPlaceholder();
}
