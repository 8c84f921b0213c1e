package com.renlavex.api.reportbuilder.entries;

import com.renlavex.api.reportbuilder.context.RbDateEntryDataContext;
import com.renlavex.api.reportbuilder.enums.RbDateFormatType;

import java.util.Date;

/**
 * Defines a date entry
 */
public class RbDateEntry extends HasDataTypeFieldRbEntry {

	private static final long serialVersionUID = 3204854497515833732L;

	protected RbDateFormatType dateFormatType;

	protected Long staticDate;

	protected boolean isToday;

	protected RbDateEntry() {
	}

	/**
	 * The copy constructor sets none of the date fields itself; they arrive through update, which
	 * the base copy constructor calls.
	 */
	private RbDateEntry(final RbDateEntry reportEntryToCopy, final boolean includeContextData) {
		super(reportEntryToCopy, includeContextData);
	}

	private RbDateEntry(final RbDateEntryBuilder builder) {
		super(builder);
		this.dateFormatType = builder.dateFormatType;
		this.staticDate = builder.staticDate;
		this.isToday = builder.isToday;
	}

	public static RbDateEntryBuilder builder() {
		return new RbDateEntryBuilder();
	}

	@Override
	public RbDateEntryDataContext getDataContext() {
		return (RbDateEntryDataContext) super.getDataContext();
	}

	/**
	 * Gets the date format
	 */
	public RbDateFormatType getDateFormat() {
		return dateFormatType;
	}

	/**
	 * Gets the static date
	 */
	public Date getStaticDate() {
		// Reconstruct the date if necessary
		return staticDate != null ? new Date(staticDate) : null;
	}

	/**
	 * Gets the static date time
	 */
	public Long getStaticDateTime() {
		return staticDate;
	}

	/**
	 * Whether the date entry has a static date value
	 */
	public boolean hasStaticDate() {
		// This is true when a fixed date is set, and also when no valid data type field info is
		// present, even if staticDate is null.
		return staticDate != null || !hasValidDataTypeFieldInfo();
	}

	/**
	 * Whether the date entry uses the current date
	 */
	public boolean isToday() {
		return isToday;
	}

	/**
	 * Sets whether the date entry uses the current date
	 */
	public void setToday(final boolean newValue) {
		isToday = newValue;
	}

	/**
	 * Sets the date format
	 */
	public void setDateFormat(final RbDateFormatType value) {
		dateFormatType = value;
	}

	/**
	 * The static date to set
	 */
	public void setStaticDate(final Date value) {
		setStaticDate(value != null ? value.getTime() : null);
	}

	/**
	 * The static date to set (in milliseconds)
	 */
	public void setStaticDate(final Long value) {
		staticDate = value;
	}

	@Override
	public void update(final RbEntry toCopy, final boolean includeContextData) {
		super.update(toCopy, includeContextData);

		// Date fields are copied only when the source is also a date entry; from any other entry
		// type the current date settings are kept.
		if (toCopy instanceof final RbDateEntry dateEntry) {
			setDateFormat(dateEntry.getDateFormat());
			// The raw millisecond value is copied, so the two entries never share a Date instance.
			setStaticDate(dateEntry.getStaticDateTime());
			setToday(dateEntry.isToday());
		}
	}

	@Override
	public RbDateEntry copy(final boolean includeContextData) {
		return new RbDateEntry(this, includeContextData);
	}

	/**
	 * Values set here reach the entry only through build; the base builder supplies the shared
	 * fields.
	 */
	public static final class RbDateEntryBuilder
			extends HasDataTypeFieldRbEntry.HasDataTypeFieldRbEntryBuilder<RbDateEntryBuilder> {

		private RbDateFormatType dateFormatType;

		private Long staticDate;

		private boolean isToday;

		private RbDateEntryBuilder() {
		}

		public RbDateEntryBuilder dateFormatType(final RbDateFormatType dateFormatType) {
			this.dateFormatType = dateFormatType;
			return this;
		}

		public RbDateEntryBuilder staticDate(final Long staticDate) {
			this.staticDate = staticDate;
			return this;
		}

		public RbDateEntryBuilder isToday(final boolean isToday) {
			this.isToday = isToday;
			return this;
		}

		public RbDateEntry build() {
			return new RbDateEntry(this);
		}

		@Override
		protected RbDateEntryBuilder getThis() {
			return this;
		}

	}
}
