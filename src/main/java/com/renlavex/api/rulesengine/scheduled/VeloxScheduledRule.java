/*
 * Extends VeloxRule with schedule details and a system report name, and each public constructor
 * fixes the rule type to Scheduled. copy() goes through the private copy constructor. That
 * constructor copies the base fields through VeloxRule's copy constructor and gives the copy its
 * own RuleScheduleDetails, so a copy's schedule can be edited without touching the source rule.
 */
package com.renlavex.api.rulesengine.scheduled;

import com.renlavex.api.rulesengine.VeloxRule;
import com.renlavex.api.rulesengine.VeloxRuleAction;
import com.renlavex.api.rulesengine.VeloxRuleBase;
import com.renlavex.api.rulesengine.terms.VeloxRuleTerm;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

/**
 * The Lombok constructor covers only this class's two fields and does not set the rule type; it is
 * private, so callers use the constructors below.
 */
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
public class VeloxScheduledRule extends VeloxRule implements Serializable {
    
    private RuleScheduleDetails ruleScheduleDetails;
    private String systemReportName;
    
    public VeloxScheduledRule(String veloxRuleName, String dataTypeName, VeloxRuleTerm veloxRuleTerm, RuleScheduleDetails ruleSchedule, String systemReportName) {
        super(veloxRuleName, dataTypeName, veloxRuleTerm, VeloxRuleBase.RuleType.Scheduled);
        this.ruleScheduleDetails = ruleSchedule;
        this.systemReportName = systemReportName;
    }
    
    public VeloxScheduledRule(String veloxRuleName, String dataTypeName, VeloxRuleTerm veloxRuleTerm,
			List<VeloxRuleAction> veloxActionList, RuleScheduleDetails ruleSchedule, String systemReportName) {
        super(veloxRuleName, dataTypeName, veloxRuleTerm, VeloxRuleBase.RuleType.Scheduled, veloxActionList);
        this.ruleScheduleDetails = ruleSchedule;
        this.systemReportName = systemReportName;
    }
    
    /**
     * The report name String is shared, while the schedule details are copied through
     * RuleScheduleDetails.copy(); a null value stays null.
     */
    private VeloxScheduledRule(VeloxScheduledRule veloxScheduledRule) {
        super(veloxScheduledRule);
        this.systemReportName = veloxScheduledRule.getSystemReportName();
        if (veloxScheduledRule.getRuleScheduleDetails() != null) {
        	this.ruleScheduleDetails = veloxScheduledRule.getRuleScheduleDetails().copy();
        }
    }
    
    /**
     * Leaves every field unset except the rule type, which still has to be Scheduled.
     */
    public VeloxScheduledRule() {
        this.ruleType = VeloxRuleBase.RuleType.Scheduled;
    }
    
    @Override
    public String toString() {
        // Appends only the non-null identifying fields, each followed by a comma and space, and
        // always ends with isActive; schedule details are not printed.
        return "VeloxScheduledRule [" +
                (veloxRuleGuid != null ? "veloxRuleGuid=" + veloxRuleGuid + ", " : "") +
                (veloxRuleName != null ? "veloxRuleName=" + veloxRuleName + ", " : "") +
                (dataTypeName != null ? "dataTypeName=" + dataTypeName + ", " : "") +
                (systemReportName != null ? "systemReportName=" + systemReportName + ", " : "") +
                "isActive=" + isActive + "]";
    }
    
    @Override
    public VeloxScheduledRule copy() {
        return new VeloxScheduledRule(this);
    }
}
