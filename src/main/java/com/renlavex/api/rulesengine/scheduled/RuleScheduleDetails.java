/*
 * Holds the schedule settings of a scheduled rule. Both constructors are private, so instances
 * come from the Lombok builder, and copy() returns a separate instance with its own Schedule.
 */
package com.renlavex.api.rulesengine.scheduled;

import com.renlavex.api.plugin.Schedule;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;

@Builder
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
public class RuleScheduleDetails implements Serializable {

	private Schedule schedule;
	private String executingUserName;
	private Long startDate;
	private Long lastExecutionDate;

	/**
	 * Rebuilds the Schedule so that changes to the copy's schedule leave the original alone; a
	 * null schedule stays null.
	 */
	private RuleScheduleDetails(RuleScheduleDetails other) {
		if (other.schedule != null) {
			this.schedule = new Schedule(other.schedule);
		}

		this.executingUserName = other.executingUserName;
		this.startDate = other.startDate;
		this.lastExecutionDate = other.lastExecutionDate;
	}

	public RuleScheduleDetails copy() {
		return new RuleScheduleDetails(this);
	}

}
