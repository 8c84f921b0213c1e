package com.renlavex.api.plugin;

import com.renlavex.util.StringHelper;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;

/**
 * Mutable detail of one queued plugin run. Lombok supplies the constructors, setters and builder;
 * getters are per field, so the descriptor and the plugin name keep hand-written accessors.
 */
@NoArgsConstructor
@AllArgsConstructor
@Setter
@Builder
public final class ScheduledEventPluginDetail implements Serializable {
    /**
     * ID of the queued plugin.
     */
    @Getter
    private String pluginId;
    /**
     * Name of user who added the plugin to the queue / scheduled the plugin
     */
    @Getter
    private String username;
    /**
     * The role of the user
     */
    @Getter
    private String userType;
    /**
     * Plugin Class Name
     */
    private String pluginName;
    /**
     * The plugin to be executed
     */
    private ServerPluginDescriptor serverPluginDescriptor;
    /**
     * Flag to indicate if plugin is allowed to retry after failures
     */
    @Getter
    private boolean retryOnFailure;
    /**
     * Number of times a plugin will retry before it is discarded
     */
    @Getter
    private int numberOfFailureAttempts;
    /**
     * Interval before attempting another retry
     */
    @Getter
    private int retryInterval;
    /**
     * Number of retries completed.
     */
    @Getter
    private int numberOfAttempts;
    /**
     * Date/Time the plugin was added to the queue
     */
    @Getter
    private long dateScheduled;
    /**
     * The calling plugin name / Velox User in the case of Manual submits
     */
    @Getter
    private String scheduledBy;
    /**
     * Date/Time the plugin is scheduled to run
     */
    @Getter
    private long scheduledExecutionDate;
    /**
     * Date/Time the execution was last attempted
     */
    @Getter
    private Long lastExecutionAttempt;
    /**
     * The data needed to run the plugin
     */
    @Getter
    private String pluginContext;
    /**
     * Indicates if the plugin should run with elevated privileges
     */
    @Getter
    private boolean elevatedPrivileges;
    /**
     * Additional context of the event
     */
    @Getter
    private String additionalEventContext;

    /**
     * Copy constructor behind copy(). Only the descriptor is cloned, and only when non-null; every
     * other field is an immutable value or a primitive, so the copy shares nothing mutable but
     * what the descriptor clone leaves shared.
     */
    private ScheduledEventPluginDetail(ScheduledEventPluginDetail scheduledEventPluginDetail){
        this.pluginId = scheduledEventPluginDetail.pluginId;
        this.username = scheduledEventPluginDetail.username;
        this.userType = scheduledEventPluginDetail.userType;
        this.pluginName = scheduledEventPluginDetail.pluginName;
        if(scheduledEventPluginDetail.serverPluginDescriptor != null){
            this.serverPluginDescriptor = scheduledEventPluginDetail.serverPluginDescriptor.clone();
        }
        this.retryOnFailure = scheduledEventPluginDetail.retryOnFailure;
        this.numberOfFailureAttempts = scheduledEventPluginDetail.numberOfFailureAttempts;
        this.retryInterval = scheduledEventPluginDetail.retryInterval;
        this.numberOfAttempts = scheduledEventPluginDetail.numberOfAttempts;
        this.dateScheduled = scheduledEventPluginDetail.dateScheduled;
        this.scheduledBy = scheduledEventPluginDetail.scheduledBy;
        this.scheduledExecutionDate = scheduledEventPluginDetail.scheduledExecutionDate;
        this.lastExecutionAttempt = scheduledEventPluginDetail.lastExecutionAttempt;
        this.pluginContext = scheduledEventPluginDetail.pluginContext;
        this.elevatedPrivileges = scheduledEventPluginDetail.elevatedPrivileges;
        this.additionalEventContext = scheduledEventPluginDetail.additionalEventContext;
    }

    /**
     * Fills a blank plugin name from the descriptor's class name on first read and stores it, so
     * this getter can change state. The name stays blank when there is no descriptor.
     */
    public String getPluginName(){
        if(StringHelper.isBlank(pluginName) && serverPluginDescriptor != null){
            pluginName = serverPluginDescriptor.getClassName();
        }
        return pluginName;
    }

    /**
     * Setting a non-null descriptor overwrites pluginName with its class name. Setting null keeps
     * the old name, so toString and getPluginName fall back to it.
     */
    public void setServerPluginDescriptor(ServerPluginDescriptor serverPluginDescriptor){
        if(serverPluginDescriptor != null){
            this.pluginName = serverPluginDescriptor.getClassName();
        }
        this.serverPluginDescriptor = serverPluginDescriptor;
    }

    public ServerPluginDescriptor getServerPluginDescriptor(){
        return serverPluginDescriptor;
    }

    /**
     * Prefers the descriptor's class name over pluginName, e.g. "MyPlugin:42"; with neither set it
     * prints "null:42".
     */
    public String toString(){
        return (serverPluginDescriptor != null ? serverPluginDescriptor.className : pluginName) + ":" + pluginId;
    }

    public ScheduledEventPluginDetail copy(){
        return new ScheduledEventPluginDetail(this);
    }
}
