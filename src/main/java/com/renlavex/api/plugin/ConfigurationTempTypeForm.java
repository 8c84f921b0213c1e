/*
 * Form variant of the temporary-type configuration: one String-keyed field map, Lombok accessors
 * and builder.
 */
package com.renlavex.api.plugin;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

import java.util.Map;

@Getter @Setter
@SuperBuilder
public class ConfigurationTempTypeForm extends ConfigurationTempType {

    private Map<String, Object> fieldMap;

}
