/*
 * Layout component that shows records of a related data type, using a ComponentRelationType. Every
 * path that sets the relation type rejects null: the builder constructor and the setter both
 * throw, and the public and copy constructors check it. The public and copy constructors also
 * reject a blank related type name. The display type starts as Table, both from the public
 * constructor and as the builder's default.
 */
package com.renlavex.api.datatype.datatypelayout;

import com.renlavex.api.layout.ComponentRelationType;
import com.renlavex.api.layout.DisplayType;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.StringHelper;

/**
 * Defines how to display related records in the layout definition, using the given
 * {@link ComponentRelationType}.
 */
public class RelatedRecordLayoutComponent extends RelatedRecordLayoutComponentBase implements TabbableLayoutComponent {

  @SysLogAttribute(
      attributeName = "Component Relation Type"
  )
  private ComponentRelationType componentRelationType;

  /**
   * The builder path goes through setRelationType, so build() throws if componentRelationType was
   * never given to the builder.
   */
  private RelatedRecordLayoutComponent(RelatedRecordLayoutComponentBuilder relatedRecordLayoutComponentBuilder) {
    super(relatedRecordLayoutComponentBuilder);
    this.setRelationType(relatedRecordLayoutComponentBuilder.componentRelationType);
    // The builder already starts with Table, so this is Table unless the caller chose another
    // display type.
    this.setDisplayType(relatedRecordLayoutComponentBuilder.getDisplayType());
  }

  /**
   * Creates a layout component that displays the related records, initially as a table.
   *
   * @param componentName         Name of the component.
   * @param displayName           Display name of the component.
   * @param relatedType           Name of the related data type. Cannot be blank.
   * @param componentRelationType Type of relation to other records. Cannot be null.
   */
  public RelatedRecordLayoutComponent(String componentName, String displayName, String relatedType,
      ComponentRelationType componentRelationType) {
    // The superclass must be built before any check can run, so the argument checks below happen
    // only after super has taken relatedType.
    super(componentName, displayName, relatedType);

    // The relation type is checked first: with a null relation type and a blank related type, the
    // message is about the relation type.
    if (componentRelationType == null) {
      throw new IllegalArgumentException("Null value provided for the related record component relation type.");
    }
    if (StringHelper.isBlank(relatedType)) {
      throw new IllegalArgumentException(
          "Blank value provided for the related record component relation data type name.");
    }
    this.componentRelationType = componentRelationType;

    // Related records are displayed as a table by default.
    displayType = DisplayType.Table;
  }

  private RelatedRecordLayoutComponent(RelatedRecordLayoutComponent relatedRecordLayoutComponent) {
    super(relatedRecordLayoutComponent);
    // A copy is checked again, so copying a component that has a null relation type or a blank
    // related type name throws instead of giving an invalid copy.
    componentRelationType = relatedRecordLayoutComponent.getRelationType();

    if (componentRelationType == null) {
      throw new IllegalArgumentException("Null value provided for the related record component relation type.");
    }
    if (StringHelper.isBlank(this.relatedDataTypeName)) {
      throw new IllegalArgumentException(
          "Blank value provided for the related record component relation data type name.");
    }
    // Keeps the source's display type instead of going back to the Table default.
    this.displayType = relatedRecordLayoutComponent.getDisplayType();
  }

  public ComponentRelationType getRelationType() {
    return componentRelationType;
  }

  public void setRelationType(ComponentRelationType componentRelationType) {
    if (componentRelationType == null) {
      throw new IllegalArgumentException("Null value provided for the related record component relation type.");
    }
    this.componentRelationType = componentRelationType;
  }

  @Override
  public RelatedRecordLayoutComponentBase copy(boolean recursive) {
    return new RelatedRecordLayoutComponent(this);
  }

  public static RelatedRecordLayoutComponentBuilder builder() {
    return new RelatedRecordLayoutComponentBuilder();
  }

  public static final class RelatedRecordLayoutComponentBuilder extends
      RelatedRecordLayoutComponentBaseBuilder<RelatedRecordLayoutComponentBuilder> {

    private ComponentRelationType componentRelationType;

    private RelatedRecordLayoutComponentBuilder() {
      // Matches the Table default set by the public constructor, so both ways of creating the
      // component start alike.
      this.displayType = DisplayType.Table;
    }

    public RelatedRecordLayoutComponentBuilder componentRelationType(ComponentRelationType componentRelationType) {
      this.componentRelationType = componentRelationType;
      return this;
    }

    public RelatedRecordLayoutComponent build() {
      return new RelatedRecordLayoutComponent(this);
    }

    @Override
    protected RelatedRecordLayoutComponentBuilder getThis() {
      return this;
    }
  }

}
