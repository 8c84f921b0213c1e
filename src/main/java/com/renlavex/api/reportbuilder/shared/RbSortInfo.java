/*
 * Describes sorting on one data field in either direction.
 */
package com.renlavex.api.reportbuilder.shared;

import java.io.Serializable;

public class RbSortInfo implements Serializable {
    private static final long serialVersionUID = 4316283513170752474L;

    protected String dataFieldName;
    protected boolean isSortAscending;

    protected RbSortInfo() {
        super();
    }

    public RbSortInfo(RbSortInfo toCopy) {
        this();
        setDataFieldName(toCopy.getDataFieldName());
        setSortAscending(toCopy.isSortAscending());
    }

    public RbSortInfo(String dataFieldName, boolean isSortAscending) {
        this();
        setDataFieldName(dataFieldName);
        setSortAscending(isSortAscending);
    }

    /**
     * Prints the field name, a hyphen and true or false, e.g. "amount-false". A null name prints
     * as "null".
     */
    public String toString() {
        return getDataFieldName() + '-' + isSortAscending();
    }

    public String getDataFieldName() {
        return dataFieldName;
    }

    /**
     * The field is a primitive boolean, so this getter never returns null.
     */
    public Boolean isSortAscending() {
        return isSortAscending;
    }

    public void setDataFieldName(String dataFieldName) {
        this.dataFieldName = dataFieldName;
    }

    /**
     * The value is unboxed into a primitive, so passing null throws NullPointerException.
     */
    public void setSortAscending(Boolean isSortAscending) {
        this.isSortAscending = isSortAscending;
    }


}
