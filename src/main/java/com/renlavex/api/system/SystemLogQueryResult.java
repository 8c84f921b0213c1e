/*
 * Carries one page of log entries together with the paging details that nextPageCriteria reads.
 * The Lombok builder rejects a null actualPageSize or pageResultList.
 */
package com.renlavex.api.system;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.experimental.Accessors;

@SuppressWarnings("serial")
@Getter
@Accessors(chain = false)
@Builder(builderClassName = "SystemLogQueryResultBuilder")
public class SystemLogQueryResult implements Serializable {
    @NonNull private boolean hasNextPage;
    @NonNull private Integer actualPageSize;
    private Long nextOffset;

    @NonNull List<SystemLogEntry> pageResultList;
}
