package com.renlavex.api.datatype.datatypelayout;

import com.renlavex.api.layout.LayoutComponentInterface;

import java.io.Serializable;

/**
 * The base interface for all Layout Components used by {@link DataTypeTabDefinition}s.
 */
public interface DataTypeLayoutComponent extends LayoutComponentInterface, Serializable {

  /**
   * Constant fields of an interface are implicitly static and final; this is shared by every
   * implementation.
   */
  long serialVersionUID = 0;

  /**
   * Components refer to no data type by default, so removeDataTypeReferences leaves them alone
   * unless they override this.
   */
  @Override
  default boolean containsDataTypeReference(String dataTypeName) {
    return false;
  }
}
