/*
 * Abstract base for content entries: each subclass names its CbEntryType and supplies copy, while
 * this copy constructor copies no state.
 */
package com.renlavex.api.contentbuilder;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@NoArgsConstructor(access = AccessLevel.PROTECTED)
@Getter
@Setter
public abstract class CbEntry implements Serializable {
	
	protected CbEntry(CbEntry cbEntry) {}

	public abstract CbEntryType getEntryType();
	
	public abstract CbEntry copy();
}
