package com.renlavex.api.rulesengine;

import com.renlavex.api.plugin.ServerPluginDescriptor;
import com.renlavex.api.rulesengine.components.VeloxElnEntry;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Class used for declaring server-side plugins in a {@link VeloxElnRule}. Besides the VeloxTypes and details of every
 * action, it holds the {@link VeloxElnEntry} chosen for each {@link VeloxElnEntryField} the plugin declares.
 */
public class VeloxElnPluginAction extends VeloxElnAction implements HasPluginPath, Serializable {

  /** VeloxElnEntry chosen for each ELN entry field of the plugin, keyed by the field name. */
  private Map<String, VeloxElnEntry> veloxElnEntryMap;

  /**
  * Constructs an object of VeloxElnPluginAction using a ServerPluginDescriptor. Every
  * {@link VeloxElnEntryField} the plugin declares gets an entry with no ELN entry chosen yet.
  *
  * @param serverPluginDescriptor
  *          The ServerPluginDescriptor object containing the server-side plugin details.
  */
  public VeloxElnPluginAction(ServerPluginDescriptor serverPluginDescriptor) {
    super(serverPluginDescriptor);
    this.veloxElnEntryMap = new HashMap<String, VeloxElnEntry>();
    // A descriptor with no ELN entry fields leaves the map empty rather than failing.
    if(serverPluginDescriptor.getVeloxElnEntryFields() != null) {
      for(VeloxElnEntryField veloxElnEntryField : serverPluginDescriptor.getVeloxElnEntryFields()) {
        // A null value marks a declared field with no entry chosen yet. Two fields with the same
        // name collapse into one key.
        this.veloxElnEntryMap.put(veloxElnEntryField.getFieldName(), null);
      }
    }
  }

  /**
  * Constructs an object of VeloxElnPluginAction using the plugin path.
  *
  * @param pluginPath The plugin path to use
  */
  public VeloxElnPluginAction(String pluginPath) {
    super(pluginPath);
    this.veloxElnEntryMap = new HashMap<String, VeloxElnEntry>();
  }

  /**
  * Copy constructor, used by {@link #copy()}. The ELN entries are copied, not shared.
  *
  * @param veloxElnPluginAction VeloxElnPluginAction object to clone.
  */
  private VeloxElnPluginAction(VeloxElnPluginAction veloxElnPluginAction) {
    super(veloxElnPluginAction);
    this.veloxElnEntryMap = new HashMap<String, VeloxElnEntry>();
    if(veloxElnPluginAction.veloxElnEntryMap != null) {
      for(Map.Entry<String, VeloxElnEntry> entry : veloxElnPluginAction.veloxElnEntryMap.entrySet()) {
        // Null values stay null; every non-null entry is copied through its own copy(), so the
        // clone can change entries without touching the original.
        this.veloxElnEntryMap.put(entry.getKey(), entry.getValue() == null ? null : entry.getValue().copy());
      }
    }
  }

  /**
  * No-argument constructor.
  */
  public VeloxElnPluginAction() {
    // No fields are declared here, so the map starts empty.
    this.veloxElnEntryMap = new HashMap<String, VeloxElnEntry>();
  }

  @Override
  public String getPluginPath() {
    return this.pluginPath;
  }

  @Override
  public void setPluginPath(String pluginPath) {
    this.pluginPath = pluginPath;
  }

  /**
  * Gets the VeloxElnEntry chosen for an ELN entry field of the plugin.
  *
  * @param fieldName Name of the {@link VeloxElnEntryField}.
  * @return the VeloxElnEntry for that field, or null if none has been chosen
  */
  public VeloxElnEntry getVeloxElnEntry(String fieldName) {
    // Returns null both for a declared field with nothing chosen and for a name the plugin never
    // declared.
    return veloxElnEntryMap.get(fieldName);
  }

  /**
  * Deep clones of this {@link VeloxElnPluginAction}.
  *
  * @return A deep clone of this {@link VeloxElnPluginAction}
  */
  @Override
  public VeloxElnPluginAction copy() {
    return new VeloxElnPluginAction(this);
  }
}
