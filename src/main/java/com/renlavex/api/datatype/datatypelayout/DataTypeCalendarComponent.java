/*
 * Exposes the calendar component base as a tabbable layout component without adding state. The
 * builder, the name constructor and the copy constructor each hand off to the matching base
 * constructor. The builder's getThis returns itself, so inherited fluent setters keep the concrete
 * builder type.
 */
package com.renlavex.api.datatype.datatypelayout;

import com.renlavex.api.layout.CalendarComponentBase;

public class DataTypeCalendarComponent extends CalendarComponentBase implements TabbableLayoutComponent {

	private DataTypeCalendarComponent(DataTypeCalendarComponentBuilder dataTypeCalendarComponentBuilder) {
		super(dataTypeCalendarComponentBuilder);
    }

    public DataTypeCalendarComponent(String componentName, String displayName) {
        super(componentName, displayName);
    }

    private DataTypeCalendarComponent(DataTypeCalendarComponent dataTypeCalendarComponent) {
        super(dataTypeCalendarComponent);
    }

	@Override
	public DataTypeCalendarComponent copy(boolean recursive) {
		// The recursive flag is ignored because all state lives in the base.
		return new DataTypeCalendarComponent(this);
	}
	
	public static DataTypeCalendarComponentBuilder builder() {
		return new DataTypeCalendarComponentBuilder();
	}

	public static final class DataTypeCalendarComponentBuilder
			extends CalendarComponentBase.CalendarComponentBaseBuilder<DataTypeCalendarComponentBuilder> {

		private DataTypeCalendarComponentBuilder() {}

		public DataTypeCalendarComponent build() {
			return new DataTypeCalendarComponent(this);
		}
		
		@Override
		protected DataTypeCalendarComponentBuilder getThis() {
			return this;
		}

	}
}
