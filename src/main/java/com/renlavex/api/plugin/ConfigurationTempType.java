package com.renlavex.api.plugin;

import com.renlavex.api.datatype.TemporaryDataType;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * The ConfigurationTempType is the parent class of temporary data object configurations. It holds the
 * temporary data object (see TemporaryBaseDataType). To create a temporary data object you need to use the ConfigurationFields class.<br /><br />
 * To set up a plugin Datatype layout field use the {@link DataTypeLayoutComponent} plugin.
 */
@Getter @Setter
@SuperBuilder
public abstract class ConfigurationTempType implements ConfigurationDetails {

    /**
     * This is the temporary data type that the form and table subclasses fill with field values.
     */
    private TemporaryDataType temporaryDataType;

}
