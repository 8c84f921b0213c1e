/*
 * Gives ELN action configuration validators the action sentence fragment, template experiment, ELN
 * action and a client callback. The parent list names no VeloxServerPluginContext, so only what
 * these four mixins declare is reachable through this type.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasActionSentenceFragment;
import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasTemplateExperiment;
import com.renlavex.api.plugin.context.HasVeloxElnAction;

public interface ValidateElnActionConfigurationContext
    extends HasActionSentenceFragment,
        HasClientCallback,
        HasTemplateExperiment,
        HasVeloxElnAction {}
