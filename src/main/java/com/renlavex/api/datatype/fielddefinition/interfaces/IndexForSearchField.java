/*
 * Reads and sets a field's search-index flag; the getter's Boolean may be null.
 */
package com.renlavex.api.datatype.fielddefinition.interfaces;

public interface IndexForSearchField {

	Boolean isIndexedForSearch();

	void setIndexForSearch(boolean isIndexedForSearch);

}
