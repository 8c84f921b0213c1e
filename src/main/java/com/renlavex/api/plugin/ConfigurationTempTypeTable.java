/*
 * Table variant of the temporary-type configuration: a list of String-keyed field maps plus a
 * table layout id.
 */
package com.renlavex.api.plugin;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

import java.util.List;
import java.util.Map;

@Getter @Setter
@SuperBuilder
public class ConfigurationTempTypeTable extends ConfigurationTempType {

    private List<Map<String, Object>> fieldMapList;
    private String tableLayoutId;

}
