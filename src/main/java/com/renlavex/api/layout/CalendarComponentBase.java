/*
 * Abstract layout component carrying calendar settings: toolbar visibility, view mode, default
 * start time, whether integrated events are shown, a click-handler plugin path and a set of data
 * sources. Instances come from three paths: the name constructor with defaults, the copy
 * constructor that duplicates each data source, and the builder constructor that takes the
 * builder's values as they are. Each field carries a SysLogAttribute label. The nested generic
 * builder lets subclass builders chain setters while keeping their own type.
 */
package com.renlavex.api.layout;

import com.renlavex.api.systemlogging.SysLogAttribute;

import java.util.HashSet;
import java.util.Set;

public abstract class CalendarComponentBase extends LayoutComponent
{

	@SysLogAttribute(attributeName = "Hide Toolbar")
	protected boolean hideToolbar;

	@SysLogAttribute(attributeName = "Calendar Data Sources")
	protected Set<CalendarDataSourceBase> calendarDataSources;

	@SysLogAttribute(attributeName = "Calendar View")
	protected CalendarView calendarView;

	@SysLogAttribute(attributeName = "Calendar Default Start Time")
	protected Long calendarDefaultStartTime;

	@SysLogAttribute(attributeName = "Is Show Integrated Calendar Events")
	protected boolean                 isShowIntegratedCalendarEvents;

	@SysLogAttribute(attributeName = "Calendar Event Click Handler Plugin Path")
	protected String calendarEventClickHandlerPluginPath;

	/**
	 * Starts with the toolbar shown and integrated events on; view, start time, plugin path and
	 * the data source set stay null until they are set or added.
	 */
	public CalendarComponentBase(String componentName, String displayName)
	{
		super(componentName, displayName);
		hideToolbar = false;
		isShowIntegratedCalendarEvents = true;
	}

	protected CalendarComponentBase(CalendarComponentBase component)
	{
		super(component);

		// Scalar settings are copied through getters, while each data source is copied with
		// copy(), so editing the new component's sources leaves the original's untouched.
		hideToolbar = component.isHideToolbar();
		calendarView = component.getCalendarView();
		calendarDefaultStartTime = component.getCalendarDefaultStartTime();
		isShowIntegratedCalendarEvents = component.isShowIntegratedCalendarEvents();
		calendarEventClickHandlerPluginPath = component.getCalendarEventClickHandlerPluginPath();

		// The copy always ends up with a non-null set, which is empty when the source component
		// had none. Because HashSet uses CalendarDataSourceBase equality, sources that differ only
		// by whitespace around the end date field name collapse to one entry.
		this.calendarDataSources = new HashSet<>();
		if (component.calendarDataSources != null)
		{
			for (CalendarDataSourceBase source : component.calendarDataSources)
			{
				this.calendarDataSources.add(source.copy());
			}
		}
	}

	protected CalendarComponentBase(CalendarComponentBaseBuilder builder)
	{
		super(builder);
		this.hideToolbar = builder.hideToolbar;
		this.calendarView = builder.calendarView;
		this.calendarDefaultStartTime = builder.calendarDefaultStartTime;
		// The builder's set is stored by reference, so later changes the caller makes to that set
		// also show here.
		this.calendarDataSources = builder.calendarDataSources;
		this.isShowIntegratedCalendarEvents = builder.isShowIntegratedCalendarEvents;
		this.calendarEventClickHandlerPluginPath = builder.calendarEventClickHandlerPluginPath;
	}

	public void addCalendarDataSource(CalendarDataSourceBase source)
	{
		// The set is created lazily because the name constructor leaves it null; adding a source
		// equal to one already present leaves the set unchanged.
		if (this.calendarDataSources == null)
		{
			this.calendarDataSources = new HashSet<>();
		}
		this.calendarDataSources.add(source);
	}

	public boolean isHideToolbar()
	{
		return this.hideToolbar;
	}

	/**
	 * Returns the live set, or null if none was ever set or added.
	 */
	public Set<CalendarDataSourceBase> getCalendarDataSources()
	{
		return this.calendarDataSources;
	}

	public CalendarView getCalendarView()
	{
		return this.calendarView;
	}

	public Long getCalendarDefaultStartTime()
	{
		return this.calendarDefaultStartTime;
	}

	public boolean isShowIntegratedCalendarEvents()
	{
		return this.isShowIntegratedCalendarEvents;
	}


	public void setHideToolbar(final boolean hideToolbar)
	{
		this.hideToolbar = hideToolbar;
	}

	public void setCalendarDataSources(final Set<CalendarDataSourceBase> calendarDataSources)
	{
		this.calendarDataSources = calendarDataSources;
	}

	public void setCalendarView(final CalendarView calendarView)
	{
		this.calendarView = calendarView;
	}

	public void setCalendarDefaultStartTime(final Long calendarDefaultStartTime)
	{
		this.calendarDefaultStartTime = calendarDefaultStartTime;
	}

	public void setShowIntegratedCalendarEvents(final boolean isShowIntegratedCalendarEvents)
	{
		this.isShowIntegratedCalendarEvents = isShowIntegratedCalendarEvents;
	}

	public String getCalendarEventClickHandlerPluginPath()
	{
		return calendarEventClickHandlerPluginPath;
	}

	public void setCalendarEventClickHandlerPluginPath(final String calendarEventClickHandlerPluginPath)
	{
		this.calendarEventClickHandlerPluginPath = calendarEventClickHandlerPluginPath;
	}

	/**
	 * Each setter stores its value and returns getThis(), typed as T, so a subclass builder keeps
	 * its own type across chained calls.
	 */
	public static abstract class CalendarComponentBaseBuilder<T extends CalendarComponentBaseBuilder<?>> extends LayoutComponentBuilder<T>
	{

		protected boolean hideToolbar;
		protected Set<CalendarDataSourceBase> calendarDataSources;
		protected CalendarView calendarView;
		protected Long calendarDefaultStartTime;
		/**
		 * Defaults to true to match the name constructor.
		 */
		protected boolean isShowIntegratedCalendarEvents = true;
		protected String calendarEventClickHandlerPluginPath;

		protected CalendarComponentBaseBuilder()
		{
		}

		public T hideToolbar(boolean hideToolbar)
		{
			this.hideToolbar = hideToolbar;
			return getThis();
		}

		public T calendarDataSources(Set<CalendarDataSourceBase> calendarDataSources)
		{
			this.calendarDataSources = calendarDataSources;
			return getThis();
		}

		public T calendarView(CalendarView calendarView)
		{
			this.calendarView = calendarView;
			return getThis();
		}

		public T calendarDefaultStartTime(Long calendarDefaultStartTime)
		{
			this.calendarDefaultStartTime = calendarDefaultStartTime;
			return getThis();
		}

		public T isShowIntegratedCalendarEvents(boolean isShowIntegratedCalendarEvents)
		{
			this.isShowIntegratedCalendarEvents = isShowIntegratedCalendarEvents;
			return getThis();
		}

		public T calendarEventClickHandlerPluginPath(String calendarEventClickHandlerPluginPath)
		{
			this.calendarEventClickHandlerPluginPath = calendarEventClickHandlerPluginPath;
			return getThis();
		}
	}
}
