package com.renlavex.api.reportbuilder.entries;

import com.renlavex.api.reportbuilder.enums.RbEntryType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class represents an object that contains a list of {@link RbEntry}'s
 */
public abstract class HasRbEntryList implements Serializable {
    private static final long serialVersionUID = -8532548284289799213L;

    // Map of lowercased entry IDs to their respective entry objects
    protected Map<String, RbEntry> entryById;

    /**
     * Default constructor
     *
     * Initializes an empty entry list
     */
    protected HasRbEntryList() {
        // nothing to do
    }

    /**
     * Copy constructor
     *
     * Initializes an exact copy of the provided `hasEntryListToCopy` object
     * @param hasEntryListToCopy object from which to copy entries for this `HasRbEntryList`
     * @param includeContextData if true, copied entries will include a copy of the source entry's data, if any; if
     * false, no entry data will be copied
     */
    protected HasRbEntryList(HasRbEntryList hasEntryListToCopy, boolean includeContextData) {
        this();
        List<RbEntry> entryList = hasEntryListToCopy.getEntryList();
        List<RbEntry> clonedEntryList = new ArrayList<>();
        // A null source entry would throw here; a null result from copy() is skipped instead.
        for (RbEntry entryToClone : entryList) {
            RbEntry clone = entryToClone.copy(includeContextData);
            if (clone != null) {
                clonedEntryList.add(clone);
            }
        }
        setEntryList(clonedEntryList);
    }

    /**
     * Constructor that initializes the `HasRbEntryList`'s entry list with the provided entries
     * @param entryList the list of entries with which to initialize the object's entry list
     */
    public HasRbEntryList(List<RbEntry> entryList) {
        this();
        setEntryList(entryList);
    }

    /**
     * Returns the entries contained by this object
     * @param entryTypes optional set of entry types by which to filter the returned entries
     * @return entries contained by this object
     */
    public List<RbEntry> getEntryList(Set<RbEntryType> entryTypes) {
        // The order follows the hash map, so it is unspecified and not the order the entries were
        // added in.
        List<RbEntry> entryList = new ArrayList<>();
        if (entryById != null) {
            for (Map.Entry<String,RbEntry> mapEntry : entryById.entrySet()) {
                RbEntry entry = mapEntry.getValue();
                // check if entry should be added, i.e. by checking against entry types filter if provided
                boolean addToList = true;
                // A null or empty filter returns every entry.
                if (entryTypes != null && !entryTypes.isEmpty()) {
                    addToList = addToList && entryTypes.contains(entry.getEntryType());
                }
                if (addToList) {
                    entryList.add(entry);
                }
            }
        }
        return entryList;
    }

    /**
     * Returns the entry whose ID matches the provided ID, if it exists
     * @param entryId the ID of the entry to retrieve
     * @return the entry whose ID matches the provided ID, or null if none exists
     */
    public RbEntry getEntry(String entryId) {
        RbEntry entry = null;
        if (entryById != null) {
            // A null ID looks up the null key, which matches an entry stored with no ID.
            String entryIdLowercase = entryId != null ? entryId.toLowerCase() : null;
            entry = entryById.get(entryIdLowercase);
        }
        return entry;
    }

    /**
     * Returns whether an entry whose ID matches the provided ID exists
     * @param entryId the ID of the entry to check the existence of
     * @return true if an entry with the provided ID exists, false if not
     */
    public boolean hasEntry(String entryId) {
        return getEntry(entryId) != null;
    }

    /**
     * Returns the all of the entries contained by this object
     * @return all of the entries contained by this object
     */
    public List<RbEntry> getEntryList() {
        return getEntryList(null);
    }

    /**
     * Sets the entries for the object to contain all of the provided entries
     * @param entryList the new list of entries to set
     */
    public void setEntryList(List<RbEntry> entryList) {
        // This replaces all entries. Null entries are skipped, and for IDs that differ only in
        // case the later entry wins.
        entryById = null;
        if (entryList != null) {
            entryById = new HashMap<>();
            for (RbEntry entry : entryList) {
                if (entry != null) {
                    String entryId = entry.getEntryId();
                    String entryIdLowercase = entryId != null ? entryId.toLowerCase() : null;
                    entryById.put(entryIdLowercase, entry);
                }
            }
        }
    }

    /**
     * Adds the provided entry to the object
     * @param entry the entry to add
     * @return true if the entry was successfully added, false if not
     */
    public boolean addEntry(RbEntry entry) {
        // create entry list if it has not been set before
        boolean added = false;
        if (entry != null) {
            if (entryById == null) {
                entryById = new HashMap<>();
            }
            String entryId = entry.getEntryId();
            String entryIdLowercase = entryId != null ? entryId.toLowerCase() : null;
            // This silently replaces any existing entry whose ID matches case-insensitively.
            entryById.put(entryIdLowercase, entry);
            added = true;
        }
        return added;
    }

    /**
     * Removes the entry with the provided ID from the object
     * @param entryId the ID of the entry to remove
     * @return true if an entry was removed, false if not (usually because it didn't exist)
     */
    public boolean removeEntry(String entryId) {
        boolean removed = false;
        // Unlike getEntry, a null ID never removes the entry stored under the null key.
        if (entryId != null && entryById != null) {
            String entryIdLowercase = entryId.toLowerCase();
            removed = entryById.remove(entryIdLowercase) != null;
        }
        return removed;
    }

    /**
     * Returns the data type names that are specified in any of the entries of this object
     * @return the data type names that are specified in any of the entries of this object
     */
    public Set<String> getDataTypeNameSet() {
        return getDataTypeNameSet(getEntryList());
    }

    /**
     * Returns the set of data type names that are referenced by the entries in the passed in list
     * @param entryList list of entries to scan for data types
     * @return the set of data type names
     */
    public static Set<String> getDataTypeNameSet(List<RbEntry> entryList) {
        Set<String> dataTypesSpecified = new HashSet<>();
        // A null list throws a NullPointerException.
        for (RbEntry entry : entryList) {
            RbEntryType entryType = entry.getEntryType();
            if (entryType != null) {
                // Each cast assumes the entry's declared type matches its class; a mismatch throws
                // a ClassCastException. Other entry types add nothing.
                switch (entryType) {
                    case FORM_VIEW -> {
                        RbFormEntry formEntry = (RbFormEntry) entry;
                        dataTypesSpecified.addAll(formEntry.getDataTypeNameSet());
                    }
                    case TABLE_VIEW -> {
                        RbTableEntry tableEntry = (RbTableEntry) entry;
                        // This may add null, since table and dashboard names are not null-checked
                        // as the other cases are.
                        dataTypesSpecified.add(tableEntry.getDataTypeName());
                    }
                    case DASHBOARD -> {
                        RbDashboardEntry dashboardEntry = (RbDashboardEntry) entry;
                        dataTypesSpecified.add(dashboardEntry.getDataTypeName());
                    }
                    case IMAGE -> {
                        RbImageEntry imageEntry = (RbImageEntry) entry;
                        String attachmentDataTypeName = imageEntry.getAttachmentDataTypeName();
                        if (attachmentDataTypeName != null) {
                            dataTypesSpecified.add(attachmentDataTypeName);
                        }
                    }
                    case STATIC_TEXT -> {
                        RbStaticTextEntry staticEntry = (RbStaticTextEntry) entry;
                        String entryStaticTextDataTypeName = staticEntry.getDataTypeName();

                        if (entryStaticTextDataTypeName != null) {
                            dataTypesSpecified.add(entryStaticTextDataTypeName);
                        }
                    }
                    case DATE -> {
                        RbDateEntry dateEntry = (RbDateEntry) entry;
                        String entryDateDataTypeName = dateEntry.getDataTypeName();

                        if (entryDateDataTypeName != null) {
                            dataTypesSpecified.add(entryDateDataTypeName);
                        }
                    }
                }
            }
        }
        return dataTypesSpecified;
    }
}
