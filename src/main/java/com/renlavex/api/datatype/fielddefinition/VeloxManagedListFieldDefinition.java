/*
 * Abstract base for string list fields that keeps, for each process key, an ordered list of field
 * names still to handle. The map is filled by addProcessTodoField, addProcessTodoFieldList or
 * setProcessDetailMap, and each of these avoids adding a name that is already under that key.
 * getProcessDetailMap reads it back as a copy. buildProcessDetailMapString and
 * parseProcessDetailMapString convert a map to and from a pipe-delimited text form; parsing
 * returns a new map and leaves this object's map unchanged.
 */
package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.datafielddefinition.ListFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.interfaces.HasPickListName;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.CollectionHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A base class for managed lists. This should not be used directly as a description of a field. <p>This class holds a processDetailMap with the fields to update for each process.</p>
 */
public abstract class VeloxManagedListFieldDefinition extends VeloxListFieldDefinition<String> implements HasPickListName
{

    @SysLogAttribute(attributeName = "Process Details")
    private Map<String, List<String>> processDetailMap = new HashMap<>();

    protected VeloxManagedListFieldDefinition(final VeloxListFieldDefinitionBuilder<String, ?> veloxListFieldDefinitionBuilder)
    {
        super(veloxListFieldDefinitionBuilder);
    }

    protected VeloxManagedListFieldDefinition(final VeloxManagedListFieldDefinition veloxManagedListFieldDefinition)
    {
        super(veloxManagedListFieldDefinition);
        // Each list is copied, so later additions made on the copy do not show up in the source
        // definition.
        for (final Map.Entry<String, List<String>> entry : veloxManagedListFieldDefinition.processDetailMap.entrySet())
        {
            processDetailMap.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
    }

    protected VeloxManagedListFieldDefinition(final ListFieldDefinition listFieldDefinition)
    {
        super(listFieldDefinition);
    }

    protected VeloxManagedListFieldDefinition()
    {
    }

    /**
     * Writes each key that has a non-empty list as a pipe, the key and an arrow, then every value
     * followed by a semicolon. For example, key A with values x and y gives |A->x;y;. Keys come
     * out in the map's iteration order.
     */
    public static String buildProcessDetailMapString(Map<String, List<String>> processDetailMap)
    {
        StringBuilder processDetailBuilder = new StringBuilder();
        for (String key : processDetailMap.keySet())
        {
            List<String> valueList = processDetailMap.get(key);
            if (valueList == null || valueList.isEmpty())
            {
                continue;
            }
            processDetailBuilder.append("|").append(key).append("->");
            for (String value : valueList)
            {
                processDetailBuilder.append(value).append(";");
            }
        }
        return processDetailBuilder.toString();
    }

    public void addProcessTodoFieldList(String key, Collection<String> processTodoFieldList)
    {
        // The key's current list is snapshotted once, and each incoming field not found in that
        // snapshot is appended.
        Set<String> existingFields = new HashSet<>();
        if (this.processDetailMap.get(key) != null)
        {
            existingFields = new HashSet<>(this.processDetailMap.get(key));
        }
        for (String field : processTodoFieldList)
        {
            if (!existingFields.contains(field))
            {
                CollectionHelper.addValueToListMap(key, field, this.processDetailMap);
            }
        }
    }

    public void addProcessTodoField(String key, String processTodoField)
    {
        // Appends only when the key has no list yet or its list lacks the field, so repeated calls
        // with the same field leave one entry.
        if (this.processDetailMap.get(key) == null || !this.processDetailMap.get(key).contains(processTodoField))
        {
            CollectionHelper.addValueToListMap(key, processTodoField, this.processDetailMap);
        }
    }

    public void setProcessDetailMap(Map<String, ? extends List<String>> processDetailMap)
    {
        // Builds a fresh map, so the caller's map is not kept. A null argument clears all entries,
        // and a null list under any key throws NullPointerException.
        Map<String, List<String>> newProcessDetailMap = new HashMap<>();
        if (processDetailMap != null)
        {
            for (Map.Entry<String, ? extends List<String>> processDetailsEntry : processDetailMap.entrySet())
            {
                Set<String> existingFields = new HashSet<>();
                for (String field : processDetailsEntry.getValue())
                {
                    // Set.add returns false for a repeat, so [b, a, b] becomes [b, a]. An empty
                    // list makes no call here, so its key is left out.
                    if (existingFields.add(field))
                    {
                        CollectionHelper.addValueToListMap(processDetailsEntry.getKey(), field, newProcessDetailMap);
                    }
                }
            }
        }
        this.processDetailMap = newProcessDetailMap;
    }

    public Map<String, List<String>> parseProcessDetailMapString(String processDetailMapString)
    {
        Map<String, List<String>> processDetailMap = new HashMap<>();
        if (processDetailMapString != null)
        {
            // Text from buildProcessDetailMapString starts with a pipe, so the first segment is
            // empty and fails the length check below.
            String[] segmentList = processDetailMapString.split("\\|");
            for (String segment : segmentList)
            {
                String[] keyPair = segment.split("->");
                // A segment with no arrow, more than one arrow, or nothing after the arrow is
                // skipped; split drops trailing empty strings, so A-> gives one element.
                if (keyPair.length == 2)
                {
                    String key = parseValueMapKey(keyPair[0]);
                    String valuesText = keyPair[1];
                    // split also discards the trailing empty value, so x;y; becomes [x, y]. The
                    // Arrays.asList result is fixed-size.
                    String[] valueArray = valuesText.split(";");
                    List<String> valueList = Arrays.asList(valueArray);
                    processDetailMap.put(key, valueList);
                }
            }
        }
        return processDetailMap;
    }

    /**
     * Returns a copy of the map containing the todo fields for each process.
     */
    public Map<String, List<String>> getProcessDetailMap()
    {
        Map<String, List<String>> processDetailMap = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : this.processDetailMap.entrySet())
        {
            processDetailMap.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return processDetailMap;
    }
}
