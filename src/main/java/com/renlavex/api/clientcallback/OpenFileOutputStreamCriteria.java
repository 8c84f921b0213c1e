package com.renlavex.api.clientcallback;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * Options of ClientCallbackOperations.openFileOutputStream(OpenFileOutputStreamCriteria): the file
 * on the client to write to, and whether missing directories in its path are created first.
 */
@Getter
@Setter
@AllArgsConstructor
@Builder
public class OpenFileOutputStreamCriteria implements Serializable {
    /**
     * Lombok generates no no-arg constructor. A builder that never sets create leaves it false, so
     * missing directories are not created.
     */
    private String path;
    private boolean create;
}
