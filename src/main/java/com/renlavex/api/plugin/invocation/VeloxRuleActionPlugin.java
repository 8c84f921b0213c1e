package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.VeloxActionPluginResult;
import com.renlavex.api.plugin.invocation.context.ActionDetailsPromptContext;
import com.renlavex.api.plugin.invocation.context.CurrentActionSentenceFragmentContext;
import com.renlavex.api.plugin.invocation.context.GetRuleActionCostContext;
import com.renlavex.api.plugin.invocation.context.PromptForPlaceholderContext;
import com.renlavex.api.plugin.invocation.context.ValidateActionConfigurationContext;
import com.renlavex.api.plugin.invocation.context.VeloxRuleActionContext;
import com.renlavex.api.rulesengine.ActionSentenceFragment;
import com.renlavex.api.rulesengine.VeloxTypeField;

import java.util.List;

/**
 * Non-ELN counterpart of VeloxElnRuleActionPlugin; it works with on-save action contexts rather
 * than ELN action contexts.
 */
public interface VeloxRuleActionPlugin extends IsCategoryPlugin, VeloxServerPlugin<VeloxRuleActionContext> {

    public String getActionDisplayName();

    public List<VeloxTypeField> getVeloxTypeFields() throws Throwable;

    public List<ActionSentenceFragment> getActionSentenceFragments();

    public VeloxActionPluginResult promptForPlaceholderValue(PromptForPlaceholderContext context) throws Throwable;

    public ActionSentenceFragment getCurrentActionSentenceFragment(CurrentActionSentenceFragmentContext context) throws Throwable;

    public List<String> validateActionConfiguration(ValidateActionConfigurationContext context) throws Throwable;

    /**
     * Called when the rules engine checks whether the action should occur, so keep the work done
     * here small.
     */
    public boolean isValidRuleAction(VeloxRuleActionContext context) throws Throwable;

    /**
     * Second-stage prompt, run after the placeholder prompt when the action is created or edited.
     */
    public VeloxActionPluginResult promptForActionDetails(ActionDetailsPromptContext context) throws Throwable;

    /**
     * Gets the estimated cost of running the action rule plugin. Developers should estimate the number of seconds
     * of server time that the plugin may consume, rounded up. The default implementation
     * returns 1 second.
     *
     * @param context context
     * @return cost
     * @throws Throwable if fails
     */
    default public Integer getRuleActionCost(GetRuleActionCostContext context) throws Throwable {
        // One second is the baseline cost; override with the estimated server seconds, rounded up.
        return 1;
    }
}
