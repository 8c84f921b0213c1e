/*
 * Base for entry data contexts whose data is a set of record IDs. hasData depends on the set being
 * non-null and non-empty.
 */
package com.renlavex.api.reportbuilder.context;

import com.renlavex.api.reportbuilder.enums.RbEntryType;

import java.util.HashSet;
import java.util.Set;

public abstract class HasRecordsDataContext extends RbEntryDataContext {
	private static final long serialVersionUID = 205506606861092540L;

	protected Set<Long> recordIds;

	public HasRecordsDataContext() {
		this(null, null);
	}

	/**
	 * The copy gets its own HashSet, so adding IDs to or removing IDs from the copy leaves the
	 * original's set unchanged. A null set stays null.
	 */
	public HasRecordsDataContext(HasRecordsDataContext contextToCopy) {
		super(contextToCopy);
		Set<Long> recordIds = contextToCopy.getRecordIds();
		setRecordIds(recordIds != null ? new HashSet<Long>(recordIds) : null);
	}

	public HasRecordsDataContext(RbEntryType entryType, Set<Long> recordIds) {
		super(entryType);
		setRecordIds(recordIds);
	}

	public Set<Long> getRecordIds() {
		return recordIds;
	}

	@Override
	public boolean hasData() {
		return hasRecordIds();
	}

	/**
	 * An empty set counts the same as a null set, so a context with zero IDs reports no data.
	 */
	public boolean hasRecordIds() {
		return recordIds != null && !recordIds.isEmpty();
	}

	public void setRecordIds(Set<Long> recordIds) {
		this.recordIds = recordIds;
	}
}
