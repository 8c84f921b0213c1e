/*
 * Maps each entry attribute to a public no-argument getter, resolved by reflection when the enum
 * is initialized, and reads that attribute from an entry on demand. getAttributeValue calls the
 * stored getter only when the entry is an instance of the class it was resolved on.
 */
package com.renlavex.api.rulesengine.components;

import com.renlavex.api.eln.experimententry.EnbEntry;
import com.renlavex.api.eln.experimententry.ExperimentEntry;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Enumerator of various VeloxElnEntry attributes.
 */
public enum ElnEntryAttribute {
    EntryId(EnbEntry.class, "getExperimentEntryId"),
    EntryName(EnbEntry.class, "getExperimentEntryName"),
    EntryType(EnbEntry.class, "getEnbEntryType"),
    EntryDataType(EnbEntry.class, "getDataTypeName"),
    EntryStatus(ExperimentEntry.class, "getEntryStatus"),
    SubmittedBy(ExperimentEntry.class, "getSubmittedBy"),
    SubmittedDate(ExperimentEntry.class, "getSubmittedDate");
    
    Class<? extends EnbEntry> clazz;
    Method method;

    private ElnEntryAttribute(Class<? extends EnbEntry> clazz, String getterName) {
        this.clazz = clazz;
        try {
            // A getter name with no public match makes enum initialization fail, so every
            // constant's getter must exist on its class.
            this.method = clazz.getMethod(getterName);
        } catch(Exception e) {
            throw new RuntimeException("Method " + getterName + " doesn't exist on type " + clazz.getName());
        }
    }
    
    public <T extends EnbEntry> Object getAttributeValue(T entry) {
        if(clazz.isInstance(entry)) {
            try {
                return method.invoke(entry);
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                throw new RuntimeException("Failed to get attribute value.", e);
            } 
        }
        // Also reached for a null entry or, for example, EntryStatus on an entry that is not an
        // ExperimentEntry.
        return null;
    }
}
