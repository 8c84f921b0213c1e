package com.renlavex.api.reportbuilder.context;

import com.renlavex.api.reportbuilder.enums.RbEntryType;

/**
 * This class represents the data context for page number entries
 */
public class RbPageNumberEntryDataContext extends RbEntryDataContext {
    /**
     * The fixed identifier keeps serialized page number contexts readable while the class shape
     * stays compatible.
     */
    private static final long serialVersionUID = -7695303025309855135L;

    /**
     * Default constructor. Initializes an empty page number data context
     */
    public RbPageNumberEntryDataContext() {
        // The entry type is always PAGE_NUMBERER; callers cannot choose another type for this
        // context.
        super(RbEntryType.PAGE_NUMBERER);
    }

    /**
     * Copy constructor. Initializes an exact copy of the provided page number data context
     * @param contextToCopy the data context to copy
     */
    private RbPageNumberEntryDataContext(RbPageNumberEntryDataContext contextToCopy) {
        super(contextToCopy);
    }

    /**
     * Page number entries carry no data, so this always returns false
     * @return false
     */
    @Override public boolean hasData() {
        return false;
    }

    /**
     * Returns an exact copy of this page number entry data context
     * @return an exact copy of this page number entry data context
     */
    @Override public RbPageNumberEntryDataContext copy() {
        // The copy is built through the private copy constructor, so copy() is the only way to
        // duplicate this context from outside.
        return new RbPageNumberEntryDataContext(this);
    }
}
