package com.renlavex.api.layout;

import com.renlavex.util.StringHelper;

/**
 * This class represents a base class whose inheritors have a component of a
 * client-side plugin associated with them.
 * 
 * @see com.renlavex.api.layout.LayoutComponent
 */
public abstract class ClientPluginComponentBase extends LayoutComponent {

  private String clientPluginPath;

  /**
   * Constructs a ClientPluginComponentBase object, which represents a base
   * class whose inheritors have a component of a client-side plugin associated
   * with them.
   *
   * @param builder Builder used to construct a ClientPluginComponentBase
   *    object
   */
  protected ClientPluginComponentBase(ClientPluginComponentBaseBuilder< ? > builder) {
    super(builder);
    // The builder path goes through the validating setter, so building without calling
    // clientPluginPath(...) throws IllegalArgumentException because the builder field is still
    // null.
    this.setClientPluginPath(builder.clientPluginPath);
  }

  /**
   * Constructs a ClientPluginComponentBase object with an explicitly
   * initialized name and client plugin path, which represents a base class whose
   * inheritors have a component of a client-side plugin associated with them.
   *
   * @param componentName name of the component
   * @param displayName user-readable name
   * @param clientPluginPath path to the client plugin that is used by this
   *    component
   */
  public ClientPluginComponentBase(String componentName, String displayName,
                                   String clientPluginPath) {
    super(componentName, displayName);
    // Validated here too, so a blank path fails the constructor after the superclass has already
    // been initialized.
    this.setClientPluginPath(clientPluginPath);
  }

  /**
   * Default copy constructor. Constructs a new ClientPluginComponentBase object
   * from the ClientPluginComponentBase object passed in.
   *
   * @param clientPluginComponent ClientPluginComponentBase object used to
   *    construct a new ClientPluginComponentBase object
   */
  protected ClientPluginComponentBase(ClientPluginComponentBase clientPluginComponent) {

    super(clientPluginComponent);

    // Copies the field directly instead of calling the setter, so the copy keeps whatever path the
    // source holds without validating it again.
    this.clientPluginPath = clientPluginComponent.getClientPluginPath();
  }

  /**
   * Gets the client plugin path of this ClientPluginComponentBase.
   *
   * @return the clientPluginPath
   */
  public String getClientPluginPath() {
    return this.clientPluginPath;
  }

  /**
   * Sets the client plugin path of this ClientPluginComponentBase.
   * 
   * @param clientPluginPath the clientPluginPath to set
   * 
   * @throws IllegalArgumentException if clientPluginPath is null or empty
   */
  public void setClientPluginPath(String clientPluginPath) {
    // Blank is checked, not just null or empty, so a path that is only whitespace is rejected as
    // well.
    if (StringHelper.isBlank(clientPluginPath))
      throw new IllegalArgumentException("Plugin path cannot be null or empty.");

    this.clientPluginPath = clientPluginPath;
  }

  /**
   * Abstract builder class used to construct a ClientPluginComponentBase
   * object.
   *
   * @param <T> Builder object
   */
  public static abstract class ClientPluginComponentBaseBuilder<T extends ClientPluginComponentBaseBuilder<?>>
                                  extends LayoutComponent.LayoutComponentBuilder<T> {

    /**
     * This field is not validated when set; validation happens only when the component constructor
     * reads it.
     */
    private String clientPluginPath;

    /**
     * Constructs a new ClientPluginComponentBaseBuilder object.
     */
    protected ClientPluginComponentBaseBuilder() {
      super();
    }

    /**
     * Set the clientPluginPath field for this ClientPluginComponentBase object.
     *
     * @param clientPluginPath plugin path for this ClientPluginComponentBase
     *    object
     *
     * @return builder object used to construct a ClientPluginComponentBase
     *    object
     */
    public T clientPluginPath(String clientPluginPath) {
      this.clientPluginPath = clientPluginPath;
      // Returns the concrete builder type so calls to subclass setters can keep chaining.
      return this.getThis();
    }
  }

}
