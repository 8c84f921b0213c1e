/*
 * Identifies a homepage layout component by its layout name and component name; both fields decide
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
public class HomepageLayoutComponentId implements SystemObjectId {
    private String layoutName;
    private String componentName;

    @Override
    public String toString() {
        // No type prefix is added, so "Home" and "Chart" render as "Home:Chart".
        return layoutName + ":" + componentName;
    }
}
