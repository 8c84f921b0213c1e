/*
 * Plugin context capability that supplies an ActionSentenceFragment through one getter.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.rulesengine.ActionSentenceFragment;

public interface HasActionSentenceFragment {

    ActionSentenceFragment getActionSentenceFragment();
}
