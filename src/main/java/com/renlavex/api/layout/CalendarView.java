/*
 * Lists the five display modes a calendar component can use.
 */
package com.renlavex.api.layout;

public enum CalendarView
{
	MONTH,
	WEEK,
	DAY,
	LIST_DAY,
	LIST_WEEK
}
