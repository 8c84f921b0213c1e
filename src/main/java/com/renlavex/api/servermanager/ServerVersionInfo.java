/*
 * Serializable holder for a server's release label, build number, development-mode flag and
 * runtime id, all set once in the constructor and exposed only through getters.
 */
package com.renlavex.api.servermanager;

import java.io.Serializable;

/**
 * Data structure holding version information for Velox server and the runtime ID.
 *
 */
public final class ServerVersionInfo
        implements Serializable {

    private String releaseLabel;
    private int buildNumber;
    private boolean inDevelopmentMode;
    private String runtimeId;

    public ServerVersionInfo(String releaseLabel,
                             int buildNumber,
                             boolean inDevelopmentMode,
                             String runtimeId) {
        this.releaseLabel = releaseLabel;
        this.buildNumber = buildNumber;
        this.inDevelopmentMode = inDevelopmentMode;
        this.runtimeId = runtimeId;
    }

    public int getBuildNumber() {
        return buildNumber;
    }

    public String getReleaseLabel() {
        return releaseLabel;
    }

    public boolean isInDevelopmentMode() {
        return inDevelopmentMode;
    }

    /**
     * Show the release label, and the development mode flag when set.
     *
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Only the label and, when set, the development flag are printed; build number and runtime
        // id are left out, so label R in development mode gives
        // {Version=R,inDevelopmentMode=true}, otherwise {Version=R}, and a null label prints as
        // null.
        StringBuffer sb = new StringBuffer("{Version=");
        sb.append(releaseLabel);
        if (inDevelopmentMode)
            sb.append(",inDevelopmentMode=true");
        sb.append('}');
        return sb.toString();
    }

    public String getRuntimeId() {
        return runtimeId;
    }
}
