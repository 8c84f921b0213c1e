package com.renlavex.api.datatype.datatypelayout;

/**
 * An Interface for classes that have the means to remove references to another data type.
 *
 */
public interface HasRemoveDataTypeReferences {
  /**
   * Remove any references that this entity has for another data type.
   *
   * @param dataTypeName
   *          the referenced data type
   * @return true if a reference was removed.
   */
  boolean removeDataTypeReferences(String dataTypeName);
}
