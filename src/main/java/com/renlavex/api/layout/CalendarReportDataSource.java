package com.renlavex.api.layout;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Search-backed calendar source. Lombok equality adds reportName and queryRestriction to the base
 * comparison.
 */
@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class CalendarReportDataSource extends CalendarDataSourceBase
{
	protected String reportName;
	protected ComponentRelationType queryRestriction;

	/**
	 * Default constructor.
	 */
	public CalendarReportDataSource()
	{
		super(CalendarDataSourceType.REPORT);
	}

	/**
	 * Constructor used when adding REPORT (a.k.a. Search) data source for Point in Time calendar views.
	 */
	public CalendarReportDataSource(String dataTypeName, String dataFieldName, String reportName, ComponentRelationType queryRestriction)
	{
		this();

		this.dataTypeName = dataTypeName;
		this.dataFieldName = dataFieldName;
		this.reportName = reportName;
		this.queryRestriction = queryRestriction;
	}

	/**
	 * Constructor used when adding REPORT (a.k.a. Search) data source for Date Range calendar views.
	 */
	public CalendarReportDataSource(String dataTypeName, String startDateFieldName, String endDateFieldName, String reportName, ComponentRelationType queryRestriction)
	{
		this();

		this.dataTypeName = dataTypeName;
		this.dataFieldName = startDateFieldName;
		this.endDateFieldName = endDateFieldName;
		this.reportName = reportName;
		this.queryRestriction = queryRestriction;
	}

	/**
	 * Copy constructor.
	 */
	private CalendarReportDataSource(CalendarReportDataSource other)
	{
		super(other);

		this.reportName = other.reportName;
		this.queryRestriction = other.queryRestriction;
	}


	/**
	 * Returns a deep copy of the calendar data source.
	 */
	@Override
	public CalendarReportDataSource copy()
	{
		return new CalendarReportDataSource(this);
	}
}
