/*
 * Gets and sets a nullable maximum axis tick count, plus a MaxAxisTicksPriorityPref preference
 * that goes with it.
 */
package com.renlavex.api.charts;

public interface HasMaxAxisTicks {
	
	public Long getMaxAxisTicks();

	public void setMaxAxisTicks(Long maxAxisTicks);
	
	public MaxAxisTicksPriorityPref getMaxAxisTicksPriorityPref();
	
	public void setMaxAxisTicksPriorityPref(MaxAxisTicksPriorityPref maxAxisTicksPriorityPref);

}
