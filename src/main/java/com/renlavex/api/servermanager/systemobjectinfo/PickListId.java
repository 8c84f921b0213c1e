/*
 * Identifies a pick list by its name alone; Lombok supplies accessors, a builder and equality over
 * that name.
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
public class PickListId implements SystemObjectId {
    private String pickListName;

    @Override
    public String toString() {
        // The bare name is returned, with no type prefix.
        return pickListName;
    }
}
