/*
 * Gives action configuration validators the action sentence fragment, the save action and a client
 * callback. Of the interfaces shown, only these three mixins are listed as parents.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasActionSentenceFragment;
import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasVeloxOnSaveAction;

public interface ValidateActionConfigurationContext
        extends HasActionSentenceFragment, HasClientCallback, HasVeloxOnSaveAction {}
