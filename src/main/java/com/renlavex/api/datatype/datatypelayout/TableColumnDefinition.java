/*
 * Names a table column by its data field. Lombok adds accessors, equality and a copyable builder.
 */
package com.renlavex.api.datatype.datatypelayout;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

@Data
@Builder(toBuilder = true)
public class TableColumnDefinition implements Serializable {
    private String dataFieldName;
}
