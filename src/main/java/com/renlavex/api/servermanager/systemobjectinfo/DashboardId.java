/*
 * Identifies a dashboard by its GUID string; Lombok supplies accessors, a builder and equality
 * over that string.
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
public class DashboardId implements SystemObjectId {
    private String dashboardGuid;

    @Override
    public String toString() {
        // An id of "abc" renders as "Dashboard abc".
        return "Dashboard " + dashboardGuid;
    }
}
