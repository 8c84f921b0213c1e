/*
 * Models a TempData-type experiment entry whose only own state is a plugin path, read from and
 * written to the attribute map under the key PLUGIN_PATH.
 */
package com.renlavex.api.eln.experimententry;

import com.renlavex.util.StringHelper;

import java.util.HashMap;
import java.util.Map;

public final class ExperimentTempDataEntry extends ExperimentEntry {

    private String pluginPath;

    private enum TempDataAttributes {
        PLUGIN_PATH
    }

    public ExperimentTempDataEntry(
            long notebookExperimentId,
            long experimentEntryId,
            String experimentEntryName,
            String dataTypeName,
            int order
    ) {
        super(notebookExperimentId,
                experimentEntryId,
                experimentEntryName,
                dataTypeName,
                order,
                EnbEntry.EnbEntryType.TempData);
    }

    @Override
    public void setAttribute(String key, String value) {
        // Keys that are not TempDataAttributes constant names are ignored, which keeps valueOf
        // from throwing IllegalArgumentException.
        if (StringHelper.isInEnum(key, TempDataAttributes.class)) {
            TempDataAttributes tempDataAttribute = TempDataAttributes.valueOf(key);
            switch (tempDataAttribute) {
            case PLUGIN_PATH:
                setPluginPath(value);
                break;
            default:
                break;
            }
        }
    }

    @Override
    public Map<String, String> getAttributeMap() {
        Map<String, String> attributeMap = new HashMap<>();
        // The map always holds the PLUGIN_PATH key, with a null value when no path is set.
        for (TempDataAttributes text : TempDataAttributes.values()) {
            String value = null;
            switch (text) {
            case PLUGIN_PATH:
                value = getPluginPath();
                break;
            default:
                break;
            }
            attributeMap.put(text.name(), value);
        }
        return attributeMap;
    }

    @Override
    public ExperimentTempDataEntry clone() {
        // The parent's clone is enough here because the only own field is an immutable String.
        return (ExperimentTempDataEntry) super.clone();
    }

    public String getPluginPath() {
        return pluginPath;
    }

    public void setPluginPath(final String pluginPath) {
        this.pluginPath = pluginPath;
    }

}
