package com.renlavex.api.datarecord.paging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class DataRecordPagingTest {

    @Test
    void asksForOneMoreRecordAndMergesPagesKeepingTheNextPageId() {
        DataRecordPageCriteria<DataRecordPageId> criteria = DataRecordPageCriteria.firstPage(2);
        // The probe asks for one record more than the page holds, so a page size of 2 becomes 3.
        DataRecordPageCriteria<DataRecordPageId> probe = criteria.pageSizePlus();
        assertEquals(3, probe.getPageSize());
        // Taking away more than the page size stops at zero: 2 minus 5 gives 0, not -3.
        assertEquals(0, criteria.withDecrementedPageSize(5).getPageSize());
        // A page size of Integer.MAX_VALUE counts as no paging at all.
        assertFalse(DataRecordPageCriteria.from(DataRecordPageId.after(7), Integer.MAX_VALUE).isPagingRequired());
        assertEquals(DataRecordPageId.after(7), criteria.pageSizePlusAndAfter(DataRecordPageId.after(7)).getPageId());

        // Records 8 and 9 with a next page after record 9; records from a second source are merged in.
        DataRecordPageId next = DataRecordPageId.after(9);
        DataRecordPageResult<DataRecordPageId, String> page = DataRecordPageResult.of(new ArrayList<>(List.of("r8", "r9")), next, true);
        // Merged records go after the existing ones, and the next page id carries over.
        DataRecordPageResult<DataRecordPageId, String> merged = page.withAdditionalRecords(List.of("x1"), true);
        assertEquals(List.of("r8", "r9", "x1"), new ArrayList<>(merged));
        assertEquals(next, merged.getNextPageId());
        // Passing false clears hasNextPage, but the next page id is still kept.
        DataRecordPageResult<DataRecordPageId, String> last = merged.withAdditionalRecords(List.of(), false);
        assertFalse(last.hasNextPage());
        assertEquals(next, last.getNextPageId());
        // A null list returns the very same result object.
        assertSame(merged, merged.withAdditionalRecords(null, true));
        assertTrue(DataRecordPageResult.ofLastPage(null).isEmpty());
        // A page that holds no records yet still tells where the next one starts.
        assertEquals(next, DataRecordPageResult.of(null, next, true).getNextPageId());

        // A merged result is read-only.
        assertThrows(UnsupportedOperationException.class, () -> merged.add("y"));
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> DataRecordSideLinkPageId.after(3L, " ", 9L));
        assertEquals("Side link field name is blank.", error.getMessage());
    }
}
