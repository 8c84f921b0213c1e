/*
 * Common base for template entries that hands the template id to EnbEntry as its parent id,
 * reordering order and entry type for that constructor, so getTemplateId reads it back from
 * parentId; clone only narrows the return type.
 */
package com.renlavex.api.eln.experimententry;

import com.renlavex.api.systemlogging.SysLogDeepInspectClass;

@SysLogDeepInspectClass
public abstract class TemplateEntry extends EnbEntry {

    public TemplateEntry(
            long templateId,
            long templateEntryId,
            String templateEntryName,
            String dataTypeName,
            int order,
            EnbEntryType enbEntryType
    ) {
        super(templateId, templateEntryId, templateEntryName, dataTypeName, enbEntryType, order);
    }

    public long getTemplateId() {
        return parentId;
    }

    @Override
    public TemplateEntry clone() {
        return (TemplateEntry)super.clone();
    }
}
