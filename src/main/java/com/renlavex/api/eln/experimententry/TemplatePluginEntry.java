/*
 * Holds a plugin name and two flags for a template entry, and converts them to and from a string
 * attribute map keyed by the enum constant names. setAttribute applies one key/value pair at a
 * time, while getAttributeMap writes every key, so passing each map entry back through
 * setAttribute restores these three fields.
 */
package com.renlavex.api.eln.experimententry;

import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.StringHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 *  Entry representing a data type template plugin in an <code>ExperimentTemplate</code>
 * 
 */
public final class TemplatePluginEntry extends TemplateEntry {

    /**
     * The attribute keys read and written by this entry.
     */
    private enum TemplatePluginAttributes {
	/**
	 * Each constant's name() is the map key in both directions, so renaming a constant changes
	 * which keys are written and which are recognised.
	 */
	PLUGINNAME,
	USING_TEMPLATE_DATA, 
	PROVIDES_TEMPLATE_DATA 
		}
	
    @SysLogAttribute (attributeName = "Plugin Name")
    private String pluginName;

	@SysLogAttribute(attributeName = "Using Template Data")
	private boolean usingTemplateData;

	@SysLogAttribute(attributeName = "Provides Template Data")
	private boolean providesTemplateData;

    /**
     * Constructor
     * 
     * @param templateId
     * @param templateEntryId
     * @param templateEntryName
     * @param dataTypeName
     * @param order
     */
    public TemplatePluginEntry(final long templateId, long templateEntryId, String templateEntryName, String dataTypeName,
	    int order) {
	super(templateId, templateEntryId, templateEntryName, dataTypeName, order, EnbEntry.EnbEntryType.TemplatePlugin);
    }

    /**
     * Gets the plugin name.
     * 
     * @return the plugin name
     */
    public String getPluginName() {
	return pluginName;
    }

    /**
     * Sets the pluginName.
     * 
     * @param pluginName
     */
    public void setPluginName(String pluginName) {
	this.pluginName = pluginName;
    }

    @Override
    public void setAttribute(final String key, final String value) {
		// Keys that are not constant names return silently; the check also keeps valueOf from
		// throwing IllegalArgumentException.
		if (!StringHelper.isInEnum(key, TemplatePluginAttributes.class))
		return;
    final TemplatePluginAttributes pluginAttribute = TemplatePluginAttributes.valueOf(key);
			switch (pluginAttribute) {
			case PLUGINNAME:
				setPluginName(value);
				break;
			case USING_TEMPLATE_DATA:
				// A null value becomes "false", and any text other than a case-insensitive "true"
				// also parses to false, e.g. "yes" gives false.
				setUsingTemplateData(Boolean.parseBoolean(Optional.ofNullable(value).orElse("false")));
				break;
			case PROVIDES_TEMPLATE_DATA:
				setProvidesTemplateData(Boolean.parseBoolean(Optional.ofNullable(value).orElse("false")));
				break;
			}

    }

    @Override
    public Map<String, String> getAttributeMap() {
    	final Map<String, String> attributeMap = new HashMap<String, String>();
    	for (final TemplatePluginAttributes pluginAttribute : TemplatePluginAttributes.values()) {
    		String value = null;
    		switch (pluginAttribute) {
    		case PLUGINNAME:
    			value = getPluginName();
    			break;
				case USING_TEMPLATE_DATA:
					// String concatenation yields "true" or "false", which setAttribute parses
					// back to the same value.
					value = "" + isUsingTemplateData();
					break;
				case PROVIDES_TEMPLATE_DATA:
					value = "" + isProvidesTemplateData();
					break;
    		}
    		// The name is stored even when it is null, so the map always holds all three keys.
    		attributeMap.put(pluginAttribute.name(), value);
    	}
    	return attributeMap;
    }

    @Override
    public TemplatePluginEntry clone() {
	// The superclass copy is enough because the fields are a String and two booleans, with no
	// collection to duplicate.
	return (TemplatePluginEntry) super.clone();
    }

	public boolean isUsingTemplateData() {
		return usingTemplateData;
	}


	public void setUsingTemplateData(final boolean usingTemplateData) {
		this.usingTemplateData = usingTemplateData;
	}

	public boolean isProvidesTemplateData() {
		return providesTemplateData;
	}

	public void setProvidesTemplateData(final boolean providesTemplateData) {
		this.providesTemplateData = providesTemplateData;
	}
}
