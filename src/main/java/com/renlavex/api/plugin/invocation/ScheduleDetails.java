/*
 * Serializable schedule settings in seconds, built through Lombok with defaults of zero initial
 * delay and a 30-second rate; copy rebuilds through toBuilder, giving a separate instance holding
 * the same two values.
 */
package com.renlavex.api.plugin.invocation;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Details of Plugin's schedule.
 */
@Builder(toBuilder = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class ScheduleDetails implements Serializable {
    
    /**
     * Initial delay in seconds.
     */
    @Builder.Default
    private int initialDelay = 0;
    
    /**
     * Repetition rate in seconds.
     */
    @Builder.Default
    private int rate = 30;

    public ScheduleDetails copy() {
        return toBuilder().build();
    }
}
