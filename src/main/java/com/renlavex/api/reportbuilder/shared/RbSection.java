/*
 * A report section that holds the entry map inherited from HasRbEntryList plus an id, an index and
 * a template flag. Instances come either from the builder, which assigns the entry map directly,
 * or from copy. copy hands entry copying and the includeContextData flag to the superclass
 * constructor, then copies the three section fields.
 */
package com.renlavex.api.reportbuilder.shared;

import com.renlavex.api.reportbuilder.entries.HasRbEntryList;
import com.renlavex.api.reportbuilder.entries.RbEntry;

import java.util.Map;

public class RbSection extends HasRbEntryList {
    private static final long serialVersionUID = 2844823916499064947L;

    protected Long sectionId;
    protected int sectionIndex;
    protected boolean isCreatedInTemplate;

    protected RbSection() {
        super();
    }

    /**
     * The three section fields are copied whatever includeContextData is; only the superclass
     * decides what that flag affects.
     */
    private RbSection(RbSection sectionToCopy, boolean includeContextData) {
        super(sectionToCopy, includeContextData);

        setSectionId(sectionToCopy.getSectionId());
        setSectionIndex(sectionToCopy.getSectionIndex());
        setCreatedInTemplate(sectionToCopy.isCreatedInTemplate());
    }

    /**
     * The implicit superclass no-arg constructor runs first. The builder's map is then assigned as
     * is, without copying, and it is null if the builder never set it.
     */
    private RbSection(RbSectionBuilder builder) {
        entryById = builder.entryById;
        setSectionId(builder.sectionId);
        setSectionIndex(builder.sectionIndex);
        setCreatedInTemplate(builder.isCreatedInTemplate);
    }

    public static RbSectionBuilder builder() {
        return new RbSectionBuilder();
    }

    public Long getSectionId() {
        return sectionId;
    }

    public int getSectionIndex() {
        return sectionIndex;
    }

    public boolean isCreatedInTemplate() {
        return isCreatedInTemplate;
    }

    public void setSectionId(Long sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    public void setCreatedInTemplate(boolean isCreatedInTemplate) {
        this.isCreatedInTemplate = isCreatedInTemplate;
    }

    public RbSection copy(boolean includeContextData) {
        return new RbSection(this, includeContextData);
    }

    /**
     * Fields left unset build a section with a null id, index 0 and the template flag false.
     */
    public static final class RbSectionBuilder {
        private Map<String, RbEntry> entryById;
        private Long sectionId;
        private int sectionIndex;
        private boolean isCreatedInTemplate;

        private RbSectionBuilder() {
        }

        public RbSectionBuilder entryById(Map<String, RbEntry> entryById) {
            this.entryById = entryById;
            return this;
        }

        public RbSectionBuilder sectionId(Long sectionId) {
            this.sectionId = sectionId;
            return this;
        }

        public RbSectionBuilder sectionIndex(int sectionIndex) {
            this.sectionIndex = sectionIndex;
            return this;
        }

        public RbSectionBuilder isCreatedInTemplate(boolean isCreatedInTemplate) {
            this.isCreatedInTemplate = isCreatedInTemplate;
            return this;
        }

        public RbSection build() {
            return new RbSection(this);
        }
    }
}
