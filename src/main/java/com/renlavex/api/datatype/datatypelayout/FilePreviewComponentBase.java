package com.renlavex.api.datatype.datatypelayout;

import com.renlavex.api.layout.LayoutComponent;
import com.renlavex.api.systemlogging.SysLogAttribute;

public abstract class FilePreviewComponentBase extends LayoutComponent implements TabbableLayoutComponent {
  @SysLogAttribute(attributeName = "Preview Display Type")
  private PreviewDisplayType previewDisplayType;

  /**
   * A means of displaying the way an image is previewed.
   *
   */
  public enum PreviewDisplayType {
    /**
     * The "contain" parameter of the CSS background-size property.
     */
    CONTAIN("Fit Image", "contain"),
    /**
     * The "cover" parameter of the CSS background-size property.
     */
    COVER("Center Scale Image", "cover"),
    /**
     * The "initial" parameter of the CSS background-size property.
     */
    INITIAL("Natural Image Size", "initial"),
    /**
     * The trailing semicolon ends the constant list so fields can follow.
     */
    ;
    private String displayName;
    private String cssValue;

    PreviewDisplayType(String displayName, String cssValue) {
      this.displayName = displayName;
      this.cssValue = cssValue;
    }

    public String getDisplayName() {
      return displayName;
    }

    public String getCssValue() {
      return cssValue;
    }
  }

  /**
   * The builder defaults to CONTAIN, so a built component has CONTAIN unless previewDisplayType is
   * set, and has null only when null was passed.
   */
  protected FilePreviewComponentBase(FilePreviewComponentBaseBuilder<?> filePreviewComponentBaseBuilder) {
    super(filePreviewComponentBaseBuilder);
    this.previewDisplayType = filePreviewComponentBaseBuilder.previewDisplayType;
  }

  public FilePreviewComponentBase(String componentName, String displayName) {
    super(componentName, displayName);
    // Matches the builder's default, so both ways of creating a component start with CONTAIN.
    previewDisplayType = PreviewDisplayType.CONTAIN;
  }

  protected FilePreviewComponentBase(FilePreviewComponentBase filePreviewComponentBase) {
    super(filePreviewComponentBase);
    this.previewDisplayType = filePreviewComponentBase.getPreviewDisplayType();
  }

  /**
   * @return {@link #previewDisplayType}
   */
  public PreviewDisplayType getPreviewDisplayType() {
    return previewDisplayType;
  }

  /**
   * A means of setting how an embedded preview image will be displayed.
   *
   * @param previewDisplayType
   *          the display type to use
   */
  public void setPreviewDisplayType(PreviewDisplayType previewDisplayType) {
    this.previewDisplayType = previewDisplayType;
  }

  /**
   * A builder for FilePreviewComponentBase classes. This is abstract since builders build specializations of
   * {@link FilePreviewComponentBase}.
   * 
   * @param <T> the builder class that will be used to build a implementation of {@link FilePreviewComponentBase}
   * @see LayoutComponentBuilder
   */
  public static abstract class FilePreviewComponentBaseBuilder<T extends FilePreviewComponentBaseBuilder<?>> extends LayoutComponentBuilder<T> {
    /**
     * The default here gives a built component CONTAIN when previewDisplayType is never called.
     */
    private PreviewDisplayType previewDisplayType = PreviewDisplayType.CONTAIN;

    /**
     * Only available to sub classes that implement the base builder.
     */
    protected FilePreviewComponentBaseBuilder() { }

    /**
     * A means of setting how an embedded preview image will be displayed. Defaults to {@link PreviewDisplayType#CONTAIN}.
     *
     * @param previewDisplayType The display type to be used to display the embedded file in the preview.
     * @return this builder
     */
    public T previewDisplayType(PreviewDisplayType previewDisplayType) {
      // Accepts null; no check is made, so a null display type is stored as given.
      this.previewDisplayType = previewDisplayType;
      return getThis();
    }

  }


}
