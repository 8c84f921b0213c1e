package com.renlavex.api.datatype.datatypelayout;

import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.api.systemlogging.SysLogObjectMatching;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Table layout configuration for components that configure tables.
 */
@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class TableLayout implements SysLogObjectMatching<TableLayout>, Serializable {
    @SysLogAttribute(attributeName = "Cell Size")
    private Integer cellSize;
    @SysLogAttribute(attributeName = "Table Column List")
    private List<TableColumnDefinition> tableColumnDefinitionList;

    /**
     * Construct table layout via a copy of another table layout object.
     */
    public TableLayout(TableLayout tableLayout) {
        // Copies the stored cell size directly, bypassing the clamping in setCellSize.
        this.cellSize = tableLayout.cellSize;
        if (tableLayout.tableColumnDefinitionList != null) {
            // The column list is rebuilt with new column objects, so edits to the copy do not
            // reach the source; a null list stays null.
            this.tableColumnDefinitionList = new ArrayList<>();
            for (TableColumnDefinition tableColumnDefinition : tableLayout.tableColumnDefinitionList) {
                this.tableColumnDefinitionList.add(tableColumnDefinition.toBuilder().build());
            }
        }
    }

    /**
     * Set the cell size.<br>
     * <br>
     * Null or non-positive values clear the cell size; values up to 64 become 64 and values
     * of 128 or more become 128.
     */
    public void setCellSize(Integer cellSize) {
        // Clamps into 64..128: for example 0 gives null, 10 gives 64, 100 stays 100, and 500 gives
        // 128.
        if (cellSize == null || cellSize <= 0) {
            this.cellSize = null;
        } else if (cellSize > 0 && cellSize <= 64) {
            this.cellSize = 64;
        } else if (cellSize >= 128) {
            this.cellSize = 128;
        } else {
            this.cellSize = cellSize;
        }
    }

    /**
     * @inheritDoc
     * @implSpec Matches by equals()
     */
    @Override
    public boolean isMatchingObject(TableLayout other) {
        // Uses the Lombok-generated equals, so the cell size and the full column list must both
        // match.
        return Objects.equals(this, other);
    }

    /**
     * @inheritDoc
     */
    @Override
    public String getSystemObjectLogId() {
        return "Table Layout";
    }

    /**
     * Merges with the Lombok builder so the builder path clamps cell size exactly as the setter
     * does; keep both in sync.
     */
    public static class TableLayoutBuilder {
        private Integer cellSize;

        /**
         * Set the cell size with the same limits as {@link TableLayout#setCellSize(Integer)}.
         */
        public TableLayoutBuilder cellSize(Integer cellSize) {
            if (cellSize == null || cellSize <= 0) {
                this.cellSize = null;
            } else if (cellSize > 0 && cellSize <= 64) {
                this.cellSize = 64;
            } else if (cellSize >= 128) {
                this.cellSize = 128;
            } else {
                this.cellSize = cellSize;
            }
            return this;
        }
    }
}
