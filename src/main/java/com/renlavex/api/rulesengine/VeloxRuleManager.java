package com.renlavex.api.rulesengine;

import com.renlavex.api.eln.notebookexperiment.TemplateExperiment;
import com.renlavex.api.plugin.RemoteServerPluginContext;
import com.renlavex.api.plugin.ServerPluginContextBuilder;
import com.renlavex.api.plugin.VeloxActionPluginResult;
import com.renlavex.api.rulesengine.terms.VeloxRuleTerm;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ClientCallbackRMI;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Remote interface for managing rules, their terms and actions.
 *
 * A rule consists of a <code>VeloxRuleTerm</code> holding its conditions, and a list of actions describing
 * what will happen when the rule conditions are satisfied.
 */
@SuppressWarnings("javadoc")
public interface VeloxRuleManager extends Remote {

    /**
     *
     * @param user
     * @return list of on save rules
     * @throws ServerException
     * @throws RemoteException
     */
    @Deprecated
    List<VeloxOnSaveRule> getVeloxRules(User user) throws ServerException, RemoteException;
    /**
     * This method returns a list of <code>VeloxRules</code> currently stored in the Velox server.
     *
     * @param getCostEstimate
     * @param user
     * @throws ServerException, RemoteException
     */
    @Deprecated
    List<VeloxOnSaveRule> getVeloxRules(boolean getCostEstimate, User user) throws ServerException, RemoteException;
    /**
     *
     * @param veloxOnSaveRule
     * @param user
     * @return the stored veloxOnSaveRule
     * @throws ServerException
     * @throws RemoteException
     */
    @Deprecated
    VeloxOnSaveRule storeVeloxRule(VeloxOnSaveRule veloxOnSaveRule, User user) throws ServerException, RemoteException;

    /**
     * This method returns a list of rules, existing in Velox system that match specific criteria.
     *
     * @param criteria list of criteria to filter the rules
     * @param user
     * @return list of rules matching the criteria
     * @throws ServerException
     * @throws RemoteException
     */
    public List<VeloxRule> getVeloxRules(VeloxRuleQueryCriteria criteria, User user)
            throws ServerException, RemoteException;

    /**
     *
     * @param veloxRule
     * @param user
     * @return the stored veloxRule
     * @throws ServerException
     * @throws RemoteException
     */
    public <T extends VeloxRule> T storeVeloxRule(T veloxRule, User user) throws ServerException, RemoteException;

    /**
     *
     * @param veloxRuleBase
     * @param user
     * @throws ServerException
     * @throws RemoteException
     */
    void deleteVeloxRule(VeloxRuleBase veloxRuleBase, User user) throws ServerException, RemoteException;

    /**
     *
     * @param veloxOnSaveRule
     * @param user
     * @return list of possible rule actions
     * @throws ServerException
     * @throws RemoteException
     */
    @Deprecated
    List<VeloxOnSavePluginAction> getPossibleRuleActions(VeloxOnSaveRule veloxOnSaveRule, User user) throws ServerException, RemoteException;
    /**
     * This function gets possible actions for particular rule.
     * @param rule
     * @param user
     * @return List of possible actions.
     */
    public List<VeloxRulePluginAction> getPossibleRuleActions(VeloxRule rule, User user) throws ServerException, RemoteException;

    /**
     *
     * @param veloxOnSaveRule
     * @param user
     * @return list of fragments of possible actions for specific rule
     * @throws ServerException
     * @throws RemoteException
     */
    @Deprecated
    List<ActionSentenceFragment> getPossibleActionSentenceFragments(VeloxOnSaveRule veloxOnSaveRule, User user) throws ServerException, RemoteException;

    /**
     * @param rule
     * @param user
     * @return list of fragments of possible actions for specific rule
     * @throws ServerException
     * @throws RemoteException
     */
    public List<ActionSentenceFragment> getPossibleActionSentenceFragments(VeloxRule rule, User user)
            throws ServerException, RemoteException;

    /**
     *
     * @param action
     * @param veloxOnSaveRule
     * @param callback
     * @param user
     * @return extra action details
     * @throws ServerException
     * @throws RemoteException
     */
    @Deprecated
    VeloxActionPluginResult getAdditionalActionDetails(VeloxOnSavePluginAction action, VeloxOnSaveRule veloxOnSaveRule, ClientCallbackRMI callback, User user) throws ServerException, RemoteException;

    /**
     *
     * @param action
     * @param rule
     * @param callback
     * @param user
     * @return extra action details
     * @throws ServerException
     * @throws RemoteException
     */
    public VeloxActionPluginResult getAdditionalActionDetails(VeloxRulePluginAction action, VeloxRule rule, ClientCallbackRMI callback, User user) throws ServerException, RemoteException;

    /**
     * Allows user to set a particular VeloxAction placeholder value.
     * @param contextBuilder
     * @param pluginAction
     * @return VeloxActionPluginResult indicating the result of the operation
     * @throws RemoteException
     */
    @Deprecated
    VeloxActionPluginResult promptForPlaceholder(ServerPluginContextBuilder contextBuilder, VeloxOnSavePluginAction pluginAction) throws ServerException, RemoteException;

    /**
     * Allows user to set a particular VeloxAction placeholder value.
     * @param contextBuilder
     * @param pluginAction
     * @return VeloxActionPluginResult indicating the result of the operation
     * @throws RemoteException
     */
    public VeloxActionPluginResult promptForPlaceholder(ServerPluginContextBuilder contextBuilder, VeloxRulePluginAction pluginAction) throws ServerException, RemoteException;
    /**
     *
     * @param pluginContext
     * @param pluginAction
     * @return VeloxActionPluginResult indicating the result of the operation
     * @throws ServerException
     * @throws RemoteException
     */
    @Deprecated
    VeloxActionPluginResult promptForPlaceholder(RemoteServerPluginContext pluginContext, VeloxOnSavePluginAction pluginAction) throws ServerException, RemoteException;
    /**
     * Prompt for placeholder value in an already-existing action whose details have already been defined (but which may be missing
     * some values).
     * @param pluginContext has list of VeloxActions defined
     * @param pluginAction this action will typically have missing placeholderValue or outputVeloxField
     * @return VeloxActionPluginResult indicating the result of the operation
     * @throws ServerException
     * @throws RemoteException
     */
    public VeloxActionPluginResult promptForPlaceholder(RemoteServerPluginContext pluginContext, VeloxRulePluginAction pluginAction) throws ServerException, RemoteException;

    /**
     * Get fully formatted sentence with all action details applied to it
     *
     * @param contextBuilder
     * @param veloxOnSaveAction
     * @return fully formatted sentence with all action details applied to it
     * @throws ServerException
     * @throws RemoteException
     */
    @Deprecated
    ActionSentenceFragment getCurrentActionSentenceFragment(ServerPluginContextBuilder contextBuilder, VeloxOnSaveAction veloxOnSaveAction) throws ServerException, RemoteException;

    /**
     * Get fully formatted sentence with all action details applied to it
     *
     * @param contextBuilder
     * @param veloxAction
     * @return fully formatted sentence with all action details applied to it
     * @throws ServerException
     * @throws RemoteException
     */
    public ActionSentenceFragment getCurrentActionSentenceFragment(ServerPluginContextBuilder contextBuilder, VeloxRuleAction veloxAction) throws ServerException, RemoteException;

    /**
     * Get fully formatted sentence with all action details applied to it
     *
     * @param pluginContext
     * @param veloxOnSaveAction
     * @return fully formatted sentence with all action details applied to it
     * @throws ServerException
     * @throws RemoteException
     */
    @Deprecated
    ActionSentenceFragment getCurrentActionSentenceFragment(RemoteServerPluginContext pluginContext, VeloxOnSaveAction veloxOnSaveAction) throws ServerException, RemoteException;

    /**
     * Get fully formatted sentence with all action details applied to it
     *
     * @param pluginContext
     * @param veloxAction
     * @return fully formatted sentence with all action details applied to it
     * @throws ServerException
     * @throws RemoteException
     */
    public ActionSentenceFragment getCurrentActionSentenceFragment(RemoteServerPluginContext pluginContext, VeloxRuleAction veloxAction) throws ServerException, RemoteException;

    /**
     * This function validates all actions associate with velox rule.
     * @param veloxOnSaveRule
     * @param user
     * @return map of validation errors
     * @throws ServerException
     * @throws RemoteException
     */
    @Deprecated
    Map<VeloxOnSaveAction, List<String>> validateRuleActions(VeloxOnSaveRule veloxOnSaveRule, User user) throws ServerException, RemoteException;
    /**
     * This function tests the validity of Rule Terms.
     * @param rule
     * @param user
     * @return map of validation errors
     * @throws ServerException
     * @throws RemoteException
     */
    @Deprecated
    Map<VeloxRuleTerm, List<String>> validateRuleTerms(VeloxOnSaveRule rule, User user) throws ServerException, RemoteException;

    /**
     * This function validates all actions associate with velox rule.
     * @param rule
     * @param user
     * @return map of validation errors
     * @throws ServerException
     * @throws RemoteException
     */
    public Map<VeloxRuleAction, List<String>> validateRuleActions(VeloxRule rule, User user) throws ServerException, RemoteException;

    /**
     * This function tests the validity of Rule Terms.
     * @param rule
     * @param user
     * @return map of validation errors
     * @throws ServerException
     * @throws RemoteException
     */
    public Map<VeloxRuleTerm, List<String>> validateRuleTerms(VeloxRule rule, User user) throws ServerException, RemoteException;

    /**
     * This function tests the validity of Rule Terms.
     * @param rule
     * @param templateExperiment
     * @param user
     * @return map of validation errors
     * @throws ServerException
     * @throws RemoteException
     */
    public Map<VeloxRuleTerm, List<String>> validateRuleTerms(VeloxElnRule rule, TemplateExperiment templateExperiment, User user) throws ServerException, RemoteException;

    /**
     * This method checks if any velox rules are affected by entity type changes and returns
     * user friendly message.
     * @param user
     * @return message
     * @throws ServerException
     * @throws RemoteException
     */
    @Deprecated
    List<String> getRulesAffectedByTypeChanges(User user) throws ServerException, RemoteException;

    /**
     * Returns extra action details.
     * @param action
     * @param elnRule
     * @param templateExperiment
     * @param callback
     * @param user
     * @return plugin result
     * @throws ServerException
     * @throws RemoteException
     */
    public VeloxActionPluginResult getAdditionalElnActionDetails(VeloxElnPluginAction action, VeloxElnRule elnRule,
            TemplateExperiment templateExperiment, ClientCallbackRMI callback, User user) throws ServerException, RemoteException;

    /**
     * This method returns a list of Velox rule actions (VeloxElnPluginAction).
     * @param veloxRule
     * @param user
     * @return List of possible actions for ELN rule
     * @throws ServerException
     * @throws RemoteException
     */
    public List<VeloxElnPluginAction> getPossibleElnRuleActions(VeloxElnRule veloxRule, User user) throws ServerException, RemoteException;

    /**
     * This method returns a list of Velox rule action strings corresponding to possible actions in Velox rule.
     * @param veloxRule
     * @param user
     * @return List of ActionSentenceFragment's for ELN rule
     * @throws ServerException
     * @throws RemoteException
     */
    public List<ActionSentenceFragment> getPossibleElnActionSentenceFragments(VeloxElnRule veloxRule, User user)
            throws ServerException, RemoteException;

    /**
     * Allows user to set a particular action placeholder value.
     * @param contextBuilder
     * @param elnPluginAction
     * @return result of plugin action
     * @throws RemoteException
     */
    public VeloxActionPluginResult promptForElnPlaceholder(ServerPluginContextBuilder contextBuilder, VeloxElnPluginAction elnPluginAction)
            throws ServerException, RemoteException;

    /**
     * Allows user to set a particular action placeholder value.
     *
     * Prompt for placeholder value in an already-existing action whose details have already been defined (but which may be missing
     * some values).
     * @param pluginContext has list of actions defined
     * @param elnPluginAction this action will typically have missing placeholderValue or outputVeloxField
     * @return result of plugin action
     * @throws ServerException
     * @throws RemoteException
     */
    public VeloxActionPluginResult promptForElnPlaceholder(RemoteServerPluginContext pluginContext, VeloxElnPluginAction elnPluginAction)
            throws ServerException, RemoteException;

    /**
     * Get fully formatted sentence with all action details applied to it
     * @param contextBuilder
     * @param action
     * @return ActionSentenceFragment
     * @throws ServerException
     * @throws RemoteException
     */
    public ActionSentenceFragment getCurrentElnActionSentenceFragment(ServerPluginContextBuilder contextBuilder, VeloxElnAction action) throws ServerException, RemoteException;

    /**
     * Returns a fully formatted sentence with all action details applied to it.
     *
     * @param remoteServerPluginContext
     * @param action
     * @return fully formatted sentence with all action details applied to it
     * @throws ServerException
     * @throws RemoteException
     */
    public ActionSentenceFragment getCurrentElnActionSentenceFragment(RemoteServerPluginContext remoteServerPluginContext, VeloxElnAction action)
            throws ServerException, RemoteException;

    /**
     * This function validates all actions associate with velox rule.
     * @param elnRule
     * @param templateExperiment
     * @param user
     * @return map of validation errors
     * @throws ServerException
     * @throws RemoteException
     */
    public Map<VeloxElnAction, List<String>> validateElnRuleActions(VeloxElnRule elnRule, TemplateExperiment templateExperiment, User user) throws ServerException, RemoteException;

    /**
     * This method returns a list of rules, stored in the Velox server.
     *
     * @return list of ELN rules
     * @throws RemoteException
     */
    public List<VeloxElnRule> getVeloxElnRules(User currentUser) throws ServerException, RemoteException;

    /**
     * This method returns the latest version of each ELN rule stored in the Velox server.
     *
     * @return list of ELN rules
     * @throws RemoteException
     */
    public List<VeloxElnRule> getLatestVeloxElnRules(User currentUser) throws ServerException, RemoteException;

    /**
     * This method returns a list of ELN rules with the given GUIDs, stored in the Velox server.
     *
     * @return list of ELN rules
     * @throws RemoteException
     */
    List<VeloxElnRule> getVeloxElnRules(Collection<String> veloxElnRuleGuids, User currentUser) throws ServerException, RemoteException;

    /**
     * Gets estimated cost for every rule for current period
     */
    Map<String, Long> getCostPerRuleForCurrentPeriod(User currentUser) throws ServerException, RemoteException;

    /**
     * Gets estimated total cost of rules execution for current period
     */
    public Long getTotalRuleCostForCurrentPeriod(User currentUser) throws ServerException, RemoteException;
}
