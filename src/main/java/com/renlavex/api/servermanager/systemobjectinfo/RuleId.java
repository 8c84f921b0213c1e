/*
 * Identifies a rule by its GUID string; Lombok supplies accessors, a builder and equality over
 * that GUID.
 */
package com.renlavex.api.servermanager.systemobjectinfo;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@EqualsAndHashCode
public class RuleId implements SystemObjectId {
    private String ruleGuid;

    @Override
    public String toString() {
        // A GUID of "r1" renders as "Rule r1".
        return "Rule " + ruleGuid;
    }
}
