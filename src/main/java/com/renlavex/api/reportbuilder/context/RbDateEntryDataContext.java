/*
 * Date entry data context holding at most one record ID, with the entry type always DATE.
 */
package com.renlavex.api.reportbuilder.context;

import com.renlavex.api.reportbuilder.enums.RbEntryType;

public class RbDateEntryDataContext extends RbEntryRecordDataContext {

	private static final long serialVersionUID = -4887723854884010040L;

	public RbDateEntryDataContext() {
		// The cast picks the Long constructor, because a bare null would also match the private
		// copy constructor and the call would be ambiguous.
		this((Long) null);
	}

	private RbDateEntryDataContext(RbDateEntryDataContext contextToCopy) {
		super(contextToCopy);
	}

	public RbDateEntryDataContext(Long dataRecordId) {
		super(RbEntryType.DATE, dataRecordId);
	}

	@Override
	public RbDateEntryDataContext copy() {
		return new RbDateEntryDataContext(this);
	}
}
