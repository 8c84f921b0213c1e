package com.renlavex.api.datatype.datatypelayout;

import com.renlavex.api.layout.ComponentRelationType;
import com.renlavex.api.layout.HasDataTypeName;
import com.renlavex.api.layout.HasRequiredDataFieldName;
import com.renlavex.api.layout.LayoutComponent;
import com.renlavex.api.systemlogging.SysLogAttribute;

/**
 * Simple news feed displaying the item's news feed
 */
public class DataTypeNewsFeedComponent extends LayoutComponent implements TabbableLayoutComponent, HasDataTypeName, HasRequiredDataFieldName {

  @SysLogAttribute(attributeName = "Data Type Name")
  private String dataTypeName;

  @SysLogAttribute(attributeName = "Relation Type")
  private ComponentRelationType relationType;

  @SysLogAttribute(attributeName = "Data Field Name")
  private String dataFieldName;

  /**
   * Fields left unset on the builder stay null here.
   */
  private DataTypeNewsFeedComponent(DataTypeNewsFeedComponentBuilder dataTypeNewsFeedComponentBuilder) {
    super(dataTypeNewsFeedComponentBuilder);
    this.dataFieldName = dataTypeNewsFeedComponentBuilder.dataFieldName;
    this.dataTypeName = dataTypeNewsFeedComponentBuilder.dataTypeName;
    this.relationType = dataTypeNewsFeedComponentBuilder.relationType;
  }

  /**
   * @param componentName
   *          the name of the component.
   * @param displayName
   *          the text that the users in the UI will see.
   * @param dataFieldName
   *          the field used by the news feed
   */
  public DataTypeNewsFeedComponent(String componentName, String displayName, String dataFieldName) {
    // The data type name and relation type stay null with this constructor.
    super(componentName, displayName);
    this.dataFieldName = dataFieldName;
  }

  /**
   * Copies field by field; the strings and the enum are immutable, so sharing them is harmless.
   */
  private DataTypeNewsFeedComponent(DataTypeNewsFeedComponent dataTypeNewsFeedComponent) {
    super(dataTypeNewsFeedComponent);
    this.dataFieldName = dataTypeNewsFeedComponent.dataFieldName;
    this.dataTypeName = dataTypeNewsFeedComponent.dataTypeName;
    this.relationType = dataTypeNewsFeedComponent.relationType;
  }

  /**
   * Return the name of the data type this component is configured to retrieve a relationship on.
   * 
   * @return {@link #dataTypeName}
   */
  @Override
  public String getDataTypeName() {
    return dataTypeName;
  }

  /**
   * Set the name of the data type this component is configured to retrieve a relationship on.
   * 
   * @param dataTypeName
   *          the data type name
   */
  @Override
  public void setDataTypeName(String dataTypeName) {
    this.dataTypeName = dataTypeName;
  }

  /**
   * Return the type of relationship this component is using.
   * 
   * @return {@link #relationType}
   */
  @Override
  public ComponentRelationType getRelationType() {
    return relationType;
  }

  /**
   * Set the type of relationship this component will use.
   * 
   * @param relationType
   *          the relation type
   */
  @Override
  public void setRelationType(ComponentRelationType relationType) {
    this.relationType = relationType;
  }

  /**
   * Return the {@link #dataFieldName}
   * 
   * @return {@link #dataFieldName}
   */
  @Override
  public String getDataFieldName() {
    return dataFieldName;
  }

  /**
   * Set the {@link #dataFieldName}
   * 
   * @param dataFieldName
   *          the data field name
   */
  @Override
  public void setDataFieldName(String dataFieldName) {
    this.dataFieldName = dataFieldName;
  }

  /**
   * The recursive flag is ignored because this component holds no nested components.
   */
  @Override
  public DataTypeNewsFeedComponent copy(boolean recursive) {
    return new DataTypeNewsFeedComponent(this);
  }

  /**
   * @return a {@link DataTypeNewsFeedComponentBuilder} instance
   */
  public static DataTypeNewsFeedComponentBuilder builder() {
    return new DataTypeNewsFeedComponentBuilder();
  }

  /**
   * A builder for creating instances of {@link DataTypeNewsFeedComponent}
   */
  public static final class DataTypeNewsFeedComponentBuilder
      extends LayoutComponentBuilder<DataTypeNewsFeedComponentBuilder> {
    private String dataTypeName;
    private ComponentRelationType relationType;
    private String dataFieldName;

    /**
     * Private so instances come only from builder().
     */
    private DataTypeNewsFeedComponentBuilder() { }

    /**
     * Each call builds a new component from the builder's current values.
     */
    public DataTypeNewsFeedComponent build() {
      return new DataTypeNewsFeedComponent(this);
    }

    @Override
    protected DataTypeNewsFeedComponentBuilder getThis() {
      return this;
    }

    public DataTypeNewsFeedComponentBuilder dataTypeName(String dataTypeName) {
      this.dataTypeName = dataTypeName;
      return this;
    }

    public DataTypeNewsFeedComponentBuilder relationType(ComponentRelationType relationType) {
      this.relationType = relationType;
      return this;
    }

    public DataTypeNewsFeedComponentBuilder dataFieldName(String dataFieldName) {
      this.dataFieldName = dataFieldName;
      return this;
    }
  }
}
