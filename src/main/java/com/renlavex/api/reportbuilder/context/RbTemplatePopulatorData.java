package com.renlavex.api.reportbuilder.context;

import com.renlavex.api.reportbuilder.shared.RbTemplate;

import java.io.Serializable;

/**
 * This class contains data required for report template populators to be populated
 */
public class RbTemplatePopulatorData implements Serializable {
    protected RbDataContext rbDataContext;
    protected RbTemplate rbTemplate;

    /**
     * Either argument may be null; nothing here validates them.
     */
    public RbTemplatePopulatorData(RbTemplate rbTemplate, RbDataContext rbDataContext) {
        this.rbDataContext = rbDataContext;
        this.rbTemplate = rbTemplate;
    }

    /**
     * Copy constructor. Initializes an exact copy of the provided report template populator data container
     * @param original the report template populator data container to copy
     */
    public RbTemplatePopulatorData(RbTemplatePopulatorData original) {
        this.rbDataContext = original.rbDataContext;
        this.rbTemplate = original.rbTemplate;
    }

    /**
     * Returns the data context associated with this populator data container
     * @return The data context
     */
    public RbDataContext getRbDataContext() {
        return rbDataContext;
    }

    /**
     * Returns the template associated with this populator data container
     * @return The template
     */
    public RbTemplate getRbTemplate() {
        return rbTemplate;
    }
}
