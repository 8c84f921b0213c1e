package com.renlavex.api.datafielddefinition;

import java.io.Serializable;
import java.util.Comparator;

/**
 * DataFormComparator is called when DataForms for a DataType are being ordered.
 */
public class DataFormComparator implements Serializable,
		Comparator {

	/**
	 * Allows the ordering of DataForms. If DataForms are equal sorts by
	 * formName.
	 * 
	 * @param o1
	 *            DataForm 1
	 * @param o2
	 *            DataForm 2
	 * @return negative if o1 &lt; o2, 0 if o1 = o2, positive if o1 &gt; o2
	 */
	public int compare(Object o1, Object o2) {
		DataForm dataForm1 = (DataForm) o1;
		DataForm dataForm2 = (DataForm) o2;

		int order1 = dataForm1.getOrder();
		int order2 = dataForm2.getOrder();

		// Lower order comes first; equal order falls back to the name so the sort is stable and
		// repeatable.
		if (order1 < order2) {
			return -1;
		} else if (order1 > order2) {
			return 1;
		} else {
			// order is same - have to sort by dataForm name
			String formName1 = dataForm1.getName();
			String formName2 = dataForm2.getName();

			// Name comparison is case-sensitive, and a null name throws NullPointerException.
			return formName1.compareTo(formName2);
		}
	}

	/**
	 * Checks identity equality.
	 * 
	 * @param obj
	 *            object to compare
	 * @return true if obj is this comparator
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
}
