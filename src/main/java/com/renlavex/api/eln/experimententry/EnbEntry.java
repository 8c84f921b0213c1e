/*
 * Abstract base for notebook experiment and template entries. It holds the entry's identity
 * (parent id plus entry id), its layout and display flags, the ids of related and dependent
 * entries, and plugin guids registered per plugin point. Equality, hashing and the dependency
 * checks use the pair of entry id and parent id, while sorting uses order, then name, then id. Set
 * fields sit behind copying getters and are rebuilt by clone, so callers and clones do not share a
 * mutable set with the entry. Subclasses supply attribute handling and can store objects as text
 * through one shared static FST configuration.
 */
package com.renlavex.api.eln.experimententry;

import org.nustaq.serialization.FSTConfiguration;
import com.renlavex.api.plugin.PluginPoint;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.api.systemlogging.SysLogDeepInspectClass;
import com.renlavex.api.util.ServerException;
import com.renlavex.util.StringHelper;

import java.beans.XMLDecoder;
import java.io.Serializable;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.burningwave.core.assembler.StaticComponentContainer;
import org.xml.sax.InputSource;

@SysLogDeepInspectClass
public abstract class EnbEntry implements EntryInterface, Serializable, Cloneable, Comparable<EnbEntry> {

	/**
	 * Each entry kind has a paired Template variant, giving seven pairs in fourteen constants.
	 */
	public enum EnbEntryType {
		Table, TemplateTable, Form, TemplateForm, Attachment, TemplateAttachment, Plugin, TemplatePlugin, Dashboard, TemplateDashboard, Text, TemplateText, TempData, TemplateTempData
	};

	/**
	 * Id of the owning experiment or template. It is part of equality, and it must match for
	 * addDependency(EnbEntry) to accept another entry.
	 */
	protected long parentId;
	/**
	 * Boxed entry id; equals, hashCode and compareTo read it together with parentId.
	 */
	protected Long enbEntryId;
	@SysLogAttribute(attributeName = "Entry Name")
	protected String enbEntryName;
	protected EnbEntryType enbEntryType;
	protected String dataTypeName;
	@SysLogAttribute(attributeName = "Order")
	protected Integer order;
	@SysLogAttribute(attributeName = "Description")
	private String description;
	@SysLogAttribute(attributeName = "Related Entry ID Set")
	protected Set<Long> relatedEntryIdSet;
	@SysLogAttribute(attributeName = "Dependent Entry ID Set")
	protected Set<Long> dependencySet;
	@SysLogAttribute(attributeName = "Registered Validation Plugin Guids")
	private Set<String> registeredValidationPluginGuids;
	@SysLogAttribute(attributeName = "Registered Toolbar Plugin Guids")
	private Set<String> registeredToolbarPluginGuids;
	@SysLogAttribute(attributeName = "Requires Grabber Plugin")
	private boolean requiresGrabberPlugin;
	@SysLogAttribute(attributeName = "Initialization Required")
	private boolean isInitializationRequired;
	@SysLogAttribute(attributeName = "Entry Singleton ID")
	private String entrySingletonId;
	@SysLogAttribute(attributeName = "Entry Requires E-Sign")
	private boolean entryRequiresESign;
	@SysLogAttribute(attributeName = "Tab ID")
	private Long notebookExperimentTabId;
	@SysLogAttribute(attributeName = "Height")
	private Integer entryHeight;
	@SysLogAttribute(attributeName = "Column Order")
	private Integer columnOrder;
	@SysLogAttribute(attributeName = "Column Span")
	private Integer columnSpan;
	@SysLogAttribute(attributeName = "Is Required")
	private boolean isRequiredEntry;
	@SysLogAttribute(attributeName = "Is Removable")
	private boolean isRemovable;
	@SysLogAttribute(attributeName = "Is Renamable")
	private boolean isRenamable;
	/**
	 * Unlike the neighbouring fields it carries no SysLogAttribute, and only its own getter and
	 * setter touch it.
	 */
	private Long sourceEntryId;
	@SysLogAttribute(attributeName = "Is Collapsed")
	private boolean isCollapsed;
	@SysLogAttribute(attributeName = "Is Hidden")
	private boolean isHidden;
	@SysLogAttribute(attributeName = "Is Static View")
	private boolean isStaticView;

	/**
	 * The long entry id is boxed into enbEntryId. Layout values start unset except columnOrder,
	 * which starts at 0. New entries are removable and renamable, and both plugin guid sets stay
	 * null until a guid is registered.
	 */
	public EnbEntry(long parentId, long enbEntryId, String enbEntryName, String dataTypeName, EnbEntryType enbEntryType, int order) {
		this.parentId = parentId;
		this.enbEntryId = enbEntryId;
		this.enbEntryName = enbEntryName;
		this.dataTypeName = dataTypeName;
		this.enbEntryType = enbEntryType;
		requiresGrabberPlugin = false;
		isInitializationRequired = false;
		columnSpan = null;
		columnOrder = 0;
		entryHeight = null;
		notebookExperimentTabId = null;
		entryRequiresESign = false;
		isRequiredEntry = false;
		isRemovable = true;
		isRenamable = true;
		this.order = order;
		relatedEntryIdSet = new HashSet<>();
		dependencySet = new HashSet<>();
		registeredValidationPluginGuids = null;
		registeredToolbarPluginGuids = null;
		isCollapsed = false;
		isStaticView = false;
		isHidden = false;
		entryInitializationText = null;
	}

	/**
	 * Unboxes enbEntryId to fit the long return type that EntryInterface declares.
	 */
	@Override
	public long getExperimentEntryId() {
		return enbEntryId;
	}

	public EnbEntryType getEnbEntryType() {
		return enbEntryType;
	};

	@Override
	public String getExperimentEntryName() {
		return enbEntryName;
	};

	public void setExperimentEntryName(String enbEntryName) {
		this.enbEntryName = enbEntryName;
	}

	@Override
	public String getDataTypeName() {
		return dataTypeName;
	}

	@Override
	public int getOrder() {
		return order;
	};

	public void setOrder(int order) {
		this.order = order;
	}

	@Override
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Creates the set lazily, so an entry whose set is null can still take ids; duplicate ids
	 * collapse in the HashSet.
	 */
	private void addRelatedEntryToSet(long enbEntryId) {
		if (relatedEntryIdSet == null) {
			relatedEntryIdSet = new HashSet<Long>();
		}
		relatedEntryIdSet.add(enbEntryId);
	}

	/**
	 * Returns a new list on each call, so changes to it do not reach the entry. The list follows
	 * HashSet iteration order and is not sorted.
	 */
	public List<Long> getRelatedEntryIdList() {
		if (this.relatedEntryIdSet != null) {
			return new ArrayList<Long>(this.relatedEntryIdSet);
		} else {
			relatedEntryIdSet = new HashSet<Long>();
			return new ArrayList<Long>(this.relatedEntryIdSet);
		}
	}

	public void addRelatedEntryId(Long relatedEntryId) throws ServerException {
		addRelatedEntryToSet(relatedEntryId);
	}

	/**
	 * Replaces rather than merges: the old set is discarded first, so a null list leaves the entry
	 * with no related ids.
	 */
	public void setRelatedEntryIdList(List<Long> relatedEntryIdList) throws ServerException {
		relatedEntryIdSet = new HashSet<>();
		if (relatedEntryIdList != null) {
			for (Long enbEntryId : relatedEntryIdList) {
				addRelatedEntryId(enbEntryId);
			}
		}
	}

	public boolean hasRelatedEntryIds() {
		return relatedEntryIdSet != null && !relatedEntryIdSet.isEmpty();
	}

	/**
	 * Only the validation and toolbar points have storage. Any other point answers false here
	 * instead of throwing, as registerPluginGuid does.
	 */
	public boolean isPluginGuidRegistered(String guid, PluginPoint pluginPoint) {
		switch (pluginPoint) {
			case EXPERIMENTENTRYVALIDATION:
				if (registeredValidationPluginGuids == null) {
					return false;
				}
				return registeredValidationPluginGuids.contains(guid);
			case EXPERIMENTENTRYTOOLBAR:
				if (registeredToolbarPluginGuids == null) {
					return false;
				}
				return registeredToolbarPluginGuids.contains(guid);
			default:
				return false;
		}
	}

	/**
	 * Adds the guid to the set for the given point, creating the set on first use; a guid already
	 * present is absorbed by the set. Blank guids are rejected before the point is checked, and
	 * any point other than validation or toolbar throws UnsupportedOperationException.
	 */
	public void registerPluginGuid(String guid, PluginPoint pluginPoint) {
		if (StringHelper.isBlank(guid)) {
			throw new IllegalStateException("Can't register a null or blank guid (" + guid + ")");
		}
		switch (pluginPoint) {
			case EXPERIMENTENTRYVALIDATION: {
				if (registeredValidationPluginGuids == null) {
					registeredValidationPluginGuids = new HashSet<>();
				}
				registeredValidationPluginGuids.add(guid);
				break;
			}
			case EXPERIMENTENTRYTOOLBAR: {
				if (registeredToolbarPluginGuids == null) {
					registeredToolbarPluginGuids = new HashSet<>();
				}
				registeredToolbarPluginGuids.add(guid);
				break;
			}
			default: {
				throw new UnsupportedOperationException(pluginPoint + " is not a supported PluginPoint. Valid PluginPoints are EXPERIMENTENTRYVALIDATION and EXPERIMENTENTRYTOOLBAR");

			}
		}
	}

	/**
	 * Removing a guid that is absent, or from a set never created, does nothing. Blank guids and
	 * unsupported points still throw.
	 */
	public void removeRegisteredPluginGuid(String guid, PluginPoint pluginPoint) {
		if (StringHelper.isBlank(guid)) {
			throw new IllegalStateException("Can't remove a null or blank guid (" + guid + ")");
		}
		switch (pluginPoint) {
			case EXPERIMENTENTRYVALIDATION: {
				if (registeredValidationPluginGuids != null) {
					registeredValidationPluginGuids.remove(guid);
				}
				break;
			}
			case EXPERIMENTENTRYTOOLBAR: {
				if (registeredToolbarPluginGuids != null) {
					registeredToolbarPluginGuids.remove(guid);
				}
				break;
			}
			default: {
				throw new UnsupportedOperationException(pluginPoint + " is not a supported PluginPoint. Valid PluginPoints are EXPERIMENTENTRYVALIDATION and EXPERIMENTENTRYTOOLBAR");
			}
		}
	}

	/**
	 * Returns a fresh mutable set each time, empty when nothing is registered or the point is
	 * unsupported, so callers cannot alter the stored set.
	 */
	public Set<String> getRegisteredPluginGuids(PluginPoint pluginPoint) {
		switch (pluginPoint) {
			case EXPERIMENTENTRYVALIDATION: {
				if (registeredValidationPluginGuids != null) {
					return new HashSet<>(registeredValidationPluginGuids);
				}
				return new HashSet<>();
			}
			case EXPERIMENTENTRYTOOLBAR: {
				if (registeredToolbarPluginGuids != null) {
					return new HashSet<>(registeredToolbarPluginGuids);
				}
				return new HashSet<>();
			}
			default:
				return new HashSet<>();
		}
	}

	/**
	 * Blank guids are dropped and duplicates merged before storing, so ["a", "a", "b"] becomes
	 * {"a", "b"}. An input that is null, empty or all blank clears the point to null. The
	 * unsupported-point check comes after filtering, so it throws whatever the input is.
	 */
	public void setRegisteredPluginGuids(Collection<String> guids, PluginPoint pluginPoint) {
    Set<String> filteredGuids = null;
		if ((guids != null) && !(guids.isEmpty())) {
      filteredGuids = guids.stream().filter(s -> !StringHelper.isBlank(s)).collect(Collectors.toCollection(HashSet::new));
		}
		switch (pluginPoint) {
			case EXPERIMENTENTRYVALIDATION: {
				if ((filteredGuids != null) && !filteredGuids.isEmpty()) {
					registeredValidationPluginGuids = new HashSet<>(filteredGuids);
				} else {
					registeredValidationPluginGuids = null;
				}
				break;
			}
			case EXPERIMENTENTRYTOOLBAR: {
				if ((filteredGuids != null) && !filteredGuids.isEmpty()) {
					registeredToolbarPluginGuids = new HashSet<>(filteredGuids);
				} else {
					registeredToolbarPluginGuids = null;
				}
				break;
			}
			default: {
				throw new UnsupportedOperationException(pluginPoint + " is not a supported PluginPoint. Valid PluginPoints are EXPERIMENTENTRYVALIDATION and EXPERIMENTENTRYTOOLBAR");
			}
		}
	}

	/**
	 * Checks run in order: the same entry, mixed experiment and template kinds, then a different
	 * parent id. The first failure throws ServerException and nothing is added. Because equals
	 * compares entry id and parent id, a different object with the same pair counts as itself.
	 */
	public void addDependency(EnbEntry enbEntry) throws ServerException {
		if (this.equals(enbEntry)) {
			throw new ServerException("Entry cannot be dependent upon itself.");
		} else if ((this instanceof ExperimentEntry) && !(enbEntry instanceof ExperimentEntry)) {
			throw new ServerException("ExperimentEntries can only be dependent on other ExperimentEntries.");
		} else if ((this instanceof TemplateEntry) && !(enbEntry instanceof TemplateEntry)) {
			throw new ServerException("TemplateEntry can only be dependent on other TemplateEntry.");
		} else if (parentId != enbEntry.parentId) {
			throw new ServerException("Dependent entries must be from the same Notebook Experiment.");
		}
		addDependencyToSet(enbEntry.enbEntryId);
	}

	/**
	 * Adds the id directly, with none of the checks that the EnbEntry overload makes.
	 */
	public void addDependency(long enbEntryId) throws ServerException {
		addDependencyToSet(enbEntryId);
	}

	private void addDependencyToSet(long enbEntryId) {
		if (dependencySet == null) {
			dependencySet = new HashSet<>();
		}
		dependencySet.add(enbEntryId);
	}

	/**
	 * Clears existing dependencies first, then adds each id through the unchecked long overload; a
	 * null collection leaves the set empty.
	 */
	public void setDependencyIdList(Collection<Long> dependencies) throws ServerException {
		dependencySet = new HashSet<Long>();
		if (dependencies != null) {
			for (Long enbEntryId : dependencies) {
				addDependency(enbEntryId);
			}
		}
	}

	/**
	 * Clears first, then validates each entry in turn. If one fails, the set keeps the entries
	 * added before it and the ServerException propagates.
	 */
	public void setDependencyList(Collection<EnbEntry> dependencies) throws ServerException {
		dependencySet = new HashSet<>();
		if (dependencies != null) {
			for (EnbEntry enbEntry : dependencies) {
				addDependency(enbEntry);
			}
		}
	}

	/**
	 * Returns a copy, so edits by the caller do not change the entry.
	 */
	public Set<Long> getDependencySet() {
		return new HashSet<Long>(dependencySet);
	}

	/**
	 * Matches by the other entry's id only, not its parent id; an id that is not present is
	 * ignored.
	 */
	public void removeDependency(EnbEntry enbEntry) {
		if (dependencySet != null) {
			dependencySet.remove(enbEntry.enbEntryId);
		}
	}

	public boolean requiresGrabberPlugin() {
		return requiresGrabberPlugin;
	}

	public void setRequiresGrabberPlugin(boolean requiresGrabberPlugin) {
		this.requiresGrabberPlugin = requiresGrabberPlugin;
	}

	public boolean isInitializationRequired() {
		return isInitializationRequired;
	}

	public void setInitializationRequired(boolean isInitializationRequired) {
		this.isInitializationRequired = isInitializationRequired;
	}

	public boolean isRequiredEntry() {
		return isRequiredEntry;
	}

	public void setRequiredEntry(boolean requiredEntry) {
		this.isRequiredEntry = requiredEntry;
	}

	public boolean isRemovable() {
		return isRemovable;
	}

	public void setRemovable(boolean isRemovable) {
		this.isRemovable = isRemovable;
	}

	public boolean isRenamable() {
		return isRenamable;
	}

	public void setRenamable(boolean isRenamable) {
		this.isRenamable = isRenamable;
	}

	public String getEntrySingletonId() {
		return entrySingletonId;
	}

	public void setEntrySingletonId(String entrySingletonId) {
		this.entrySingletonId = entrySingletonId;
	}

	/**
	 * Returns the primitive flag boxed, so the result is never null.
	 */
	public Boolean entryRequiresESign() {
		return entryRequiresESign;
	}

	public void setEntryRequiresESign(boolean entryRequiresESign) {
		this.entryRequiresESign = entryRequiresESign;
	}

	public Long getNotebookExperimentTabId() {
		return notebookExperimentTabId;
	}

	public void setNotebookExperimentTabId(Long notebookExperimentTabId) {
		this.notebookExperimentTabId = notebookExperimentTabId;
	}

	public Integer getEntryHeight() {
		return entryHeight;
	}

	public void setEntryHeight(Integer entryHeight) {
		this.entryHeight = entryHeight;
	}

	public Integer getColumnOrder() {
		return columnOrder;
	}

	public void setColumnOrder(Integer columnOrder) {
		this.columnOrder = columnOrder;
	}

	public Integer getColumnSpan() {
		return columnSpan;
	}

	public void setColumnSpan(Integer columnSpan) {
		this.columnSpan = columnSpan;
	}

	public boolean isCollapsed() {
		return isCollapsed;
	}

	public void setCollapsed(boolean isCollapsed) {
		this.isCollapsed = isCollapsed;
	}

	/**
	 * Partial update in which only non-null fields of the position overwrite this entry. For
	 * example, a position with only order 3 set changes order and leaves tab, column order and
	 * span as they were. Entry height is not touched.
	 */
	public void setExperimentEntryPosition(ExperimentEntryPosition experimentEntryPosition) {
		if (experimentEntryPosition.getNotebookExperimentTabId() != null) {
			notebookExperimentTabId = experimentEntryPosition.getNotebookExperimentTabId();
		}
		if (experimentEntryPosition.getOrder() != null) {
			order = experimentEntryPosition.getOrder();
		}
		if (experimentEntryPosition.getColumnOrder() != null) {
			columnOrder = experimentEntryPosition.getColumnOrder();
		}
		if (experimentEntryPosition.getColumnSpan() != null) {
			columnSpan = experimentEntryPosition.getColumnSpan();
		}
	}

	/**
	 * Uses the same two fields as equals, so equal entries hash alike; the long parentId is folded
	 * by XOR of its high and low halves. For example, a null id and parentId 5 give 31 * (31 * 1 +
	 * 0) + 5 = 966.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((enbEntryId == null) ? 0 : enbEntryId.hashCode());
		result = prime * result + (int) (parentId ^ (parentId >>> 32));
		return result;
	}

	/**
	 * Two entries are equal when both entry id and parent id match, regardless of subclass, name
	 * or layout. So an experiment entry and a template entry with the same pair are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof EnbEntry)) {
			return false;
		}
		EnbEntry other = (EnbEntry) obj;
		if (enbEntryId == null) {
			if (other.enbEntryId != null) {
				return false;
			}
		} else if (!enbEntryId.equals(other.enbEntryId)) {
			return false;
		}
		if (parentId != other.parentId) {
			return false;
		}
		return true;
	}

	/**
	 * Encodes with the shared static FST configuration and returns the bytes as standard Base64
	 * text.
	 */
	protected String serializeObject(Object objectToSerialize) {
		byte[] serializedBytes = conf.asByteArray(objectToSerialize);
		return Base64.getEncoder().encodeToString(serializedBytes);
	}

	protected Object decodeSerializedObject(String value) {
		if (StringHelper.isBlank(value)) {
			return null;
		}

		try {
			if (!value.contains(">")) {
				byte[] bytes = Base64.getDecoder().decode(value);
				return conf.asObject(bytes);
			}

			try (XMLDecoder xmlDecoder = new XMLDecoder(new InputSource(new StringReader(value)));) {
				return xmlDecoder.readObject();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		throw new IllegalStateException("Failed to parse serialized object.");
	}

	// Module access must be opened before the FST configuration is created
	static {
		StaticComponentContainer.Modules.exportAllToAll();
	}

	/**
	 * Shared by every instance; serializeObject and decodeSerializedObject both use it.
	 */
	private static FSTConfiguration conf = FSTConfiguration.createDefaultConfiguration();

	/**
	 * Sorts by order, then name, then entry id. Two entries with order 1 named B and A sort A
	 * first, and only equal names fall through to the id. Unlike equals, parentId plays no part.
	 */
	@Override
	public int compareTo(EnbEntry enbEntry) {
		int compareResult = this.order.compareTo(enbEntry.order);
		if (compareResult == 0) {
			compareResult = this.enbEntryName.compareTo(enbEntry.enbEntryName);
		}
		if (compareResult == 0) {
			compareResult = this.enbEntryId.compareTo(enbEntry.enbEntryId);
		}
		return compareResult;
	}

	/**
	 * Renders name and id, so an entry named Results with id 42 prints as Results(42).
	 */
	@Override
	public String toString() {
		return this.enbEntryName + "(" + this.enbEntryId + ")";
	}

	public abstract void setAttribute(String attributeName, String attributeValue);

	public abstract Map<String, String> getAttributeMap();

	/**
	 * Case-sensitive match on constant names: "Table" matches EnbEntryType.Table but "table" does
	 * not. Subclasses can use it to check attribute values.
	 */
	protected <E extends Enum<E>> boolean isInEnum(String value, Class<E> enumClass) {
		for (E e : enumClass.getEnumConstants()) {
			if (e.name().equals(value)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Object.clone copies fields shallowly, so each set is replaced with a new copy to keep the
	 * clone independent, while null plugin guid sets stay null. Strings and boxed values remain
	 * shared since they are immutable.
	 */
	@Override
	public EnbEntry clone() {
		try {
			EnbEntry enbEntry = (EnbEntry) super.clone();
			enbEntry.relatedEntryIdSet = new HashSet<>(relatedEntryIdSet);
			enbEntry.dependencySet = new HashSet<>(dependencySet);
			if (registeredToolbarPluginGuids != null) {
				enbEntry.registeredToolbarPluginGuids = new HashSet<>(registeredToolbarPluginGuids);
			}
			if (registeredValidationPluginGuids != null) {
				enbEntry.registeredValidationPluginGuids = new HashSet<>(registeredValidationPluginGuids);
			}
			return enbEntry;
		} catch (CloneNotSupportedException cnse) {
			throw new IllegalStateException("EnbEntry cannot be cloned.");
		}
	}

	 public Long getSourceEntryId() {
		    return sourceEntryId;
		  }

  public void setSourceEntryId(Long sourceEntryId) {
    this.sourceEntryId = sourceEntryId;
  }

  public boolean isHidden() {
    return isHidden;
  }

  public void setHidden(final boolean isHidden) {
    this.isHidden = isHidden;
  }

  public boolean isStaticView() {
    return isStaticView;
  }

  public void setStaticView(final boolean isStaticView) {
    this.isStaticView = isStaticView;
  }

	/**
	 * The constructor sets it to null along with the other fields, even though it is declared down
	 * here.
	 */
	@SysLogAttribute(attributeName = "Entry Initialization Text")
	private String entryInitializationText;

	public String getEntryInitializationText() {
		return entryInitializationText;
	}

	public void setEntryInitializationText(final String entryInitializationText) {
		this.entryInitializationText = entryInitializationText;
	}

}
