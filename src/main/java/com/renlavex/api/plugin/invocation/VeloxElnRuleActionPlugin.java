package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.VeloxActionPluginResult;
import com.renlavex.api.plugin.invocation.context.CurrentElnActionSentenceFragmentContext;
import com.renlavex.api.plugin.invocation.context.ElnActionDetailsPromptContext;
import com.renlavex.api.plugin.invocation.context.GetElnRuleActionCostContext;
import com.renlavex.api.plugin.invocation.context.PromptForElnPlaceholderContext;
import com.renlavex.api.plugin.invocation.context.ValidateElnActionConfigurationContext;
import com.renlavex.api.plugin.invocation.context.VeloxElnRuleActionContext;
import com.renlavex.api.rulesengine.ActionSentenceFragment;
import com.renlavex.api.rulesengine.VeloxElnEntryField;
import com.renlavex.api.rulesengine.VeloxTypeField;

import java.util.List;

/**
 * An ELN rule action plugin.
 */
public interface VeloxElnRuleActionPlugin extends IsCategoryPlugin, VeloxServerPlugin<VeloxElnRuleActionContext> {

    /**
     * Gets the action name to be displayed when creating or editing an action.
     * For example, "Log to file".
     *
     * @return the action name
     */
    public String getActionDisplayName();

    /**
     * Gets a list of Velox type fields that must be provided by the context
     * of this object's execution.
     *
     * @return possible trigger fields
     * @throws Throwable any exception that may be thrown, will be logged by the server and returned to the requester
     */
    public List<VeloxTypeField> getVeloxTypeFields() throws Throwable;

    /**
     * Gets a list of Velox type fields for input fields that must be provided by the context
     * of this object's execution.
     *
     * @return possible input fields
     * @throws Throwable any exception that may be thrown, will be logged by the server and returned to the requester
     */
    public List<VeloxElnEntryField> getVeloxElnEntryFields() throws Throwable;

    /**
     * Gets the {@link ActionSentenceFragment}s used to create sentences that describe the actions.
     *
     * @return sentence fragments
     */
    public List<ActionSentenceFragment> getActionSentenceFragments();

    /**
     * Prompts the user for a value for a runtime action sentence placeholder.
     * This method will be called when a user attempts to create or edit an
     * action rule. The method must provide a runtime placeholder and use the
     * {@link VeloxActionPluginResult#getReturnValue()} method to return
     * the user-provided value.
     *
     * @param context context
     * @return plugin result
     */
    public VeloxActionPluginResult promptForElnPlaceholderValue(PromptForElnPlaceholderContext context)
            throws Throwable;

    /**
     * Gets the {@link ActionSentenceFragment} that describes the current
     * state of the action. For example, in a "Log to file" plugin, the file
     * name would be provided during prompting, and the current configuration
     * would be described as "Log to file txt.txt".
     *
     * @param context context
     * @return current action
     * @throws Throwable if fails
     */
    public ActionSentenceFragment getCurrentElnActionSentenceFragment(CurrentElnActionSentenceFragmentContext context)
        throws Throwable;

    /**
     * Returns a list of invalid field descriptions when an action rule is validated.
     * If the returned list is empty, then the action rule configuration is valid.
     */
    public List<String> validateElnActionConfiguration(ValidateElnActionConfigurationContext context)
        throws Throwable;

    /**
     * This method is called when the rules engine checks if an action should occur.
     * Limit the tasks performed by this method to reduce processing time.
     * <p>
     * Return true when you are certain that this action is appropriate for
     * your plugin. For example, if this method were called by
     * a file logging plugin, this method could return true IFF
     * the file can be logged to.
     * <p>
     * Return false when your plugin should not execute.
     *
     * @param context context
     * @return is valid rule action
     */
    public boolean isValidRuleAction(VeloxElnRuleActionContext context) throws Throwable;

    /**
     * This method is called when the user is prompted for the second stage of
     * the plugin.
     *
     * @param context context
     * @return action details
     * @throws Throwable any exception that may be thrown, will be logged by the server and returned to the requester
     */
    public VeloxActionPluginResult promptForActionDetails(ElnActionDetailsPromptContext context) throws Throwable;

    /**
     * Gets the estimated cost of running the action rule plugin. Developers should estimate the number of seconds
     * of server time that the plugin may consume, rounded up. The default implementation
     * returns 1 second.
     *
     * @param context context
     * @return cost
     * @throws Throwable if fails
     */
    default public Integer getElnRuleActionCost(GetElnRuleActionCostContext context) throws Throwable {

        // Returning a boxed Integer lets overrides return null; callers must not assume this is
        // non-null for every implementation.
        return 1;
    }
}
