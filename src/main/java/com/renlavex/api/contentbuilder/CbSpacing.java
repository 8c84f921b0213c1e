/*
 * Holds spacing for the four sides of an element. It is built from one uniform value or through
 * the builder, and toString renders it as "top, right, bottom, left".
 */
package com.renlavex.api.contentbuilder;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * Spacing around the four sides of an element.
 *
 */
@Getter
@Setter
@SuperBuilder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class CbSpacing implements Serializable {
	protected int top;
	protected int right;
	protected int bottom;
	protected int left;
	
	/**
	 * All four sides are 0.
	 */
	public CbSpacing() {
		this(0);
	}
	
	private CbSpacing(CbSpacing toCopy) {
		this(toCopy.top, toCopy.right, toCopy.bottom, toCopy.left);
	}
	
	public CbSpacing(int padding) {
		this(padding, padding, padding, padding);
	}

	/**
	 * A negative side renders as empty text. Example: top 10, right -1, bottom 5, left 0 gives
	 * "10, , 5, 0".
	 */
	@Override
	public String toString() {
		String s = "";

		String topString = (this.top >= 0) ? String.valueOf(this.top) : "";
		s+= topString + ", ";
		String rightString = (this.right >= 0) ? String.valueOf(this.right) : "";
		s+= rightString + ", ";
		String bottomString = (this.bottom >= 0) ? String.valueOf(this.bottom) : "";
		s+= bottomString + ", ";
		String leftString = (this.left >= 0) ? String.valueOf(this.left) : "";
		s+= leftString;
		
		return s;
	}
	
	/**
	 * All four fields are ints, so changes to the copy do not affect the original.
	 */
	public CbSpacing copy() {
		return new CbSpacing(this);
	}
}
