/*
 * Serializable formula-editor options, holding starting formula text and a list of field
 * definitions, built via Lombok with getters, setters and field-wise equality.
 */
package com.renlavex.api.util;

import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@EqualsAndHashCode
@Builder
public class FormulaEditorCriteria implements Serializable {
    String initialFormulaString;
    List<VeloxFieldDefinition<?>> fieldDefinitions;
}
