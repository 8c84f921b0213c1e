package com.renlavex.api.reportbuilder.entries;

import com.renlavex.api.reportbuilder.context.RbStaticTextEntryDataContext;

/**
 * Static HTML text entry model. Also allows for binding a single field to the entry.
 */
public class RbStaticTextEntry extends HasDataTypeFieldRbEntry
{
    /**
     * Bump this if the serialized field layout changes.
     */
    private static final long serialVersionUID = -3228617279537225990L;
    protected String staticHtml;

    protected RbStaticTextEntry() {
        super();
    }

    /**
     * Only the base constructor runs here. update() is what copies staticHtml.
     */
    private RbStaticTextEntry(RbStaticTextEntry entryToCopy, boolean includeContextData) {
        super(entryToCopy, includeContextData);
    }

    private RbStaticTextEntry(RbStaticTextEntryBuilder builder) {
        super(builder);
        this.staticHtml = builder.staticHtml;
    }

    public static RbStaticTextEntryBuilder builder() {
        return new RbStaticTextEntryBuilder();
    }

    @Override
    public RbStaticTextEntryDataContext getDataContext() {
        // The cast holds only if the base class stored an RbStaticTextEntryDataContext; otherwise
        // it throws ClassCastException.
        return (RbStaticTextEntryDataContext)super.getDataContext();
    }

    /**
     * @return The static HTML to display for this entry.
     */
    public String getStaticHtml() {
        return staticHtml;
    }

    /**
     * @return True if static HTML has been specified and is not blank or null,
     * or if no valid data type field binding has been specified.
     */
    public boolean hasStaticHtml() {
        // A whitespace-only string counts the same as null.
        return (staticHtml != null && !staticHtml.trim().equals("")) || !hasValidDataTypeFieldInfo();
    }

    public void setStaticHtml(String staticHtml) {
        this.staticHtml = staticHtml;
    }

    @Override
    public void update(RbEntry toCopy, boolean includeDataContext) {
        // The base and field-binding state are copied first. The HTML is copied only from another
        // static text entry.
        super.update(toCopy, includeDataContext);
        if (toCopy instanceof RbStaticTextEntry) {
            RbStaticTextEntry staticTextEntry = (RbStaticTextEntry)toCopy;
            this.setStaticHtml(staticTextEntry.getStaticHtml());
        }
    }

    @Override
    public RbStaticTextEntry copy(boolean includeContextData) {
        return new RbStaticTextEntry(this, includeContextData);
    }

    /**
     * This extends the data-type-field builder, so the field binding setters are available on this
     * builder too.
     */
    public final static class RbStaticTextEntryBuilder extends HasDataTypeFieldRbEntryBuilder<RbStaticTextEntryBuilder>
    {
        private String staticHtml;

        private RbStaticTextEntryBuilder() {
        }

        public RbStaticTextEntryBuilder staticHtml(String staticHtml) {
            this.staticHtml = staticHtml;
            return this;
        }

        public RbStaticTextEntry build() {
            return new RbStaticTextEntry(this);
        }

        @Override
        protected RbStaticTextEntryBuilder getThis() {
            return this;
        }
    }
}
