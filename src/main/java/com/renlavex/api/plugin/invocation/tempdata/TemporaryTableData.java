/*
 * Serializable holder for temporary table rows and record images, built through Lombok's generated
 * builder with getters and setters.
 */
package com.renlavex.api.plugin.invocation.tempdata;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Getter
@Setter
@Builder
public class TemporaryTableData implements Serializable {
    /**
     * One map of field values per row.
     */
    private List<Map<String, Object>> fieldMapList;
    /**
     * Raw image bytes per record.
     */
    private List<byte[]> recordImageList;
}
