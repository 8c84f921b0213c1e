package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasActionSentenceFragment;
import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasTemplateExperiment;
import com.renlavex.api.plugin.context.HasVeloxElnAction;

/**
 * This does not extend VeloxServerPluginContext, so no plugin point, server or context data
 * getters are declared here.
 */
public interface PromptForElnPlaceholderContext
    extends HasActionSentenceFragment,
        HasClientCallback,
        HasTemplateExperiment,
        HasVeloxElnAction {
    /**
     * Gets the placeholder name (e.g. "param") whose value needs to be prompted for from the user.
     */
    String getPlaceholder();
}
