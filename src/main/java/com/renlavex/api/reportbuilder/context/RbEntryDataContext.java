/*
 * Abstract base for every entry data context, holding only the entry type. Subclasses decide what
 * counts as data in hasData and how to duplicate themselves in copy.
 */
package com.renlavex.api.reportbuilder.context;

import com.renlavex.api.reportbuilder.enums.RbEntryType;

import java.io.Serializable;

public abstract class RbEntryDataContext implements Serializable {
	private static final long serialVersionUID = 9043500799649320721L;

	protected RbEntryType entryType;
	
	protected RbEntryDataContext() {}
	
	protected RbEntryDataContext(RbEntryDataContext toCopy) {
		this();
		this.entryType = toCopy.getEntryType();
	}
	
	protected RbEntryDataContext(RbEntryType entryType) {
		this();
		this.entryType = entryType;
	}
	
	public RbEntryType getEntryType() {
		return this.entryType;
	}

	public abstract boolean hasData();
	
	public abstract RbEntryDataContext copy();
	
	/**
	 * A null type gives null. Otherwise the enum constant builds the matching subclass.
	 */
	public static RbEntryDataContext createDataContext(RbEntryType entryType) {
		if (entryType == null) {
			return null;
		}
		
		return entryType.createDataContext();
	}
}
