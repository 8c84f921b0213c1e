/*
 * Verifies that a remote worker configuration survives a round trip through its builder, and that
 * Docker container details are read from a list of inspect maps. Field equality is checked by
 * reflection over every non-static declared field, so a field added to the config but left out of
 * asBuilder fails the first test without any change to it. The second test passes numbers as
 * Double values and expects longs and Instants back.
 */
package com.renlavex.api.remoteworker.mgmt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.renlavex.api.plugin.deployment.ServerPluginScope;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class RemoteWorkerConfigTest {

    /**
     * Compares field by field instead of relying on equals, reading private fields through
     * setAccessible; the field name is the failure message, so a mismatch names the field that was
     * lost.
     */
    private static void assertSameFields(RemoteWorkerConfig expected, RemoteWorkerConfig actual) throws Exception {
        for (Field field : RemoteWorkerConfig.class.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                assertEquals(field.get(expected), field.get(actual), field.getName());
            }
        }
    }

    @Test
    void asBuilderRebuildsTheSameConfig() throws Exception {
        // Sets every builder property, including a null swap limit, so the round trip covers null
        // values as well as set ones.
        RemoteWorkerConfig full = RemoteWorkerConfig.builder()
                .accountName("acme").appName("lab").workerGuid("0f8fad5b-d9cb-469f-a165-70867728950e")
                .workerType(ServerPluginScope.RESTRICTED).username("alice").pluginSpaceName("beta")
                .debugPort(5005).jmxPort(9010).maxCpu(2.0).maxMem(2048.0).maxKernelMem(64.0).maxSwapMem(null)
                .additionalXOptions("-Xmx1g").additionalDOptions("-Dx=1")
                .jmxEnabled(true).debugEnabled(true).fileSystemAppWriteEnabled(true).logDocker(true)
                .build();
        assertSameFields(full, full.asBuilder().build());

        // A config with no worker GUID checks that asBuilder copes with the unset field.
        RemoteWorkerConfig noGuid = RemoteWorkerConfig.builder().accountName("acme").workerType(ServerPluginScope.TRUSTED).build();
        assertSameFields(noGuid, noGuid.asBuilder().build());

        // The builder's workerGuid setter checks the format, so a string that is not a UUID throws
        // at once, before build is reached.
        assertThrows(IllegalArgumentException.class, () -> full.asBuilder().workerGuid("not-a-uuid"));
    }

    @Test
    void dockerContainerInfoReadsTheInspectOutput() {
        Map<String, Object> inspect = Map.of(
                "Id", "c0ffee", "Name", "/worker-1", "Args", List.of("-jar", "worker.jar"),
                "Created", "2024-05-01T10:00:00.5Z",
                "State", Map.of("Status", "exited", "Pid", 0.0, "ExitCode", -1.0,
                        "StartedAt", "2024-05-01T10:00:01Z", "FinishedAt", "2024-05-01T11:00:00Z"),
                "Config", Map.of("Image", "worker:7", "WorkingDir", "/opt", "Hostname", "w1"));
        // Only the first map in the list is read; the second, with another Id, must not override
        // it.
        WorkerMgmtInfo.DockerContainerInfo info = new WorkerMgmtInfo.DockerContainerInfo(List.of(inspect, Map.of("Id", "other")));

        assertEquals("c0ffee", info.getId());
        assertEquals(List.of("-jar", "worker.jar"), info.getArgs());
        assertEquals(Instant.parse("2024-05-01T10:00:00.5Z"), info.getCreatedAt());
        assertEquals(Instant.parse("2024-05-01T11:00:00Z"), info.getFinishedAt());
        // Pid and ExitCode arrive as Double 0.0 and -1.0 and are expected back as long 0 and -1.
        assertEquals(0L, info.getPid());
        assertEquals(-1L, info.getExitCode());
        assertEquals("worker:7", info.getImageName());
        // An empty list leaves every field unset, so getId returns null instead of failing.
        assertNull(new WorkerMgmtInfo.DockerContainerInfo(List.of()).getId());

        // A Created value that is not an ISO-8601 instant surfaces as DateTimeParseException from
        // the constructor itself, so dates are parsed when the object is made.
        assertThrows(DateTimeParseException.class,
                () -> new WorkerMgmtInfo.DockerContainerInfo(List.of(Map.of("Created", "yesterday"))));
    }
}
