/*
 * Host and port of a Velox server, validated at construction. The host is trimmed and both fields
 * are final. Equality and hashing use both fields, so the address works as a map key. For example,
 * " srv " with port 8080 is stored as "srv" and equals "srv" with port 8080.
 */
package com.renlavex.api.connection;

import com.renlavex.util.StringHelper;

import lombok.Builder;
import lombok.Getter;

@Getter
public class VeloxServerAddress {
    final String host;
    final int port;

    @Builder
    VeloxServerAddress(String host, int port) {
        // Blank hosts are rejected before trimming, so whitespace-only input fails instead of
        // being stored.
        if(StringHelper.isBlank(host)) {
            throw new IllegalStateException("VeloxServer host must not be blank");
        }
        // Zero and negative ports fail, but there is no upper bound check.
        if(port <= 0) {
            throw new IllegalStateException("VeloxServer port must be > 0");
        }
        this.host = StringHelper.trim(host);
        this.port = port;
    }

    @Override
    public String toString() {
        return "VeloxServerAddress " + host + ":" + port;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            VeloxServerAddress that = (VeloxServerAddress) o;
            if (port != that.port) {
                return false;
            }
            return host.equals(that.host);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = host.hashCode();
        result = 31 * result + port;
        return result;
    }
}
