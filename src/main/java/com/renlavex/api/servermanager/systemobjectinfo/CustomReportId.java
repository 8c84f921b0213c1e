/*
 * Identifies a custom report by its numeric id. Lombok supplies accessors, a builder and equality
 * over that id, and code outside this package creates instances through the builder.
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
public class CustomReportId implements SystemObjectId {
    private Long customReportId;

    @Override
    public String toString() {
        // A null id renders as "Custom Report null".
        return "Custom Report " + customReportId;
    }
}
