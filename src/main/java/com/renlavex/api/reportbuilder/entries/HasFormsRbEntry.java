package com.renlavex.api.reportbuilder.entries;

import com.renlavex.api.reportbuilder.shared.RbForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class represents a {@link RbEntry} that has form definitions specified for it
 */
public abstract class HasFormsRbEntry extends HasFieldsRbEntry {
    private static final long serialVersionUID = 8003711293182903490L;

    // Map of lowercased form name to the form definition it refers to
    protected Map<String, RbForm> formByName;

    /**
     * Default constructor
     *
     * Creates a basic entry object with no attributes set
     */
    protected HasFormsRbEntry() {
        // nothing to do
    }

    /**
     * Copy constructor
     *
     * Initializes a copy of the provided entry object
     * @param entryToCopy the object to copy
     * @param includeDataContext whether or not the entry data context should be copied
     */
    public HasFormsRbEntry(HasFormsRbEntry entryToCopy, boolean includeDataContext) {
        super(entryToCopy, includeDataContext);
    }

    /**
     * Builder constructor
     *
     * Initializes an entry object using the specified builder
     * @param builder the builder object
     */
    protected HasFormsRbEntry(HasFormsRbEntryBuilder<?> builder) {
        super(builder);
        // The map is taken by reference, and its keys must be lowercased for getFormDefinition to
        // find them.
        this.formByName = builder.formByName;
    }

    /**
     * Returns a list of the form definitions associated with the entry
     * @return a list of the form definitions associated with the entry
     */
    public List<RbForm> getFormDefinitionList() {
        List<RbForm> formDefs = new ArrayList<>();
        if (formByName != null) {
            formDefs.addAll(formByName.values());
        }
        return formDefs;
    }

    /**
     * Returns the form definition with the matching form name, if any
     * @param formName the form name of the form definition to retrieve
     * @return the form definition with the matching form name, or null if none exists
     */
    public RbForm getFormDefinition(String formName) {
        RbForm form = null;
        // Blank names return null without a lookup. Note that removeFormDefinition does no blank
        // check.
        if (formName != null && !formName.trim().equals("")) {
            if (formByName != null) {
                String formNameLowercase = formName.toLowerCase();
                form = formByName.get(formNameLowercase);
            }
        }
        return form;
    }

    /**
     * Sets the existing list of form definitions in this entry to contain exactly the form definitions in the given list
     * @param formList list of form definitions to set
     */
    public void setFormDefinitionList(List<RbForm> formList) {
        formByName = null;
        if (formList != null) {
            formByName = new HashMap<>();
            for (RbForm form : formList) {
                // A null form in the list throws a NullPointerException; a null name is stored
                // under a null key.
                String formName = form.getFormName();
                String formNameLowercase = formName != null ? formName.toLowerCase() : null;
                // Names that differ only in case collide, and the later form wins.
                formByName.put(formNameLowercase, form);
            }
        }
    }

    /**
     * Adds the specified form definition to this entry, or overwrites the existing form definition if one exists with
     * the same form name
     * @param formDef the form definition to add/overwrite
     */
    public void addFormDefinition(RbForm formDef) {
        if (formDef != null) {
            String formName = formDef.getFormName();
            // Forms with a null name are ignored here, unlike in setFormDefinitionList.
            if (formName != null) {
                if (this.formByName == null) {
                    this.formByName = new HashMap<>();
                }
                String formNameLowercase = formName.toLowerCase();
                this.formByName.put(formNameLowercase, formDef);
            }
        }
    }

    /**
     * Removes the form definition with the matching form name, if it exists in the entry
     * @param formName the form name of the form definition to remove
     * @return the removed form definition, or null if no form definition match was found (and thus, none was removed)
     */
    public RbForm removeFormDefinition(String formName) {
        RbForm removed = null;
        if (formName != null && formByName != null) {
            String formNameLowercase = formName.toLowerCase();
            removed = formByName.remove(formNameLowercase);
        }
        return removed;
    }

    /**
     * Same as {@link HasFieldsRbEntry#update(RbEntry, boolean)}, but updates the form definition list as well
     * @param toCopy the entry to copy
     * @param includeDataContext whether or not the entry data context should be copied
     */
    @Override public void update(RbEntry toCopy, boolean includeDataContext) {
        super.update(toCopy, includeDataContext);
        // Forms are rebuilt with the RbForm copy constructor and null forms are dropped, after the
        // field definitions have been copied by the superclass.
        if (toCopy instanceof HasFormsRbEntry hasFormsRbEntry) {
            // deep copy form definition list
            List<RbForm> formsToCopy = hasFormsRbEntry.getFormDefinitionList();
            List<RbForm> copiedForms = new ArrayList<>();
            if (formsToCopy != null) {
                for (RbForm form : formsToCopy) {
                    if (form != null) {
                        copiedForms.add(new RbForm(form));
                    }
                }
            }
            setFormDefinitionList(copiedForms);
        }
    }

    /**
     * A class that allows easy construction of {@link HasFormsRbEntry}'s, including all attributes from all superclasses
     */
    public static abstract class HasFormsRbEntryBuilder<T extends HasFormsRbEntryBuilder<T>> extends
            HasFieldsRbEntry.HasFieldsRbEntryBuilder<T> {
        private Map<String, RbForm> formByName;

        /**
         * Default constructor
         *
         * Initializes an empty builder object
         */
        protected HasFormsRbEntryBuilder() {
            // nothing to do
        }

        /**
         * Sets the form definitions that would be included in the entry constructed with this builder
         * @param formByName map of all form definitions by their form name, lowercased
         * @return this same builder object, to allow for chaining
         */
        public T formByName(Map<String, RbForm> formByName) {
            this.formByName = formByName;
            return getThis();
        }
    }
}
