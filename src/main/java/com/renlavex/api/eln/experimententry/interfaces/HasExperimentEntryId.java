/*
 * Lets a type expose the id of its experiment entry.
 */
package com.renlavex.api.eln.experimententry.interfaces;

public interface HasExperimentEntryId {
    public long getExperimentEntryId();
}
