/*
 * Argument of the ELN promptForActionDetails, exposing the client callback, template experiment
 * and ELN action.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasTemplateExperiment;
import com.renlavex.api.plugin.context.HasVeloxElnAction;

public interface ElnActionDetailsPromptContext extends HasClientCallback, HasTemplateExperiment, HasVeloxElnAction {
}
