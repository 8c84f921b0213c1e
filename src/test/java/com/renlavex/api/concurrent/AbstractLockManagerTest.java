/*
 * Tests that AbstractLockManager hands out read and write locks shared by formatted key. The
 * subclass's formatKey makes case and padding irrelevant, and the helper tries a lock from another
 * thread.
 */
package com.renlavex.api.concurrent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import org.junit.jupiter.api.Test;

class AbstractLockManagerTest {

    /** Keys are case-blind; a blank key formats to null. */
    private final AbstractLockManager<String> locks = new AbstractLockManager<>() {
        @Override
        protected String formatKey(String key) {
            // This maps "Sample", "SAMPLE " and "sample" to one key, and a blank key becomes null,
            // which the manager refuses as the last two assertions show.
            return key == null || key.isBlank() ? null : key.trim().toLowerCase(Locale.ROOT);
        }
    };

    /** Tries a lock on another thread and releases it there at once; true if it was acquired. */
    private static boolean elsewhere(Supplier<CloseableAcquire> tryLock) {
        // The async task runs on another thread and join waits for it, and releasing the lock
        // there at once leaves nothing held after the check.
        return CompletableFuture.supplyAsync(() -> {
            CloseableAcquire acquired = tryLock.get();
            if (acquired != null) {
                acquired.close();
            }
            return acquired != null;
        }).join();
    }

    @Test
    void locksAreSharedByKey() throws Exception {
        try (CloseableAcquire write = locks.writeLock("Sample")) {
            assertTrue(locks.isWriteHeldByCurrentThread("SAMPLE "));
            // While the write lock is held, other threads get neither lock on the same key but can
            // still lock a different key.
            assertFalse(elsewhere(() -> locks.tryReadLock("sample")));
            assertFalse(elsewhere(() -> locks.tryWriteLock("sample")));
            assertTrue(elsewhere(() -> locks.tryWriteLock("Plate")));
            // The thread holding the write lock can still take the read lock.
            try (CloseableAcquire read = locks.readLock("sample")) {
                assertNotNull(read);
            }
        }
        assertFalse(locks.isWriteHeldByCurrentThread("sample"));
        try (CloseableAcquire read = locks.tryReadLock("sample")) {
            // A read lock lets other threads read but not write.
            assertTrue(elsewhere(() -> locks.tryReadLock("sample")));
            assertFalse(elsewhere(() -> locks.tryWriteLock("sample")));
        }

        assertEquals("Key must not be null", assertThrows(IllegalArgumentException.class, () -> locks.writeLock(null)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> locks.tryReadLock("  "));
    }
}
