package com.renlavex.api.reportbuilder.context;

import com.renlavex.api.reportbuilder.enums.RbEntryType;

/**
 * This class represents the data context for plugin entries
 */
public class RbPluginEntryDataContext extends HasHtmlDataContext {
    private static final long serialVersionUID = 2552404182222657547L;

    /**
     * Default constructor. Initializes an empty plugin data context with no HTML
     */
    public RbPluginEntryDataContext() {
        // The (String) cast is needed because a bare null would also match the private copy
        // constructor and make the call ambiguous.
        this((String) null);
    }

    /**
     * Copy constructor. Initializes an exact copy of the provided plugin data context
     * @param contextToCopy the data context to copy
     */
    private RbPluginEntryDataContext(RbPluginEntryDataContext contextToCopy) {
        super(contextToCopy);
    }

    /**
     * Constructor that initializes a plugin data context with the specified HTML
     * @param html custom, plugin-defined HTML
     */
    public RbPluginEntryDataContext(String html) {
        // The entry type is always PLUGIN; only the HTML varies, and it may be null.
        super(RbEntryType.PLUGIN, html);
    }

    /**
     * Returns an exact copy of this plugin data context
     * @return an exact copy of this plugin data context
     */
    @Override public RbPluginEntryDataContext copy() {
        // The private copy constructor is reached only through this method.
        return new RbPluginEntryDataContext(this);
    }
}
