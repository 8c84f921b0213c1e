package com.renlavex.api.rulesengine;

import com.renlavex.api.plugin.ServerPluginDescriptor;
import com.renlavex.api.rulesengine.components.VeloxType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Base class of every rules-engine action. It holds the plugin path to run (webhook actions keep their webhook GUID
 * there), the ID of the action within its rule, the {@link VeloxType} chosen for each {@link VeloxTypeField} the
 * plugin declares, and the action details the plugin collected while the action was configured.
 */
public abstract class VeloxActionBase implements Serializable {

  /** Path of the plugin to run; the webhook actions store their webhook GUID here. */
  protected String pluginPath;
  /** ID of the action, unique within its rule; null until the rule assigns one. */
  protected Long actionId;
  /** VeloxType chosen for each type field of the plugin, keyed by the field name. */
  protected Map<String, VeloxType> veloxTypeMap;
  /** Action details, keyed by the data field they were given for. */
  protected Map<String, String> actionDetailMap;

  /**
  * No-argument constructor; the action starts without plugin path, ID, types or details.
  */
  protected VeloxActionBase() {
    // Both maps start empty rather than null, so getVeloxType and getActionDetail can call get
    // without a null check.
    this.veloxTypeMap = new HashMap<String, VeloxType>();
    this.actionDetailMap = new HashMap<String, String>();
  }

  /**
  * Constructs an action for the plugin with the given path.
  *
  * @param pluginPath The plugin path (or webhook GUID) of this action.
  */
  protected VeloxActionBase(String pluginPath) {
    // this() runs first so the maps exist before the path is set.
    this();
    this.pluginPath = pluginPath;
  }

  /**
  * Constructs an action for the given plugin. The plugin path is the plugin's class name, and every
  * {@link VeloxTypeField} the plugin declares gets an entry with no type chosen yet.
  *
  * @param serverPluginDescriptor The descriptor of the plugin this action runs.
  */
  protected VeloxActionBase(ServerPluginDescriptor serverPluginDescriptor) {
    // A null descriptor throws NullPointerException here.
    this(serverPluginDescriptor.getClassName());
    if(serverPluginDescriptor.getVeloxTypeFields() != null) {
      for(VeloxTypeField veloxTypeField : serverPluginDescriptor.getVeloxTypeFields()) {
        // A null value marks the field as declared but not yet chosen. getVeloxType returns null
        // both for that and for an undeclared field; only containsKey tells them apart.
        this.veloxTypeMap.put(veloxTypeField.getFieldName(), null);
      }
    }
  }

  /**
  * Copy constructor used to bootstrap a deep clone; the VeloxTypes are copied, not shared.
  *
  * @param veloxActionBase Action to clone.
  */
  protected VeloxActionBase(VeloxActionBase veloxActionBase) {
    // Does not call this(), so it builds both maps itself; a null map in the source becomes an
    // empty map in the copy.
    this.pluginPath = veloxActionBase.pluginPath;
    this.actionId = veloxActionBase.actionId;
    this.veloxTypeMap = new HashMap<String, VeloxType>();
    if(veloxActionBase.veloxTypeMap != null) {
      for(Map.Entry<String, VeloxType> entry : veloxActionBase.veloxTypeMap.entrySet()) {
        // Null values stay null so that fields with no type chosen stay listed in the copy.
        this.veloxTypeMap.put(entry.getKey(), entry.getValue() == null ? null : entry.getValue().copy());
      }
    }
    this.actionDetailMap = new HashMap<String, String>();
    if(veloxActionBase.actionDetailMap != null) {
      // Keys and values are immutable Strings, so copying the entries is enough for a deep copy.
      this.actionDetailMap.putAll(veloxActionBase.actionDetailMap);
    }
  }

  /**
  * Gets the ID of this action within its rule.
  *
  * @return the action ID, or null if none has been assigned yet
  */
  public Long getActionId() {
    return actionId;
  }

  /**
  * Sets the ID of this action within its rule.
  *
  * @param actionId the action ID; null lets the rule assign one
  */
  public void setActionId(Long actionId) {
    // The ID is part of hashCode, so changing it while the action sits in a hash-based set or map
    // key leaves it unreachable there.
    this.actionId = actionId;
  }

  /**
  * Gets the VeloxType chosen for a type field of the plugin.
  *
  * @param fieldName Name of the {@link VeloxTypeField}.
  * @return the VeloxType for that field, or null if none has been chosen
  */
  public VeloxType getVeloxType(String fieldName) {
    return veloxTypeMap.get(fieldName);
  }

  /**
  * Gets an action detail.
  *
  * @param dataField Field name for which the action detail should be returned.
  * @return the action detail, or null if none has been set for that field
  */
  public String getActionDetail(String dataField) {
    return actionDetailMap.get(dataField);
  }

  /**
  * Deep clone factory method.
  *
  * @return Deep clone of this object
  */
  public abstract VeloxActionBase copy();

  /**
  * Actions are identified by their plugin path and action ID, so an action returned by the server (for example as a
  * key of a validation map) matches the one the client holds.
  */
  @Override
  public int hashCode() {
    // veloxTypeMap and actionDetailMap are left out, so two actions that differ only in types or
    // details are equal.
    return Objects.hash(pluginPath, actionId);
  }

  @Override
  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    // Uses instanceof, not getClass, so actions of different subclasses with the same path and ID
    // compare equal.
    if(!(obj instanceof VeloxActionBase)) {
      return false;
    }
    VeloxActionBase other = (VeloxActionBase) obj;
    return Objects.equals(pluginPath, other.pluginPath) && Objects.equals(actionId, other.actionId);
  }
}
