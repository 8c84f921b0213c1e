/*
 * File preview component for record images. It adds no fields of its own: the builder, the public
 * constructor and the copy constructor each pass straight to FilePreviewComponentBase.
 */
package com.renlavex.api.datatype.datatypelayout;

/**
 * File preview layout component for record images.
 */
public class RecordImageComponent
    extends FilePreviewComponentBase
    implements TabbableLayoutComponent {

  private RecordImageComponent(RecordImageComponentBuilder recordImageComponentBuilder) {
    super(recordImageComponentBuilder);
  }

  public RecordImageComponent(String componentName, String displayName) {
    super(componentName, displayName);
  }

  private RecordImageComponent(RecordImageComponent recordImageComponent) {
    super(recordImageComponent);
  }

  @Override
  public RecordImageComponent copy(boolean recursive) {
    // The recursive flag is not used here, so a shallow and a recursive copy are built the same
    // way, through the copy constructor.
    return new RecordImageComponent(this);
  }

  public static RecordImageComponentBuilder builder() {
    return new RecordImageComponentBuilder();
  }

  public static final class RecordImageComponentBuilder
      extends FilePreviewComponentBaseBuilder<RecordImageComponentBuilder> {

    private RecordImageComponentBuilder() {
    }

    public RecordImageComponent build() {
      return new RecordImageComponent(this);
    }

    @Override
    protected RecordImageComponentBuilder getThis() {
      return this;
    }
  }

}
