package com.renlavex.api.rulesengine;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.EnumSet;

/**
 * Contains Rule Query Criteria. 
 */
@Builder
public class VeloxRuleQueryCriteria implements Serializable {
    /**
     * Rule types
     */
    @Getter
    @Setter
    private EnumSet<VeloxRuleBase.RuleType> ruleTypes;
    /**
     * Is template rule
     */
    @Getter
    @Setter
    private Boolean isTemplate;
    /**
     * Is active rule
     */
    @Getter
    @Setter
    private Boolean isActive;
    
}
