/*
 * Serializable column-picker options, filled through a Lombok builder, with getters, setters and
 * field-wise equality.
 */
package com.renlavex.api.util;

import com.renlavex.api.datatype.pojo.TableColumn;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

@Getter
@Setter
@EqualsAndHashCode
@Builder
public class ColumnPickerCriteria implements Serializable {
    List<TableColumn> initialColumnSelectionList;
    /**
     * Lombok names the accessors isConstrainToHierarchy() and setConstrainToHierarchy().
     */
    boolean isConstrainToHierarchy;
    Set<String> dataTypeWhiteList;
}
