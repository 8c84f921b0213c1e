package com.renlavex.api.reportbuilder.context;

import com.renlavex.api.reportbuilder.enums.RbEntryType;

/**
 * This class represents the data context for static text entries
 */
public class RbStaticTextEntryDataContext extends RbEntryRecordDataContext {
    private static final long serialVersionUID = 7399084138115539293L;

    /**
     * Default constructor. Initializes an empty static text data context with no record ID
     */
    public RbStaticTextEntryDataContext() {
        // The (Long) cast picks the record ID constructor; a bare null would also match the copy
        // constructor and would not compile.
        this((Long) null);
    }

    /**
     * Copy constructor. Initializes an exact copy of the provided static text data context
     * @param contextToCopy the data context to copy
     */
    public RbStaticTextEntryDataContext(RbStaticTextEntryDataContext contextToCopy) {
        // Unlike the other contexts, this copy constructor is public, so callers may copy directly
        // as well as through copy().
        super(contextToCopy);
    }

    /**
     * Constructor that allows initializing a static text data context with the specified record ID
     * @param dataRecordId the ID of the data record referenced by the data context
     */
    public RbStaticTextEntryDataContext(Long dataRecordId) {
        // The entry type is always STATIC_TEXT; a null record ID means no record is referenced.
        super(RbEntryType.STATIC_TEXT, dataRecordId);
    }

    /**
     * Returns an exact copy of this static text data context
     * @return an exact copy of this static text data context
     */
    @Override public RbStaticTextEntryDataContext copy() {
        return new RbStaticTextEntryDataContext(this);
    }
}
