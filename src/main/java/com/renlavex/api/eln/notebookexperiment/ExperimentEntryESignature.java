/*
 * Extends EnbESignature with the signed entry's id and the entry status that was recorded. The
 * no-argument constructor leaves the id zero and the status null until the setters fill them.
 */
package com.renlavex.api.eln.notebookexperiment;

import com.renlavex.api.eln.experimententry.ExperimentEntryStatus;

public class ExperimentEntryESignature extends EnbESignature {
	
	private long experimentEntryId;
	
	// Entry status that this signature was recorded for
	private ExperimentEntryStatus experimentEntryStatus;
	
	public ExperimentEntryESignature() {
	}
	
	public long getExperimentEntryId() {
		return experimentEntryId;
	}
	
	public void setExperimentEntryId(long experimentEntryId) {
		this.experimentEntryId = experimentEntryId;
	}
	
	public ExperimentEntryStatus getExperimentEntryStatus() {
		return experimentEntryStatus;
	}
	
	public void setExperimentEntryStatus(ExperimentEntryStatus experimentEntryStatus) {
		this.experimentEntryStatus = experimentEntryStatus;
	}
}
