/*
 * Container cell with an optional entry; it counts as empty exactly when the entry is null. copy
 * deep-copies the container state through super and the entry through its own copy.
 */
package com.renlavex.api.contentbuilder;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

@Getter
@Setter
@SuperBuilder
@NoArgsConstructor
public class CbCell extends CbContainer {
    protected CbEntry entry;

    private CbCell(CbCell toCopy) {
        super(toCopy);
        if (toCopy.entry != null) {
            this.entry = toCopy.entry.copy();
        }
    }

    public boolean isEmpty() {
        return entry == null;
    }

    public CbCell copy() {
        return new CbCell(this);
    }
}
