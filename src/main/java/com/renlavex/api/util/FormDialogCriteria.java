/*
 * Serializable, mutable options for a form dialog, created through a Lombok builder, with getters
 * and setters.
 */
package com.renlavex.api.util;

import com.renlavex.api.datatype.datatypelayout.DataTypeLayout;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@Builder
public class FormDialogCriteria implements Serializable {
    private DataTypeLayout dataTypeLayout;
    private List<String> pluginPathList;
    @Builder.Default
    private FormAccessLevel formAccessLevel = FormAccessLevel.EDITABLE;
    private String title;
    private boolean isInitiallyMinimalView;

    public enum FormAccessLevel {
        EDITABLE,
        NOT_EDITABLE,
        READ_ONLY,
    }
}
