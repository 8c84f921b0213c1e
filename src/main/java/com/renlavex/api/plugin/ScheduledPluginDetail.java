/*
 * Holds the setup and run state of a recurring plugin schedule: owner, plugin class, retry policy,
 * schedule, status, restriction flag and dates. Details made through either public constructor or
 * the builder start paused, with three failure attempts, a retry interval of five and the same
 * default schedule. The copy constructor yields its own descriptor and schedule, while hasChanges
 * and updateScheduledPlugin compare and carry over only the user-editable fields. Setting a
 * descriptor keeps pluginName in step with the descriptor's class name.
 */
package com.renlavex.api.plugin;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;

/**
 * Both Lombok constructors are private, so outside code creates instances only through the builder
 * or the public constructors below.
 */
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Setter
@Builder
public final class ScheduledPluginDetail implements Serializable{
    @Getter
    private long scheduledPluginId;
    @Getter
    private String username;
    @Getter
    private String pluginName;
    private ServerPluginDescriptor serverPluginDescriptor;
    @Getter
    private boolean retryOnFailure;
    @Getter
    private int numberOfFailureAttempts;
    @Getter
    private int retryInterval;
    @Getter
    private Schedule schedule;
    @Getter
    private PluginStatus pluginStatus;
    @Getter
    private Date initialStartDate;
    @Getter
    private Date lastExecutionDate;
    @Getter
    private boolean isRestricted;

    public ScheduledPluginDetail(String username, String pluginName){
        this.username = username;
        this.pluginName = pluginName;
        serverPluginDescriptor = null;
        retryOnFailure = false;
        numberOfFailureAttempts = 3;
        retryInterval = 5;
        schedule = new Schedule(Collections.singleton(0), Collections.singleton(0), null, null, null);
        pluginStatus = PluginStatus.PAUSED;
        isRestricted = false;
    }

    /**
     * The descriptor must be non-null here, since its class name is read at once to fill
     * pluginName.
     */
    public ScheduledPluginDetail(String username, ServerPluginDescriptor serverPluginDescriptor){
        this.username = username;
        this.pluginName = serverPluginDescriptor.getClassName();
        this.serverPluginDescriptor = serverPluginDescriptor;
        retryOnFailure = false;
        numberOfFailureAttempts = 3;
        retryInterval = 5;
        schedule = new Schedule(Collections.singleton(0), Collections.singleton(0), null, null, null);
        pluginStatus = PluginStatus.PAUSED;
        isRestricted = false;
    }

    /**
     * Descriptor and schedule are copied so edits to the copy leave the source alone; the two Date
     * fields are assigned directly, so both objects refer to the same Date instances.
     */
    public ScheduledPluginDetail(ScheduledPluginDetail scheduledPluginDetail) {
        this.scheduledPluginId = scheduledPluginDetail.scheduledPluginId;
        this.username = scheduledPluginDetail.username;
        this.pluginName = scheduledPluginDetail.pluginName;
        this.retryOnFailure = scheduledPluginDetail.retryOnFailure;
        this.numberOfFailureAttempts = scheduledPluginDetail.numberOfFailureAttempts;
        this.retryInterval = scheduledPluginDetail.retryInterval;
        this.pluginStatus = scheduledPluginDetail.pluginStatus;
        if(scheduledPluginDetail.serverPluginDescriptor != null) {
            this.serverPluginDescriptor = scheduledPluginDetail.serverPluginDescriptor.clone();
        }
        this.initialStartDate = scheduledPluginDetail.initialStartDate;
        this.lastExecutionDate = scheduledPluginDetail.lastExecutionDate;
        // The source's schedule must be non-null, as the Schedule copy constructor is handed it as
        // is.
        this.schedule = new Schedule(scheduledPluginDetail.schedule);
        this.isRestricted = scheduledPluginDetail.isRestricted;
    }

    /**
     * Starts from the defaults the public constructors set, so a built detail has them too.
     */
    public static class ScheduledPluginDetailBuilder {
        private int numberOfFailureAttempts = 3;
        private int retryInterval = 5;
        private Schedule schedule = new Schedule(Collections.singleton(0), Collections.singleton(0), null, null, null);
        private PluginStatus pluginStatus = PluginStatus.PAUSED;
    }

    public enum PluginStatus {
        RUNNING, PAUSED, PAUSED_MISSING_PLUGIN
    }

    public void setSchedule(Schedule schedule) throws IllegalArgumentException {
        this.schedule = schedule;
    }

    public void setRetryOnFailure(boolean retryOnFailure) {
        this.retryOnFailure = retryOnFailure;
    }

    public void setNumberOfFailureAttempts(int numberOfFailureAttempts) throws IllegalArgumentException {
        // Zero is accepted and only negative counts are rejected, e.g. 0 passes while -1 throws.
        if (numberOfFailureAttempts < 0) {
            throw new IllegalArgumentException("The numberOfFailureAttempts must be a positive number");
        }
        this.numberOfFailureAttempts = numberOfFailureAttempts;
    }

    public void setRetryInterval(int retryInterval) {
        // Unlike the failure-attempt count, zero is rejected here too, so 1 is the smallest
        // accepted interval.
        if(retryInterval <= 0){
            throw new IllegalArgumentException("The retryInterval must be greater than 0");
        }
        this.retryInterval = retryInterval;
    }

    public void setPluginStatus(PluginStatus pluginStatus) {
        this.pluginStatus = pluginStatus;
    }

    public void setUsername(String username){
        this.username = username;
    }

    public void setServerPluginDescriptor(ServerPluginDescriptor serverPluginDescriptor){
        // A null descriptor clears only the descriptor and leaves the previous pluginName in
        // place.
        if(serverPluginDescriptor != null){
            this.pluginName = serverPluginDescriptor.getClassName();
        }
        this.serverPluginDescriptor = serverPluginDescriptor;
    }

    public ServerPluginDescriptor getServerPluginDescriptor(){
        return serverPluginDescriptor;
    }

    public void setPluginName(String pluginName){
        this.pluginName = pluginName;
    }

    /**
     * Reports true when any of six fields differ; pluginName, descriptor, status, id and the dates
     * are not compared, so detail changes in those alone return false. This detail's username and
     * schedule must be non-null.
     */
    public boolean hasChanges(ScheduledPluginDetail scheduledPluginDetail){
        return (!(this.getNumberOfFailureAttempts() == scheduledPluginDetail.getNumberOfFailureAttempts() &&
                this.getUsername().equals(scheduledPluginDetail.getUsername()) &&
                this.isRetryOnFailure() == scheduledPluginDetail.isRetryOnFailure() &&
                this.getRetryInterval() == scheduledPluginDetail.getRetryInterval() &&
                this.isRestricted() == scheduledPluginDetail.isRestricted() &&
                this.getSchedule().equals(scheduledPluginDetail.getSchedule())));
    }

    /**
     * Goes through the setters, so their checks apply: a negative attempt count throws before
     * anything changes, but a retry interval of 0 throws after attempts, username and retry flag
     * are already overwritten. The schedule is copied, not shared.
     */
    public void updateScheduledPlugin(ScheduledPluginDetail scheduledPluginDetail){
        this.setNumberOfFailureAttempts(scheduledPluginDetail.getNumberOfFailureAttempts());
        this.setUsername(scheduledPluginDetail.getUsername());
        this.setRetryOnFailure(scheduledPluginDetail.isRetryOnFailure());
        this.setRetryInterval(scheduledPluginDetail.getRetryInterval());
        this.setSchedule(new Schedule(scheduledPluginDetail.getSchedule()));
    }

    public String toString(){
        // Uses the descriptor's class name when present, else pluginName; e.g. id 42 while paused
        // gives "Name:42(PAUSED)".
        return (serverPluginDescriptor != null ? serverPluginDescriptor.className : pluginName)
                + ":" + scheduledPluginId + "(" + pluginStatus + ")";
    }
}
