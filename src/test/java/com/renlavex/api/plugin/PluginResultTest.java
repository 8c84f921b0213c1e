/*
 * Builds each kind of plug-in result with its directive or payload and reads the values back. The
 * checks cover that constructors and builders keep what they are given and supply the defaults the
 * assertions expect.
 */
package com.renlavex.api.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.plugin.directive.ClientSidePluginDirective;
import com.renlavex.api.plugin.directive.HierarchyViewDirective;
import com.renlavex.api.plugin.invocation.webservice.WebServiceResult;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class PluginResultTest {

    @Test
    void resultsCarryWhatTheyWereBuiltWith() {
        PluginResult result = new PluginResult(true, new ClientSidePluginDirective("com.x.Dialog", Map.of("k", 1)));
        // For a client-side directive, getData returns the class name given first, not the map.
        assertEquals("com.x.Dialog", result.getPluginDirective().getData());

        DataRecord record = new DataRecord(5L, "Sample", null, null);
        // A hierarchy-view directive carries the record as its data.
        ActionFieldPluginResult action = new ActionFieldPluginResult(false, new HierarchyViewDirective(record, Set.of("Sample", "Plate")));
        assertFalse(action.isPassed());
        assertSame(record, action.getPluginDirective().getData());
        // A result built without a list still has a non-null, empty result list.
        assertTrue(action.getResultList().isEmpty());

        ProcessViewPluginResult processView = new ProcessViewPluginResult();
        // Adding categories after the list is set to null still works, so the add copes with a
        // null list.
        processView.setProcessViewCategoryList(null);
        processView.addProcessViewCategory(ProcessViewCategory.builder().categoryName("Stage").processValues(List.of("A", "B")).currentProcessValueIndex(1).build());
        // This category is built without a current index, and the test reads back only its name.
        processView.addProcessViewCategory(ProcessViewCategory.builder().categoryName("QC").processValues(List.of("Pass")).build());
        assertEquals("Stage", processView.getProcessViewCategoryList().get(0).getCategoryName());
        assertEquals(List.of("A", "B"), processView.getProcessViewCategoryList().get(0).getProcessValues());
        assertEquals("QC", processView.getProcessViewCategoryList().get(1).getCategoryName());

        QuickSearchCustomQueryPluginResult quickSearch = new QuickSearchCustomQueryPluginResult(true,
                DataRecordQuickSearchDataSource.builder().dataTypeName("Sample").recordIdList(List.of(1L, 2L)).build());
        // The cast is needed because the getter returns a wider data-source type.
        assertEquals(List.of(1L, 2L), ((DataRecordQuickSearchDataSource) quickSearch.getQuickSearchDataSource()).getRecordIdList());

        WebServiceResult<String> web = WebServiceResult.<String>builder().headerMap(Map.of("X-A", List.of("1", "2"))).responseBody("ok").build();
        // The status code was never set, yet the built result reports 200.
        assertEquals(200, web.getStatusCode());
        assertEquals("ok", web.getResponseBody());
        assertEquals(List.of("1", "2"), web.getHeaderMap().get("X-A"));
    }
}
