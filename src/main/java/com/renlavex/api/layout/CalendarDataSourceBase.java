/*
 * Serializable, abstract description of one calendar data source: its fixed source type, data type
 * name, date field, optional end date field and aggregate field names. Subclasses supply copy()
 * and can build it on the protected copy constructor. equals and hashCode compare by value and
 * trim the end date field name first.
 */
package com.renlavex.api.layout;

import com.renlavex.util.StringHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class CalendarDataSourceBase implements Serializable
{

	/**
	 * Fixed at construction; subclasses pass their type to the protected constructor.
	 */
	protected final CalendarDataSourceType dataSourceType;
	protected String dataTypeName;
	protected String  dataFieldName;
	protected String  endDateFieldName;
	protected List<String> aggregateDataFieldNameList;

	protected CalendarDataSourceBase(CalendarDataSourceType dataSourceType)
	{
		this.dataSourceType = dataSourceType;
	}

	protected CalendarDataSourceBase(CalendarDataSourceBase other)
	{
		this.dataSourceType = other.dataSourceType;
		this.dataTypeName = other.dataTypeName;
		this.dataFieldName = other.dataFieldName;
		this.endDateFieldName = other.endDateFieldName;

		// The list is copied into a new ArrayList so the copy's list can change independently; a
		// null list stays null.
		if(other.aggregateDataFieldNameList != null)
		{
			this.aggregateDataFieldNameList = new ArrayList<>(other.aggregateDataFieldNameList);
		}
	}

	/**
	 * Returns a deep copy of the calendar data source.
	 */
	public abstract CalendarDataSourceBase copy();

	@Override
	public boolean equals(Object o)
	{
		if(this == o)
			return true;
		if(!(o instanceof CalendarDataSourceBase))
			return false;
		CalendarDataSourceBase that = (CalendarDataSourceBase) o;
		// The end date names pass through StringHelper.nullToEmpty and are trimmed before
		// comparing, so "endDate" and " endDate " match; every other field must match exactly.
		return dataSourceType == that.dataSourceType &&
							 Objects.equals(dataTypeName, that.dataTypeName) &&
							 Objects.equals(dataFieldName, that.dataFieldName) &&
							 Objects.equals(StringHelper.nullToEmpty(endDateFieldName).trim(), StringHelper.nullToEmpty(that.endDateFieldName).trim()) &&
							 Objects.equals(aggregateDataFieldNameList, that.aggregateDataFieldNameList);
	}

	@Override
	public int hashCode()
	{
		// Hashes the same trimmed end date name that equals compares, so equal sources land in the
		// same HashSet bucket; change both methods together.
		return Objects.hash(dataSourceType,
												dataTypeName,
												dataFieldName,
												StringHelper.nullToEmpty(endDateFieldName).trim(),
												aggregateDataFieldNameList);
	}

	public CalendarDataSourceType getDataSourceType()
	{
		return this.dataSourceType;
	}

	public String getDataTypeName()
	{
		return this.dataTypeName;
	}

	public String getDataFieldName()
	{
		return this.dataFieldName;
	}

	public String getEndDateFieldName()
	{
		return this.endDateFieldName;
	}

	public List<String> getAggregateDataFieldNameList()
	{
		// Returns the live list, so changes the caller makes to it alter this source.
		return this.aggregateDataFieldNameList;
	}

	public String toString()
	{
		// Prints the end date name untrimmed, unlike equals.
		return "CalendarDataSourceBase(dataSourceType=" + this.getDataSourceType() + ", dataTypeName=" + this.getDataTypeName() + ", dataFieldName=" + this.getDataFieldName() + ", endDateFieldName=" + this.getEndDateFieldName() + ", aggregateDataFieldNameList=" + this.getAggregateDataFieldNameList() + ")";
	}

	public void setDataTypeName(final String dataTypeName)
	{
		this.dataTypeName = dataTypeName;
	}

	public void setDataFieldName(final String dataFieldName)
	{
		this.dataFieldName = dataFieldName;
	}

	public void setEndDateFieldName(final String endDateFieldName)
	{
		this.endDateFieldName = endDateFieldName;
	}

	public void setAggregateDataFieldNameList(final List<String> aggregateDataFieldNameList)
	{
		this.aggregateDataFieldNameList = aggregateDataFieldNameList;
	}
}
