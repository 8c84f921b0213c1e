/*
 * Form entry data context mapping each data type name to one record ID, with the entry type always
 * FORM_VIEW. hasData needs a non-null, non-empty map, and copy duplicates that map.
 */
package com.renlavex.api.reportbuilder.context;

import com.renlavex.api.reportbuilder.enums.RbEntryType;

import java.util.HashMap;
import java.util.Map;

public class RbFormEntryDataContext extends RbEntryDataContext {
	private static final long serialVersionUID = -2223632251992313513L;
	
	protected Map<String, Long> recordIdByType;
	
	public RbFormEntryDataContext() {
		// The cast picks the Map constructor over the private copy constructor, which a bare null
		// would also match.
		this((Map<String, Long>) null);
	}
	
	/**
	 * The copy gets its own HashMap, so putting or removing type entries on it leaves the
	 * original's map unchanged. A null map stays null.
	 */
	private RbFormEntryDataContext(RbFormEntryDataContext contextToCopy) {
		super(contextToCopy);
		Map<String, Long> recordIdByDataTypeNameMapToClone = contextToCopy.getRecordIdByType();
		setRecordIdByType(recordIdByDataTypeNameMapToClone != null ? new HashMap<String, Long>(contextToCopy.getRecordIdByType()) : null);
	}

	public RbFormEntryDataContext(Map<String, Long> recordIdByDataTypeName) {
		super(RbEntryType.FORM_VIEW);
		setRecordIdByType(recordIdByDataTypeName);
	}
	
	public Map<String, Long> getRecordIdByType() {
		return this.recordIdByType;
	}

	@Override
	public boolean hasData() {
		return this.recordIdByType != null && !this.recordIdByType.isEmpty();
	}
	
	public void setRecordIdByType(Map<String, Long> recordIdByType) {
		this.recordIdByType = recordIdByType;
	}

	@Override
	public RbFormEntryDataContext copy() {
		return new RbFormEntryDataContext(this);
	}
}
