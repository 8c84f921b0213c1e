/*
 * Stores record field maps under a data type name and then a record ID, together with image data
 * URIs keyed by record ID. It also works out which records a report entry uses. Data is added with
 * the merge overloads or replaced wholesale with replace. Per-type lookups go through
 * getFieldMapById, which returns a copy of the stored per-type map, so callers cannot add or
 * remove stored records through it. The individual field maps are still shared objects.
 * getRecordIdsByType picks the IDs for an entry, and getFieldMapListByType turns those IDs into
 * field maps.
 */
package com.renlavex.api.reportbuilder.context;

import com.renlavex.api.reportbuilder.entries.RbDashboardEntry;
import com.renlavex.api.reportbuilder.entries.RbDateEntry;
import com.renlavex.api.reportbuilder.entries.RbEntry;
import com.renlavex.api.reportbuilder.entries.RbFormEntry;
import com.renlavex.api.reportbuilder.entries.RbImageEntry;
import com.renlavex.api.reportbuilder.entries.RbStaticTextEntry;
import com.renlavex.api.reportbuilder.entries.RbTableEntry;
import com.renlavex.api.reportbuilder.enums.RbEntryType;
import com.renlavex.api.reportbuilder.shared.RbField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RbDataContext implements Serializable {
	private static final long serialVersionUID = 3445894572843246925L;

	/**
	 * Outer key is the data type name and inner key is the record ID. Each value is one record's
	 * fields by field name.
	 */
	protected Map<String, Map<Long, Map<String, Object>>> fieldMapByRecIdByType;
	protected Map<Long, String> imageDataUriByRecordId;

	public RbDataContext() {
		this(new HashMap<String, Map<Long, Map<String, Object>>>(), new HashMap<Long, String>());
	}

	public RbDataContext(Map<String, Map<Long, Map<String, Object>>> fieldMapByRecIdByType, Map<Long, String> imageDataUriByRecordId) {
		setFieldMapByRecIdByType(fieldMapByRecIdByType);
		setImageDataUriByRecordId(imageDataUriByRecordId);
	}

	public Map<String, Map<Long, Map<String, Object>>> getFieldMapByRecIdByType() {
		return this.fieldMapByRecIdByType;
	}
	
	public Map<Long, String> getImageDataUriByRecordId() {
		return this.imageDataUriByRecordId;
	}

	/**
	 * Returns a new HashMap and never null. A null outer map or an unknown type name gives an
	 * empty map.
	 */
	public Map<Long, Map<String, Object>> getFieldMapById(String dataTypeName) {
		Map<Long, Map<String, Object>> fieldMapById = new HashMap<Long, Map<String, Object>>();
		
		if (this.fieldMapByRecIdByType != null) {
			Map<Long, Map<String, Object>> fieldMapByIdForType = this.fieldMapByRecIdByType.get(dataTypeName);
			
			if (fieldMapByIdForType != null) {
				fieldMapById.putAll(fieldMapByIdForType);
			}
		}
		
		return fieldMapById;
	}

	/**
	 * Returns null without any lookup when either argument is null. It also returns null when the
	 * type or the record is absent.
	 */
	public Map<String, Object> getFieldMap(String dataTypeName, Long recId) {
		Map<String, Object> fieldMap = null;

		if (dataTypeName != null && recId != null) {
			Map<Long, Map<String, Object>> fieldMapById = getFieldMapById(dataTypeName);
			
			if (fieldMapById != null) {
				fieldMap = fieldMapById.get(recId);
			}
		}

		return fieldMap;
	}
	
	public Set<Long> getRecordIds(String dataTypeName) {
		Map<Long, Map<String, Object>> fieldMapById = getFieldMapById(dataTypeName);
		Set<Long> recordIds = new HashSet<Long>();
		
		if (fieldMapById != null) {
			recordIds.addAll(fieldMapById.keySet());
		}
		
		return recordIds;
	}

	/**
	 * The list follows HashMap iteration order, so callers cannot rely on the records coming back
	 * in ID order.
	 */
	public List<Map<String, Object>> getFieldMapList(String dataTypeName) {
		Map<Long, Map<String, Object>> fieldMapById = getFieldMapById(dataTypeName);
		List<Map<String, Object>> fieldMapList = new ArrayList<Map<String, Object>>();

		if (fieldMapById != null) {
			fieldMapList.addAll(fieldMapById.values());
		}

		return fieldMapList;
	}
	
	/**
	 * For each type that getRecordIdsByType picks, every ID is looked up and IDs with no field map
	 * are dropped. A type with no matching records still gets an empty list. Example: a table
	 * entry on type "X" with records 1 and 2 stored gives {"X": [map1, map2]}.
	 */
	public Map<String, List<Map<String, Object>>> getFieldMapListByType(RbEntry entry, boolean checkForValidImageDataUrisForImageView) {
		Map<String, List<Map<String, Object>>> fieldMapListByType = new HashMap<String, List<Map<String, Object>>>();
		Map<String, Set<Long>> recordIdsByType = getRecordIdsByType(entry, checkForValidImageDataUrisForImageView);
		
		if (recordIdsByType != null) {
			for (Map.Entry<String, Set<Long>> recordIdsByTypeEntry : recordIdsByType.entrySet()) {
				String dataTypeName = recordIdsByTypeEntry.getKey();
				Set<Long> recIds = recordIdsByTypeEntry.getValue();
				
				if (recIds != null) {
					List<Map<String, Object>> fieldMapList = new ArrayList<Map<String, Object>>();
					
					for (Long recordId : recIds) {
						Map<String, Object> fieldMap = getFieldMap(dataTypeName, recordId);
						
						if (fieldMap != null) {
							fieldMapList.add(fieldMap);
						}
					}
					
					fieldMapListByType.put(dataTypeName, fieldMapList);
				}
			}
		}
		
		return fieldMapListByType;
	}
	
	/**
	 * Each case casts the entry to the class that matches its type, so an entry whose getEntryType
	 * disagrees with its class throws ClassCastException. A null entry, a null type or a type
	 * without a case gives an empty map.
	 */
	public Map<String, Set<Long>> getRecordIdsByType(RbEntry entry, boolean checkForValidImageDataUrisForImageView) {
		Map<String, Set<Long>> recordIdsByType = new HashMap<String, Set<Long>>();
		
		if (entry != null) {
			RbEntryType entryType = entry.getEntryType();
			
			if (entryType != null) {
				switch (entryType) {
					case FORM_VIEW:
						// A form entry can span several types, so every field definition adds its
						// own type name. The field definition list must be non-null.
						RbFormEntry formViewEntry = (RbFormEntry) entry;
						
						List<RbField> fieldDefs = formViewEntry.getFieldDefinitionList();
						
						for (RbField field : fieldDefs) {
							String fieldDataTypeName = field.getDataTypeName();
							recordIdsByType.put(fieldDataTypeName, getRecordIds(fieldDataTypeName));
						}
						
						break;
						
					case TABLE_VIEW:
						RbTableEntry tableViewEntry = (RbTableEntry) entry;
						
						String tableDataTypeName = tableViewEntry.getDataTypeName();
						
						if (tableDataTypeName != null) {
							recordIdsByType.put(tableDataTypeName, getRecordIds(tableDataTypeName));
						}
						
						break;
						
					case IMAGE:
						RbImageEntry imageEntry = (RbImageEntry) entry;
						
						String attachmentDataTypeName = imageEntry.getAttachmentDataTypeName();
						
						if (attachmentDataTypeName != null) {
							Set<Long> recordIds = new HashSet<Long>();
							Set<Long> allRecordIds = getRecordIds(attachmentDataTypeName);
							
							for (Long recordId : allRecordIds) {
								// When the flag is false, every record passes. When it is true,
								// only records that have an image data URI pass. Example: records
								// 5 and 6 with a URI only for 5 and the flag true give {5}.
								if (hasImageDataUri(recordId) || !checkForValidImageDataUrisForImageView) {
									recordIds.add(recordId);
								}
							}
							
							recordIdsByType.put(attachmentDataTypeName, recordIds);
						}
						
						break;
						
					case DASHBOARD:
						RbDashboardEntry dashboardEntry = (RbDashboardEntry) entry;
						
						String dashboardDataTypeName = dashboardEntry.getDataTypeName();
						
						if (dashboardDataTypeName != null) {
							recordIdsByType.put(dashboardDataTypeName, getRecordIds(dashboardDataTypeName));
						}
						
						break;
						
					case STATIC_TEXT:
						RbStaticTextEntry staticTextEntry = (RbStaticTextEntry) entry;
						
						String staticTextDataTypeName = staticTextEntry.getDataTypeName();
						
						if (staticTextDataTypeName != null) {
							recordIdsByType.put(staticTextDataTypeName, getRecordIds(staticTextDataTypeName));
						}
						
						break;
						
					case DATE:
						RbDateEntry dateEntry = (RbDateEntry) entry;
						
						String dateDataTypeName = dateEntry.getDataTypeName();
						
						if (dateDataTypeName != null) {
							recordIdsByType.put(dateDataTypeName, getRecordIds(dateDataTypeName));
						}
						
						break;
				}
			}
		}
		
		return recordIdsByType;
	}
	
	/**
	 * Returns null when the URI map is unset or has no entry for the ID. hasImageDataUri relies on
	 * this null.
	 */
	public String getImageDataUri(Long recId) {
		return this.imageDataUriByRecordId != null ? this.imageDataUriByRecordId.get(recId) : null;
	}
	
	public boolean hasImageDataUri(Long recId) {
		return getImageDataUri(recId) != null;
	}
	
	public boolean hasFieldMap(String dataTypeName, Long recId) { 
		boolean hasRec = false;
		
		if (dataTypeName != null && recId != null) {
			hasRec = getFieldMap(dataTypeName, recId) != null;
		}
		
		return hasRec;
	}

	public void setFieldMapByRecIdByType(Map<String, Map<Long, Map<String, Object>>> fieldMapByRecIdByType) {
		this.fieldMapByRecIdByType = fieldMapByRecIdByType;
	}
	
	public void setImageDataUriByRecordId(Map<Long, String> imageDataUriByRecordId) {
		this.imageDataUriByRecordId = imageDataUriByRecordId;
	}

	/**
	 * Passes no image map, so stored image URIs stay unchanged.
	 */
	public void merge(String dataTypeName, List<Map<String, Object>> fieldMapList) {
		merge(dataTypeName, fieldMapList, null);
	}
	
	/**
	 * Builds a single-type nested map from the list, keyed by getRecordId. Maps without a Long
	 * "RecordId" are dropped, and a later map with the same ID replaces an earlier one. A null
	 * type name or a null or empty list passes null on, so only the image URIs are merged.
	 */
	public void merge(String dataTypeName, List<Map<String, Object>> fieldMapList, Map<Long, String> imageDataUriByRecordId) {
		Map<String, Map<Long, Map<String, Object>>> fieldMapByRecIdByType = null;
		
		if (dataTypeName != null && fieldMapList != null && !fieldMapList.isEmpty()) {
			fieldMapByRecIdByType = new HashMap<String, Map<Long, Map<String, Object>>>();
			Map<Long, Map<String, Object>> fieldMapById = new HashMap<Long, Map<String, Object>>();
			
			for (Map<String, Object> fieldMap : fieldMapList) {
				Long recordId = getRecordId(fieldMap);
				
				if (recordId != null) {
					fieldMapById.put(recordId, fieldMap);
				}
			}

			if (!fieldMapById.isEmpty()) {
				fieldMapByRecIdByType.put(dataTypeName, fieldMapById);
			}
		}
		
		merge(fieldMapByRecIdByType, imageDataUriByRecordId);
	}
	
	/**
	 * A value that is not a Long makes the cast throw, and the catch turns that into null. For
	 * example, an Integer 7 gives null rather than 7L.
	 */
	public static Long getRecordId(Map<String, Object> fieldMap) {
		Long recordId = null;
		Object recIdObj = fieldMap != null ? fieldMap.get("RecordId") : null;
		
		if (recIdObj != null) {
			try {
				recordId = (Long) recIdObj;
			} catch (Exception e) {}
		}
		
		return recordId;
	}
	
	/**
	 * Takes the other context's map objects by reference, so both contexts share them afterwards
	 * and a merge into one shows in the other.
	 */
	public void replace(RbDataContext otherContext) {
		setFieldMapByRecIdByType(otherContext.getFieldMapByRecIdByType());
		setImageDataUriByRecordId(otherContext.getImageDataUriByRecordId());
	}
	
	/**
	 * Adds or overwrites records one at a time and never removes any. A null field map is skipped,
	 * so it cannot erase stored data. Both outer maps are created lazily when null. A type whose
	 * maps are all null creates no inner map.
	 */
	public void merge(Map<String, Map<Long, Map<String, Object>>> fieldMapByRecIdByType, Map<Long, String> imageDataUriByRecordId) {
		if (fieldMapByRecIdByType != null) {
			for (Map.Entry<String, Map<Long, Map<String, Object>>> fieldMapByRecIdByTypeEntry : fieldMapByRecIdByType.entrySet()) {
				String dataTypeName = fieldMapByRecIdByTypeEntry.getKey();
				Map<Long, Map<String, Object>> fieldMapByRecId = fieldMapByRecIdByTypeEntry.getValue();
				
				if (fieldMapByRecId != null) {
					for (Map.Entry<Long, Map<String, Object>> fieldMapByRecIdEntry : fieldMapByRecId.entrySet()) {
						Long recId = fieldMapByRecIdEntry.getKey();
						Map<String, Object> fieldMap = fieldMapByRecIdEntry.getValue();
						
						if (fieldMap != null) {
							if (this.fieldMapByRecIdByType == null) {
								this.fieldMapByRecIdByType = new HashMap<String, Map<Long, Map<String, Object>>>();
							}
							
							Map<Long, Map<String, Object>> currentRecByRecId = this.fieldMapByRecIdByType.get(dataTypeName);
							
							if (currentRecByRecId == null) {
								currentRecByRecId = new HashMap<Long, Map<String, Object>>();
								this.fieldMapByRecIdByType.put(dataTypeName, currentRecByRecId);
							}
							
							currentRecByRecId.put(recId, fieldMap);
						}
					}
				}
			}
		}

		if (imageDataUriByRecordId != null) {
			if (this.imageDataUriByRecordId == null) {
				this.imageDataUriByRecordId = new HashMap<Long, String>();
			}
			
			// Incoming URIs overwrite any stored URIs for the same record IDs.
			this.imageDataUriByRecordId.putAll(imageDataUriByRecordId);
		}
	}
}
