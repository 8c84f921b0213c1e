/*
 * Holds a plugin path for a report entry and creates instances either through a fluent builder or
 * by copying another entry. build() hands the builder's pluginPath to the private constructor once
 * super(builder) has run. update runs the superclass update and then copies the path only when the
 * source is a plugin entry. copy(includeContextData) returns a new instance through the private
 * copy constructor.
 */
package com.renlavex.api.reportbuilder.entries;

import com.renlavex.api.reportbuilder.context.RbPluginEntryDataContext;

/**
 * Plugin entry model, referencing a plugin by its path.
 */
public class RbPluginEntry extends RbEntry
{
    private static final long serialVersionUID = 7139454302713468910L;
    /**
     * Stored as given, with no check, and null when never set.
     */
    protected String pluginPath;

    protected RbPluginEntry() {
        super();
    }

    private RbPluginEntry(RbPluginEntry entryToCopy, boolean includeContextData) {
        super(entryToCopy, includeContextData);
    }

    private RbPluginEntry(RbPluginEntryBuilder builder) {
        super(builder);
        this.pluginPath = builder.pluginPath;
    }

    public static RbPluginEntryBuilder builder() {
        return new RbPluginEntryBuilder();
    }

    /**
     * The cast throws ClassCastException if the superclass holds a context of any other type.
     */
    @Override
    public RbPluginEntryDataContext getDataContext() {
        return (RbPluginEntryDataContext)super.getDataContext();
    }

    public String getPluginPath() {
        return pluginPath;
    }

    public void setPluginPath(String pluginPath) {
        this.pluginPath = pluginPath;
    }

    @Override
    public void update(RbEntry toCopy, boolean includeContextData) {
        super.update(toCopy, includeContextData);
        // An entry of another type gets only the superclass update, so the path here is kept.
        if (toCopy instanceof RbPluginEntry) {
            RbPluginEntry pluginEntry = (RbPluginEntry)toCopy;
            this.setPluginPath(pluginEntry.getPluginPath());
        }
    }

    @Override
    public RbPluginEntry copy(boolean includeContextData) {
        return new RbPluginEntry(this, includeContextData);
    }

    public final static class RbPluginEntryBuilder extends RbEntryBuilder<RbPluginEntryBuilder>
    {
        private String pluginPath;

        private RbPluginEntryBuilder() {
        }

        public RbPluginEntryBuilder pluginPath(String pluginPath) {
            this.pluginPath = pluginPath;
            return this;
        }

        public RbPluginEntry build() {
            return new RbPluginEntry(this);
        }

        @Override
        protected RbPluginEntryBuilder getThis() {
            return this;
        }
    }
}
