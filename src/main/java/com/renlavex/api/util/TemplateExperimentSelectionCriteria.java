/*
 * Wraps one set of Long template ids, filled through a builder. Lombok's equals and hashCode
 * compare instances by that set alone.
 */
package com.renlavex.api.util;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Set;

@Getter
@Setter
@EqualsAndHashCode
public class TemplateExperimentSelectionCriteria implements Serializable {

    /**
     * Stored as given, so editing the set after build() also changes this object's equals and
     * hashCode results.
     */
    private Set<Long> templateIdWhiteList;

    TemplateExperimentSelectionCriteria (final Set<Long> templateIdWhiteList) {
        this.templateIdWhiteList = templateIdWhiteList;
    }

    public static TemplateExperimentSelectionCriteriaBuilder builder(){
        return new TemplateExperimentSelectionCriteriaBuilder();
    }

    public static class TemplateExperimentSelectionCriteriaBuilder {
        private Set<Long> templateIdWhiteList;
        TemplateExperimentSelectionCriteriaBuilder() {
        }

        public TemplateExperimentSelectionCriteria.TemplateExperimentSelectionCriteriaBuilder templateIdWhiteList (final Set<Long> templateIdWhiteList) {
            this.templateIdWhiteList = templateIdWhiteList;
            return this;
        }

        /**
         * A builder that was never given a set yields a null whitelist, and two such instances
         * compare equal.
         */
        public TemplateExperimentSelectionCriteria build () { return new TemplateExperimentSelectionCriteria(this.templateIdWhiteList); }

        @Override
        public String toString () {
            return "TemplateExperimentSelectionCriteria.TemplateExperimentSelectionCriteriaBuilder(templateIdWhiteList="
                    + this.templateIdWhiteList + ")";
        }
    }
}
