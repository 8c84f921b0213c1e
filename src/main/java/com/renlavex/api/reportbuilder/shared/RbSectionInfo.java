/*
 * Snapshot of a section's id and index only, without entries or the template flag. It can be built
 * from an RbSection, from another info or through its builder.
 */
package com.renlavex.api.reportbuilder.shared;

import java.io.Serializable;

public class RbSectionInfo implements Serializable {
    private static final long serialVersionUID = 8982995162696402193L;

    protected Long sectionId;
    protected int sectionIndex;

    protected RbSectionInfo() {
        super();
    }

    /**
     * Copies only id and index from the section; a null section throws.
     */
    public RbSectionInfo(RbSection sectionToCopy) {
        this();
        setSectionId(sectionToCopy.getSectionId());
        setSectionIndex(sectionToCopy.getSectionIndex());
    }

    public RbSectionInfo(RbSectionInfo sectionInfoToCopy) {
        this();
        setSectionId(sectionInfoToCopy.getSectionId());
        setSectionIndex(sectionInfoToCopy.getSectionIndex());
    }

    /**
     * A builder left untouched gives a null id and index 0.
     */
    private RbSectionInfo(RbSectionInfoBuilder builder) {
        setSectionId(builder.sectionId);
        setSectionIndex(builder.sectionIndex);
    }

    public static RbSectionInfoBuilder builder() {
        return new RbSectionInfoBuilder();
    }

    public Long getSectionId() {
        return sectionId;
    }

    public int getSectionIndex() {
        return sectionIndex;
    }

    public void setSectionId(Long sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    public static final class RbSectionInfoBuilder {
        private Long sectionId;
        private int sectionIndex;

        private RbSectionInfoBuilder() {
        }

        public RbSectionInfoBuilder sectionId(Long sectionId) {
            this.sectionId = sectionId;
            return this;
        }

        public RbSectionInfoBuilder sectionIndex(int sectionIndex) {
            this.sectionIndex = sectionIndex;
            return this;
        }

        public RbSectionInfo build() {
            return new RbSectionInfo(this);
        }
    }
}
