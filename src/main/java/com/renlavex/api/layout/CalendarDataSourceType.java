/*
 * Lists the two calendar data source kinds, each tied to a display text that is used for both
 * printing and parsing.
 */
package com.renlavex.api.layout;

public enum CalendarDataSourceType
{
	REPORT("Search"),
	ALL_RECS_OF_TYPE("All Records of Type");

	private String text;

	private CalendarDataSourceType(String text)
	{
		this.text = text;
	}

	/**
	 * Returns the display text.
	 */
	public String toString()
	{
		return this.text;
	}

	/**
	 * Converts string to enum (case-insensitive).
	 */
	public static CalendarDataSourceType toEnum(String typeString)
	{
		CalendarDataSourceType theEnum = null;
		CalendarDataSourceType[] possibilities = CalendarDataSourceType.values();
		// Matches against the display text, not the constant name: "search" gives REPORT, while
		// "REPORT" gives null, as does null input.
		for (CalendarDataSourceType possibility : possibilities)
		{
			if (possibility.toString().equalsIgnoreCase(typeString))
			{
				theEnum = possibility;
				break;
			}
		}
		return theEnum;
	}
}
