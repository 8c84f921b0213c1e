package com.renlavex.api.portal;

import java.io.Serializable;

/**
 * Serializable snapshot of one application, read by value, as listed by VeloxAppManager and the
 * internal bus; the remote VeloxApp is the live object.
 */
public class VeloxAppInfo implements Serializable {
    /**
     * All fields are final and there are no setters, so a snapshot never changes after
     * construction. Nulls are accepted without checks.
     */
    private final String guid;
    private final String appName;
    private final String displayName;
    private final String accountName;
    private final String appUrl;
    private final VeloxAppStatus appStatus;

    /**
     * Five of the parameters are Strings, so arguments given in the wrong order still compile.
     */
    public VeloxAppInfo(String guid, String appName, String displayName, String accountName, String appUrl,
            VeloxAppStatus appStatus) {
        this.guid = guid;
        this.appName = appName;
        this.displayName = displayName;
        this.accountName = accountName;
        this.appUrl = appUrl;
        this.appStatus = appStatus;
    }

    public String getGuid() {
        return guid;
    }

    public String getAppName() {
        return appName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public VeloxAppStatus getAppStatus() {
        return appStatus;
    }
}
