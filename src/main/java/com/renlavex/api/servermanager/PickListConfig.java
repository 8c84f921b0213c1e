package com.renlavex.api.servermanager;

import com.renlavex.api.systemlogging.SysLogAttribute;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a pick list configuration.
 * 
 * A pick list configuration contains the default list of entries for a pick list.
 * 
 */
public class PickListConfig implements Serializable, Comparable<PickListConfig> {

    /**
     * Sentinel id held until setId assigns a real one.
     */
    public static final int NO_ID_ASSIGNED = -1;

    /**
     * Unique pick list config identifier.
     */
    private int id;

    /**
     * Name of the pick list configuration.
     */
    @SysLogAttribute(attributeName = "Name")
    private String pickListName;

    /**
     * Description of the pick list configuration
     */
    @SysLogAttribute(attributeName = "Description")
    private String description;

    /**
     * If true, only entries in the pick list configuration entry list can be used.
     * 
     * Otherwise users are able to add their own values.
     */
    @SysLogAttribute(attributeName = "Is Restricted")
    private boolean isRestricted;

    /**
     * List of pick list configuration entries.
     */
    @SysLogAttribute(attributeName = "Entry List")
    private List<String> entryList;

    /**
     * Constructor.
     * 
     * @param name
     *            name of the pick list configuration
     * @param description
     *            description of the pick list configuration
     */
    public PickListConfig(String name, String description) {
        // A new config starts unrestricted, with an empty entry list and no id.
        this.pickListName = name;
        this.description = description;
        this.entryList = new ArrayList<String>();
        this.id = NO_ID_ASSIGNED;
        this.isRestricted = false;
    }

    /**
     * Copy constructor.
     * 
     * @param pickListConfig
     *            pick list configuration to copy
     */
    private PickListConfig(PickListConfig pickListConfig) {
        this.pickListName = pickListConfig.pickListName;
        this.description = pickListConfig.description;
        // The entry list is copied so that edits to the copy do not change the original. The
        // strings themselves are shared, which is harmless because they are immutable.
        this.entryList = new ArrayList<String>(pickListConfig.entryList);
        this.id = pickListConfig.id;
        this.isRestricted = pickListConfig.isRestricted;
    }

    /**
     * Gets the pick list name.
     * 
     * @return the pick list name
     */
    public String getPickListName() {
        return pickListName;
    }

    /**
     * Sets the pick list name.
     * 
     * @param name
     *            the pick list name
     */
    public void setPickListName(String name) {
        this.pickListName = name;
    }

    /**
     * Gets the description of the pick list configuration.
     * 
     * @return the description of the pick list configuration
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the description of the pick list configuration.
     * 
     * @param description
     *            the description of the pick list configuration
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * True if only entries from the entry list can be used for this pick list. False if users can specify their own values.
     * 
     * @return restriction of the pick list configuration
     */
    public boolean isRestricted() {
        return isRestricted;
    }

    /**
     * sets if the pick list can only use entries in the entry list or allows users to specify their own values.
     * 
     * @param isRestricted
     *            is pick list and restricted to only entries specified by default configuration
     */
    public void setRestricted(boolean isRestricted) {
        this.isRestricted = isRestricted;
    }

    /**
     * Gets the entry list.
     * 
     * @return the entry list
     */
    public List<String> getEntryList() {
        // Returns the live list. Adding to it directly changes this config and skips the duplicate
        // check in addEntry.
        return entryList;
    }

    /**
     * Sets the entry list.
     * 
     * @param entryList
     *            the entry list
     */
    public void setEntryList(List<String> entryList) {
        // Stores the given list as is, without a copy and without removing duplicates. A null list
        // makes addEntry throw.
        this.entryList = entryList;
    }

    /**
     * Adds the given entry to the list of pick list entries.
     * 
     * Does nothing if the entry is already in the entry list.
     * 
     * @param entry
     */
    public void addEntry(String entry) {
        // A linear, case-sensitive check, so "A" and "a" are both kept.
        if (!this.entryList.contains(entry)) {
            this.entryList.add(entry);
        }
    }

    @Override
    public int compareTo(PickListConfig pickListConfig) {
        // A null argument gives -1, so null sorts after any config.
        if (pickListConfig == null) {
            return -1;
        } else {
            // Case-insensitive ordering, while equals is case-sensitive: "Foo" and "foo" compare
            // as 0 but are not equal. A null name throws NullPointerException.
            return this.getPickListName().compareToIgnoreCase(pickListConfig.getPickListName());
        }
    }

    /**
     * Returns the name of the pick list configuration.
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return this.pickListName;
    }

    /**
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Equality depends on the name only. The id, description, restriction flag and entries are
     * ignored. The other object's name must not be null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PickListConfig) {
            PickListConfig otherPickList = (PickListConfig) obj;
            return otherPickList.getPickListName().equals(this.pickListName);
        }
        return false;
    }

    /**
     * Hash code depends on the name only, matching equals.
     */
    @Override
    public int hashCode() {
        return pickListName == null ? 0 : pickListName.hashCode();
    }

    /**
     * Creates a copy of this pick list configuration.
     * 
     * @return a copy of this pick list configuration
     */
    public PickListConfig copy() {
        // Goes through the private copy constructor, so the result has its own entry list.
        return new PickListConfig(this);
    }

}
