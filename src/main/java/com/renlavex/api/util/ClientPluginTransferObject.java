package com.renlavex.api.util;

import java.io.Serializable;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * What ClientCallbackOperations.showClientPluginDialog hands to the client: the path of the client
 * plugin to show, and the values passed on to that plugin, keyed by name.
 */
@Getter
@Setter
@AllArgsConstructor
@Builder
public class ClientPluginTransferObject implements Serializable {
    private String clientPluginPath;
    /**
     * For this object to serialize, every value in the map must itself be Serializable.
     */
    private Map<String, Object> data;
}
