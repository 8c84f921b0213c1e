/*
 * A report header that holds a list of entries, with all storage and copying left to
 * HasRbEntryList; the no-argument constructor starts it with an empty ArrayList.
 */
package com.renlavex.api.reportbuilder.shared;

import com.renlavex.api.reportbuilder.entries.HasRbEntryList;
import com.renlavex.api.reportbuilder.entries.RbEntry;

import java.util.ArrayList;

public class RbHeader extends HasRbEntryList {

	private static final long serialVersionUID = -6737517332480531328L;

	public RbHeader() {
		this(new ArrayList<RbEntry>());
	}

	/**
	 * The includeContextData flag is passed unchanged to the parent copy constructor.
	 */
	public RbHeader(final RbHeader hasEntryListToCopy, final boolean includeContextData) {
		super(hasEntryListToCopy, includeContextData);
	}

	public RbHeader(final ArrayList<RbEntry> entryList) {
		super(entryList);
	}

}
