/*
 * Adds a DataTypeLayout to contexts that already carry a data type name.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.datatype.datatypelayout.DataTypeLayout;

public interface HasDataTypeLayout extends HasDataTypeName {

    DataTypeLayout getDataTypeLayout();
}
