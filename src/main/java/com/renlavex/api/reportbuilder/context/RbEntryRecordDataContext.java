/*
 * Base for entry data contexts that point at one record ID. hasData reports true whenever that ID
 * is non-null, without checking that the record exists in any data context.
 */
package com.renlavex.api.reportbuilder.context;

import com.renlavex.api.reportbuilder.enums.RbEntryType;

public abstract class RbEntryRecordDataContext extends RbEntryDataContext {
	private static final long serialVersionUID = 8710218276092449716L;
	
	protected Long dataRecordId;
	
	/**
	 * Leaves both the entry type and the record ID null, so hasData is false until an ID is set.
	 */
	public RbEntryRecordDataContext() {}
	
	protected RbEntryRecordDataContext(RbEntryRecordDataContext contextToCopy) {
		super(contextToCopy);
		setDataRecordId(contextToCopy.getDataRecordId());
	}
	
	public RbEntryRecordDataContext(RbEntryType entryType, Long dataRecordId) {
		super(entryType);
		setDataRecordId(dataRecordId);
	}
	
	public Long getDataRecordId() {
		return this.dataRecordId;
	}
	
	public boolean hasDataRecordId() {
		return this.dataRecordId != null;
	}
	
	@Override
	public boolean hasData() {
		return hasDataRecordId();
	}

	public void setDataRecordId(Long dataRecordId) {
		this.dataRecordId = dataRecordId;
	}
}
