/*
 * Adds a DataTypeLayoutComponent to contexts that already carry a DataTypeLayout and type name.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.datatype.datatypelayout.DataTypeLayoutComponent;

public interface HasDataTypeLayoutComponent extends HasDataTypeLayout {

    DataTypeLayoutComponent getDataTypeLayoutComponent();

}
