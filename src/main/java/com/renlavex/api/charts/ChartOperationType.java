package com.renlavex.api.charts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public enum ChartOperationType {

	/**
	 * Each operation lists the grouping types it applies to: VALUE only without grouping, the
	 * aggregates only with grouping.
	 */
	VALUE("Field Value", new HashSet<>(Arrays.asList(ChartGroupingType.NO_GROUPING))), 
	COUNT("Count", new HashSet<>(Arrays.asList(ChartGroupingType.GROUP_BY_FIELD, ChartGroupingType.GROUP_ALL_TOGETHER))),
	AVERAGE("Average", new HashSet<>(Arrays.asList(ChartGroupingType.GROUP_BY_FIELD, ChartGroupingType.GROUP_ALL_TOGETHER))),
	TOTAL("Total", new HashSet<>(Arrays.asList(ChartGroupingType.GROUP_BY_FIELD, ChartGroupingType.GROUP_ALL_TOGETHER))),
	MEDIAN("Median", new HashSet<>(Arrays.asList(ChartGroupingType.GROUP_BY_FIELD, ChartGroupingType.GROUP_ALL_TOGETHER)));
	
	private String text;
	private Set<ChartGroupingType> applicableGroupingTypes;

	ChartOperationType(final String text, final HashSet<ChartGroupingType> applicableGroupingTypes) {
		this.text = text;
		// Wrapped as unmodifiable so the shared enum state cannot be altered by callers of
		// getChartGroupingTypes.
		this.applicableGroupingTypes = Collections.unmodifiableSet(applicableGroupingTypes);
	}
	
	/**
	 * @return the chart operation type text representation.
	 */
	public String toString() {
		return text;
	}
	
	/**
	 * 
	 * @param parentGroupingName
	 * @param operationDataTypeDisplayName
	 * @param operationDataFieldDisplayName
	 * @return a name for a series (given the parameters) based of the operation type text representation. 
	 */
	@SuppressWarnings("incomplete-switch")
	public String getGroupingName(final String parentGroupingName, final String operationDataTypeDisplayName, final String operationDataFieldDisplayName) {
		
		// The final name which is as descriptive as possible
		String groupName = parentGroupingName == null ? "" : parentGroupingName.trim();
		// Adds a separating space only when a non-blank parent name exists, so an empty parent
		// gives no leading space.
		if (groupName.length() > 0) {
			groupName = groupName + " ";
		}
		
		// E.g. parent "Region", type "Sample", field "Mass": COUNT gives "Region Sample Count",
		// VALUE "Region Sample: Mass", AVERAGE "Region Average [Sample: Mass]".
		switch(this) {
			case COUNT:
				return groupName + operationDataTypeDisplayName + " Count";
			case VALUE:	
				return groupName + operationDataTypeDisplayName + ": " + operationDataFieldDisplayName;
			default:
				return groupName + this.text + " [" + operationDataTypeDisplayName + ": " + operationDataFieldDisplayName + "]";
		}

	}

	/**
	 * @return the applicable ChartGroupingType values that can use this ChartOperationType
	 */
    public Set<ChartGroupingType> getChartGroupingTypes() {
        return applicableGroupingTypes;
    }
    
    /**
     * Does the specified {@link ChartGroupingType} use this {@link ChartOperationType} instance?
     * @param groupingType
     * @return
     */
    public boolean hasChartGroupingTypes(final ChartGroupingType groupingType) {
    	// Null grouping type yields false rather than an exception.
    	return groupingType != null && this.applicableGroupingTypes != null ? this.applicableGroupingTypes.contains(groupingType) : false;
    }

	/**
	 * 
	 * @param text
	 * @return the chart series field group operation type instance with the specified text (null if not found).
	 */
	public static ChartOperationType getEnumFromText(final String text) {
		ChartOperationType t = null;
		if (text != null) {
			for (final ChartOperationType type : ChartOperationType.values()) {
				if (type.toString().equals(text.trim())) {
					t = type;
					break;
				}
			}
		}
		return t;
	}
	
	/**
	 * Custom version of the values() that filters chart operation types by grouping type.
	 * @param groupingType
	 * @return
	 */
    public static ChartOperationType[] values(final ChartGroupingType groupingType) {
    	
    		// Keeps declaration order in the result; NO_GROUPING yields only VALUE, grouped types
    		// yield the four aggregates.
    		final ChartOperationType[] allValues = ChartOperationType.values();
    		final ArrayList<ChartOperationType> valuesList = new ArrayList<>();
    		
    		if (groupingType != null) {
    			// Filter all operation types to match the specified chart grouping type
	    		for (final ChartOperationType val : allValues) {
	    			if (val.hasChartGroupingTypes(groupingType)) {
	    				valuesList.add(val);
	    			}
	    		}
    		} else {
    			// null means no filter
    			valuesList.addAll(Arrays.asList(allValues));
    		}
    		
    		return valuesList.toArray(new ChartOperationType[valuesList.size()]);
    }

}
