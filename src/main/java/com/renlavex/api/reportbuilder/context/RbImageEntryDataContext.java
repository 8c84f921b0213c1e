/*
 * Image entry data context holding at most one record ID, with the entry type always IMAGE. copy
 * duplicates that ID.
 */
package com.renlavex.api.reportbuilder.context;

import com.renlavex.api.reportbuilder.enums.RbEntryType;

public class RbImageEntryDataContext extends RbEntryRecordDataContext {

	private static final long serialVersionUID = 260498360965412989L;

	public RbImageEntryDataContext() {
		// The cast picks the Long constructor, because a bare null would also match the private
		// copy constructor.
		this((Long) null);
	}
	
	private RbImageEntryDataContext(RbImageEntryDataContext contextToCopy) {
		super(contextToCopy);
	}

	public RbImageEntryDataContext(Long dataRecordId) {
		super(RbEntryType.IMAGE, dataRecordId);
	}
	
	@Override
	public RbImageEntryDataContext copy() {
		return new RbImageEntryDataContext(this);
	}
}
