/*
 * Holds a message, a temporary data type and temporary table data for a table dialog, built
 * through a fluent builder whose build() passes each field straight to the constructor. Lombok
 * adds getters and setters, so a built instance can still be changed afterwards.
 */
package com.renlavex.api.util;

import com.renlavex.api.datatype.TemporaryDataType;
import com.renlavex.api.plugin.invocation.tempdata.TemporaryTableData;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class TableDialogCriteria implements Serializable {
    private String message;
    private TemporaryDataType dataType;
    private TemporaryTableData tableData;

    /**
     * Package-private, so outside this package instances come only from builder().
     */
    TableDialogCriteria (final String message, final TemporaryDataType dataType,
            final TemporaryTableData tableData) {

        this.message = message;
        this.dataType = dataType;
        this.tableData = tableData;
    }

    public static TableDialogCriteriaBuilder builder(){
        return new TableDialogCriteriaBuilder();
    }

    public static class TableDialogCriteriaBuilder {
        private String message;
        private TemporaryDataType dataType;
        private TemporaryTableData tableData;

        TableDialogCriteriaBuilder () {
        }

        public TableDialogCriteriaBuilder message (final String message) {
            this.message = message;
            return this;
        }

        public TableDialogCriteriaBuilder dataType (final TemporaryDataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public TableDialogCriteriaBuilder tableData (final TemporaryTableData tableData) {
            this.tableData = tableData;
            return this;
        }

        /**
         * Does no validation, so any field never set on the builder reaches the criteria as null.
         */
        public TableDialogCriteria build () {
            return new TableDialogCriteria(this.message, this.dataType, this.tableData);
        }

        /**
         * Prints the builder's current values, which may differ from a criteria object built
         * earlier.
         */
        @Override
        public String toString () {
            return "TableDialogCriteria.TableDialogCriteriaBuilder(message=" + this.message + ", dataType="
                    + this.dataType + ", tableData=" + this.tableData + ")";
        }

    }
}
