package com.renlavex.api.rulesengine;

import com.renlavex.api.rulesengine.components.VeloxType;

import java.io.Serializable;

/**
 * Represents rule, plus action
 */
public class VeloxRuleContextBase<T extends VeloxRuleBase> implements Serializable {

    protected T veloxRuleBase;
    protected VeloxActionBase veloxActionBase;

    /**
     * Constructor for rule context
     * 
     * @param veloxRule
     *            VeloxRule
     * @param veloxAction
     *            Action that should be performed.
     */
    public VeloxRuleContextBase(T veloxRule, VeloxActionBase veloxAction) {
        // Both references are stored as given, with no null check or copy.
        this.veloxRuleBase = veloxRule;
        this.veloxActionBase = veloxAction;
    }

    /**
     * Returns a rule object
     * 
     * @return Rule object
     */
    public T getVeloxRule() {
        return veloxRuleBase;
    }

    /**
     * Gets VeloxType for VeloxField in action
     * 
     * @param fieldName
     *            VeloxField field name
     * @return VeloxType for the veloxField with the supplied name in the action
     */
    public VeloxType getVeloxType(String fieldName) {
        // This and getActionDetail delegate to the action, so the action given to the constructor
        // must be non-null.
        return veloxActionBase.getVeloxType(fieldName);
    }

    /**
     * Returns a description of specific plug-in action
     * 
     * @param dataField
     *            Field name for which the action detail should be returned.
     * @return Description of specific plug-in action
     */
    public String getActionDetail(String dataField) {
        return veloxActionBase.getActionDetail(dataField);
    }
}
