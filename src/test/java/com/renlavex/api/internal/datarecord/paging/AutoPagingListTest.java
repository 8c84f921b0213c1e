/*
 * Uses the server from the TestStandIn extension to check that an auto-paging list loads records
 * lazily, one manager call for each page of two. A dynamic proxy wraps the remote manager and
 * counts every call. The test then asserts how many calls each read of the list needs. Reading
 * past the end and asking for the size must cost no calls once all pages are in.
 */
package com.renlavex.api.internal.datarecord.paging;

import com.renlavex.api.connection.VeloxConnection;
import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.datarecord.DataRecordManager;
import com.renlavex.api.datarecord.paging.DataRecordPageCriteria;
import com.renlavex.api.datarecord.paging.DataRecordPageId;
import com.renlavex.api.datarecord.paging.DataRecordPageResult;
import com.renlavex.standin.server.StandInServer;
import com.renlavex.standin.server.TestStandIn;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * Automatic paging through the stand-in server's records.
 */
class AutoPagingListTest {

    /**
     * Static, so JUnit registers the extension once for the class.
     */
    @RegisterExtension
    static final TestStandIn STAND_IN = new TestStandIn();

    @Test
    void getAllOfTypeLoadsEveryRecordOnePageACall() throws Exception {
        VeloxConnection connection = STAND_IN.connect("alice", "alice-pw");
        try {
            DataRecordManager remote = connection.getDataMgmtServer().getDataRecordManager(connection.getUser());
            AtomicInteger pageCalls = new AtomicInteger();
            // The proxy counts every method called on the manager, so the expected counts hold
            // only while the list calls nothing else on it.
            DataRecordManager counted = (DataRecordManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {DataRecordManager.class}, (proxy, method, args) -> {
                        pageCalls.incrementAndGet();
                        try {
                            return method.invoke(remote, args);
                        } catch (InvocationTargetException e) {
                            // Rethrowing the cause makes the caller see the manager's own
                            // exception instead of the reflection wrapper.
                            throw e.getCause();
                        }
                    });
            AutoPagingMethodContext<DataRecordPageResult<DataRecordPageId, DataRecord>, DataRecordManager> first =
                    AutoPagingMethodContext.<DataRecordPageResult<DataRecordPageId, DataRecord>, DataRecordManager>builder()
                            .targetObject(counted)
                            .nextCallParameters(StandInServer.RECORD_TYPE, DataRecordPageCriteria.firstPage(2), connection.getUser())
                            .build();
            AutoPagingList<DataRecord> records = new AutoPagingList<>(AutoPagingMethod.GET_ALL_OF_TYPE, first);

            assertEquals(101L, records.get(0).getRecordId());
            // Reading index 0 loads only the first page.
            assertEquals(1, pageCalls.get());
            List<Long> ids = new ArrayList<>();
            for (DataRecord record : records) {
                ids.add(record.getRecordId());
            }
            assertEquals(List.of(101L, 102L, 103L, 104L, 105L), ids);
            // Five records at two per page take pages of 2, 2 and 1, so three calls. The short
            // last page ends paging without a fourth call.
            assertEquals(3, pageCalls.get());
            // With every page loaded, index 5 is past the end and throws without another call.
            NoSuchElementException pastEnd = assertThrows(NoSuchElementException.class, () -> records.get(5));
            assertEquals("Element at 5 doesn't exist", pastEnd.getMessage());
            assertEquals(5, records.size());
            // size comes from the pages already loaded, so the count stays at 3.
            assertEquals(3, pageCalls.get());
        } finally {
            connection.close();
        }
    }
}
