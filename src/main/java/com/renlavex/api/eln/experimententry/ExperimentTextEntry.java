/*
 * Models a Text-type experiment entry that refers to one record by id, stored in the attribute map
 * under the key RECORDID.
 */
package com.renlavex.api.eln.experimententry;

import com.renlavex.api.datarecord.DataFieldHelper;
import com.renlavex.util.StringHelper;

import java.util.HashMap;
import java.util.Map;

public final class ExperimentTextEntry extends ExperimentEntry {

    private Long recordId;

    private enum TextAttributes {
        RECORDID
    }

    public ExperimentTextEntry(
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
                EnbEntry.EnbEntryType.Text);
        // Text entries start hidden in templates; the table and TempData entries leave that
        // setting to the parent.
        setShownInTemplate(false);
    }

    @Override
    public void setAttribute(String key, String value) {
        // Unknown keys are skipped before valueOf, which would throw IllegalArgumentException for
        // them.
        if (StringHelper.isInEnum(key, TextAttributes.class)) {
            TextAttributes textAttribute = TextAttributes.valueOf(key);
            switch (textAttribute) {
            case RECORDID:
                setRecordId(DataFieldHelper.parseLong(value));
                break;
            default:
                break;
            }
        }
    }

    @Override
    public Map<String, String> getAttributeMap() {
        Map<String, String> attributeMap = new HashMap<>();
        for (TextAttributes text : TextAttributes.values()) {
            String value = null;
            switch (text) {
            case RECORDID:
                // String.valueOf turns a null id into the text "null", so an unset id is written
                // as that text and not as a null value, unlike the table entry's null-valued keys.
                value = String.valueOf(getRecordId());
                break;
            default:
                break;
            }
            attributeMap.put(text.name(), value);
        }
        return attributeMap;
    }

    @Override
    public ExperimentTextEntry clone() {
        // The only own field is an immutable Long, so the parent's clone needs no extra copying.
        return (ExperimentTextEntry) super.clone();
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(final Long recordId) {
        this.recordId = recordId;
    }
}
