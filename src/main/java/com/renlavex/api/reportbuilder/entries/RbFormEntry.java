/*
 * Adds label alignment, label text alignment and a column limit to a forms-based entry, together
 * with a builder that extends the parent builder. The copy constructor hands off to the parent
 * chain, whose base constructor calls the overridden update, so the three fields here are copied
 * inside that call and not in the constructor body.
 */
package com.renlavex.api.reportbuilder.entries;

import com.renlavex.api.reportbuilder.context.RbFormEntryDataContext;
import com.renlavex.api.reportbuilder.enums.RbLabelAlignType;
import com.renlavex.api.reportbuilder.enums.RbLabelTextAlignType;

/**
 * A Form Report Builder entry
 */
public class RbFormEntry extends HasFormsRbEntry {

	/**
	 * Own stream version; changing it stops previously serialized form entries from deserializing.
	 */
	private static final long serialVersionUID = 4642220722355542765L;

	protected RbLabelAlignType labelAlignType;

	protected RbLabelTextAlignType labelTextAlignType;

	/**
	 * Defaults to 0 with the builder or the no-argument constructor; the setter stores any int,
	 * including zero or negative values.
	 */
	protected int maxNumCols;

	protected RbFormEntry() {
	}

	/**
	 * Reached through copy(); its fields are filled while super(...) runs update, and because they
	 * have no initializers, nothing resets them after that call returns.
	 */
	private RbFormEntry(final RbFormEntry entryToCopy, final boolean includeDataContext) {
		super(entryToCopy, includeDataContext);
	}

	private RbFormEntry(final RbFormEntryBuilder builder) {
		super(builder);
		this.labelAlignType = builder.labelAlignType;
		this.labelTextAlignType = builder.labelTextAlignType;
		this.maxNumCols = builder.maxNumCols;
	}

	public static RbFormEntryBuilder builder() {
		return new RbFormEntryBuilder();
	}

	@Override
	public RbFormEntryDataContext getDataContext() {
		// Casting null gives null, but a context of any other class throws ClassCastException
		// here.
		return (RbFormEntryDataContext) super.getDataContext();
	}

	/**
	 * Gets the label align type
	 */
	public RbLabelAlignType getLabelAlignType() {
		return labelAlignType;
	}

	/**
	 * Gets the label text align type
	 */
	public RbLabelTextAlignType getLabelTextAlignType() {
		return labelTextAlignType;
	}

	/**
	 * Gets the max number of columns
	 */
	public int getMaxNumCols() {
		return maxNumCols;
	}

	/**
	 * Sets the label align type
	 */
	public void setLabelAlignType(final RbLabelAlignType value) {
		labelAlignType = value;
	}

	/**
	 * Sets the label text align type
	 */
	public void setLabelTextAlignType(final RbLabelTextAlignType value) {
		labelTextAlignType = value;
	}

	/**
	 * Sets the max number of columns
	 */
	public void setMaxNumCols(final int value) {
		maxNumCols = value;
	}

	@Override
	public void update(final RbEntry toCopy, final boolean includeDataContext) {
		super.update(toCopy, includeDataContext);

		// Only a form source supplies these three fields; updating from another entry class copies
		// the shared fields and leaves label alignment, text alignment and the column limit
		// unchanged.
		if (toCopy instanceof final RbFormEntry formEntry) {
			setLabelAlignType(formEntry.getLabelAlignType());
			setLabelTextAlignType(formEntry.getLabelTextAlignType());
			setMaxNumCols(formEntry.getMaxNumCols());
		}
	}

	@Override
	public RbFormEntry copy(final boolean includeContextData) {
		return new RbFormEntry(this, includeContextData);
	}

	public static final class RbFormEntryBuilder
			extends HasFormsRbEntry.HasFormsRbEntryBuilder<RbFormEntryBuilder> {

		private RbLabelAlignType labelAlignType;

		private RbLabelTextAlignType labelTextAlignType;

		private int maxNumCols;

		private RbFormEntryBuilder() {
		}

		public RbFormEntryBuilder labelAlignType(final RbLabelAlignType labelAlignType) {
			this.labelAlignType = labelAlignType;
			return this;
		}

		public RbFormEntryBuilder labelTextAlignType(final RbLabelTextAlignType val) {
			this.labelTextAlignType = val;
			return this;
		}

		public RbFormEntryBuilder maxNumCols(final int maxCols) {
			this.maxNumCols = maxCols;
			return this;
		}

		/**
		 * Each call makes a new entry from the builder's current values, so one builder can
		 * produce several entries.
		 */
		public RbFormEntry build() {
			return new RbFormEntry(this);
		}

		@Override
		protected RbFormEntryBuilder getThis() {
			return this;
		}

	}
}
