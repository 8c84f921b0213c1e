/*
 * Quick-search data source holding temporary-data rows, row images and a table layout id, built
 * through a Lombok builder.
 */
package com.renlavex.api.plugin;

import com.renlavex.api.datatype.TemporaryDataType;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.util.List;
import java.util.Map;

/**
 * The all-arguments constructor is package-private, so code outside this package creates instances
 * through builder().
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Getter
@Setter
public class TempDataQuickSearchDataSource implements QuickSearchDataSource {
  private TemporaryDataType temporaryDataType;
  private List<Map<String, Object>> fieldMapList;
  private List<byte[]> recordImageList;
  private String tableLayoutId;
}
