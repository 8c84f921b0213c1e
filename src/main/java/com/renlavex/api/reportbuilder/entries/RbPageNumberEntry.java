/*
 * Holds the page number format for a report entry and creates instances either through a fluent
 * builder or by copying. The builder stores the format, and build() passes the builder to the
 * private constructor, which takes the format once super(builder) has run.
 * copy(includeContextData) returns a new instance through the private copy constructor. update
 * first runs the superclass update and then copies the format only when the source is also a page
 * number entry.
 */
package com.renlavex.api.reportbuilder.entries;

import com.renlavex.api.reportbuilder.context.RbPageNumberEntryDataContext;
import com.renlavex.api.reportbuilder.enums.RbPageNumberFormatType;

/**
 * Used to display the current page number in a given format.
 */
public class RbPageNumberEntry extends RbEntry
{
    private static final long serialVersionUID = 2581468988667351998L;
    /**
     * Left null by the no-arg constructor, and also by a builder whose pageNumberFormatType method
     * was never called.
     */
    protected RbPageNumberFormatType pageNumberFormatType;

    protected RbPageNumberEntry() {
        super();
    }

    private RbPageNumberEntry(RbPageNumberEntry reportEntryToCopy, boolean includeContextData) {
        super(reportEntryToCopy, includeContextData);
    }

    private RbPageNumberEntry(RbPageNumberEntryBuilder builder) {
        super(builder);
        // The format is taken as given, with no check for null.
        this.pageNumberFormatType = builder.pageNumberFormatType;
    }

    public static RbPageNumberEntryBuilder builder() {
        return new RbPageNumberEntryBuilder();
    }

    /**
     * The cast throws ClassCastException if the superclass holds a data context of any other type.
     */
    @Override
    public RbPageNumberEntryDataContext getDataContext() {
        return (RbPageNumberEntryDataContext)super.getDataContext();
    }

    public RbPageNumberFormatType getPageNumberFormat() {
        return pageNumberFormatType;
    }

    public void setPageNumberFormat(RbPageNumberFormatType pageNumberFormatType) {
        this.pageNumberFormatType = pageNumberFormatType;
    }

    @Override
    public void update(RbEntry toCopy, boolean includeContextData) {
        super.update(toCopy, includeContextData);
        // An entry of another type still goes through super.update but leaves the format here
        // unchanged.
        if (toCopy instanceof RbPageNumberEntry) {
            RbPageNumberEntry pageNumberEntry = (RbPageNumberEntry)toCopy;
            this.setPageNumberFormat(pageNumberEntry.getPageNumberFormat());
        }
    }

    @Override
    public RbPageNumberEntry copy(boolean includeContextData) {
        return new RbPageNumberEntry(this, includeContextData);
    }

    /**
     * Collects the format for build(). getThis returns this builder typed as the type parameter
     * given to RbEntryBuilder.
     */
    public final static class RbPageNumberEntryBuilder extends RbEntryBuilder<RbPageNumberEntryBuilder>
    {
        private RbPageNumberFormatType pageNumberFormatType;

        private RbPageNumberEntryBuilder() {
        }

        public RbPageNumberEntryBuilder pageNumberFormatType(RbPageNumberFormatType pageNumberFormatType) {
            this.pageNumberFormatType = pageNumberFormatType;
            return this;
        }

        public RbPageNumberEntry build() {
            return new RbPageNumberEntry(this);
        }

        @Override
        protected RbPageNumberEntryBuilder getThis() {
            return this;
        }
    }
}
