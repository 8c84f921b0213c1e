package com.renlavex.api.reportbuilder.context;

import com.renlavex.api.reportbuilder.enums.RbEntryType;

import java.util.Set;

/**
 * This class represents the data context for table view entries
 */
public class RbTableEntryDataContext extends HasRecordsDataContext {
    private static final long serialVersionUID = 2802990484810894994L;

    /**
     * Default constructor. Initializes an empty table view data context with no record IDs
     */
    public RbTableEntryDataContext() {
        // The (Set<Long>) cast picks the record ID constructor over the copy constructor, which
        // would otherwise make a null argument ambiguous.
        this((Set<Long>) null);
    }

    /**
     * Copy constructor. Initializes an exact copy of the provided table view data context
     * @param contextToCopy the data context to copy
     */
    private RbTableEntryDataContext(RbTableEntryDataContext contextToCopy) {
        super(contextToCopy);
    }

    /**
     * Constructor that initializes a table view data context with the specified record IDs
     * @param recordIds the IDs of the data records included in the table
     */
    public RbTableEntryDataContext(Set<Long> recordIds) {
        // The entry type is always TABLE_VIEW; the record ID set may be null.
        super(RbEntryType.TABLE_VIEW, recordIds);
    }

    /**
     * Returns an exact copy of this table view data context
     * @return an exact copy of this table view data context
     */
    @Override public RbTableEntryDataContext copy() {
        return new RbTableEntryDataContext(this);
    }
}
