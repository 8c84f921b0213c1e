/*
 * Identifies a component inside one data type's layout by three names, all of which take part in
 * Lombok-generated equality and hashing.
 */
package com.renlavex.api.servermanager.systemobjectinfo;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@EqualsAndHashCode
public class DataTypeLayoutComponentId implements SystemObjectId {
    private String dataTypeName;
    private String layoutName;
    private String componentName;

    @Override
    public String toString() {
        // For example, "Sample", "Main" and "Grid" render as "Sample Layout: Main:Grid".
        return dataTypeName + " Layout: " + layoutName + ":" + componentName;
    }
}
