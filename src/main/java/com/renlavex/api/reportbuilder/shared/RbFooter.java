/*
 * Footer holding a list of report entries; the no-argument constructor starts with an empty
 * ArrayList, and the copying constructor hands the includeContextData flag to the parent class's
 * copy.
 */
package com.renlavex.api.reportbuilder.shared;

import com.renlavex.api.reportbuilder.entries.HasRbEntryList;
import com.renlavex.api.reportbuilder.entries.RbEntry;

import java.util.ArrayList;

public class RbFooter extends HasRbEntryList {

	private static final long serialVersionUID = -1139489820983327881L;

	public RbFooter() {
		this(new ArrayList<RbEntry>());
	}

	public RbFooter(RbFooter hasEntryListToCopy, boolean includeContextData) {
		super(hasEntryListToCopy, includeContextData);
	}

	public RbFooter(ArrayList<RbEntry> entryList) {
		super(entryList);
	}
}
