package com.renlavex.api.datarecord;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.renlavex.api.datarecord.DataRecordUpdate.UpdateEventType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import org.junit.jupiter.api.Test;

class DataRecordTest {

    /** Stands in for the server: names a record after its type and id. */
    private static final DataRecordProxy SERVER = (DataRecordProxy) Proxy.newProxyInstance(
            DataRecordTest.class.getClassLoader(), new Class<?>[] {DataRecordProxy.class}, (proxy, method, args) -> {
                if (!method.getName().equals("getName")) {
                    throw new UnsupportedOperationException(method.getName());
                }
                DataRecord record = (DataRecord) args[0];
                return record.getDataTypeName() + " " + record.getRecordId();
            });

    private static DataRecord record(long id, String type) {
        return new DataRecord(id, type, null, SERVER);
    }

    @Test
    void recordsAreIdentifiedAndOrderedByIdAndUpdatesCompareByWhatChanged() throws Exception {
        DataRecord sample3 = record(3, "Sample");
        assertEquals("Sample 3", sample3.getName(null));
        List<DataRecord> records = List.of(sample3, record(1, "Plate"), record(3, "Plate"), record(2, "Sample"));
        List<Long> ids = new ArrayList<>();
        for (DataRecord record : new TreeSet<>(records)) {
            ids.add(record.getRecordId());
        }
        assertEquals(List.of(1L, 2L, 3L), ids);
        Set<DataRecord> distinct = new HashSet<>(records);
        assertEquals(3, distinct.size());
        assertFalse(sample3.equals(3L));

        DataRecordUpdate update = new DataRecordUpdate(UpdateEventType.UPDATE, "alice", "s1", sample3);
        assertEquals(update, new DataRecordUpdate(UpdateEventType.UPDATE, "bob", "s2", record(3, "Sample")));
        assertNotEquals(update, new DataRecordUpdate(UpdateEventType.DELETE, "alice", "s1", sample3));
        DataRecordUpdate linked = new DataRecordUpdate(UpdateEventType.ADDREF, "alice", "s1", sample3);
        linked.setParentId(9);
        DataRecordUpdate otherParent = new DataRecordUpdate(UpdateEventType.ADDREF, "alice", "s1", sample3);
        otherParent.setParentId(8);
        assertNotEquals(linked, otherParent);
        assertEquals("ADDREF->null[3(Sample)] by alice (Parent = 9)", linked.toString());
        DataRecordUpdate image = new DataRecordUpdate(UpdateEventType.RECORD_IMAGE_CHANGE, "alice", "s1", sample3);
        assertEquals(image, image);
        assertEquals(image, new DataRecordUpdate(UpdateEventType.RECORD_IMAGE_CHANGE, "bob", "s2", sample3));
        assertFalse(update.equals(null));
    }
}
