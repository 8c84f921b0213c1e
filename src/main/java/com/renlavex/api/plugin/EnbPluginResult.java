/*
 * Carries a plugin's pass/fail outcome from PluginResult plus notebook-experiment instructions:
 * four boolean flags, false by default, and a list of experiment entries that starts empty.
 * Constructors can preset the refresh flag or the entry list; everything else is set through
 * setters or addExperimentEntryList.
 */
package com.renlavex.api.plugin;

import com.renlavex.api.eln.experimententry.ExperimentEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EnbPluginResult extends PluginResult {

    private boolean refreshNotebookExperiment = false;
    private boolean disableNotebookExperimentDiffRefresh = false;
    /**
     * Starts as a growable empty list, so addExperimentEntryList can append right after any
     * constructor.
     */
    private List<ExperimentEntry> experimentEntryList = new ArrayList<>();
    private boolean createNotebookExperimentSnapshot = false;
    private boolean includeEntryDescriptionsInExperimentSnapshot = false;

    public EnbPluginResult(){
    }

    /**
     * A bare call like new EnbPluginResult(true) picks this over the varargs constructor, because
     * Java tries exact-arity matches first.
     */
    public EnbPluginResult(boolean passed){
        super(passed, new ArrayList<>());
    }

    public EnbPluginResult(boolean passed, PluginDirective nextStep){
        super(passed, nextStep);
    }

    public EnbPluginResult(boolean passed, boolean refreshNotebookExperiment){
        super(passed, new ArrayList<>());
        this.refreshNotebookExperiment = refreshNotebookExperiment;
    }

    /**
     * Arrays.asList gives a fixed-size view, so copying it into an ArrayList keeps the list
     * growable; new EnbPluginResult(true, a, b) holds two entries.
     */
    public EnbPluginResult(boolean passed, ExperimentEntry... experimentEntries){
        super(passed, new ArrayList<>());
        this.experimentEntryList = new ArrayList<>(Arrays.asList(experimentEntries));
    }

    public boolean isRefreshNotebookExperiment() {
        return refreshNotebookExperiment;
    }

    public void setRefreshNotebookExperiment(boolean refreshNotebookExperiment) {
        this.refreshNotebookExperiment = refreshNotebookExperiment;
    }

    public List<ExperimentEntry> getExperimentEntryList() {
        return experimentEntryList;
    }

    /**
     * Stores the given list itself, not a copy, so later addExperimentEntryList calls write into
     * the caller's list.
     */
    public void setExperimentEntryList(List<ExperimentEntry> experimentEntryList) {
        this.experimentEntryList = experimentEntryList;
    }

    /**
     * Appends after existing entries; use setExperimentEntryList to replace them instead.
     */
    public void addExperimentEntryList(List<ExperimentEntry> experimentEntryList){
        this.experimentEntryList.addAll(experimentEntryList);
    }

    public boolean isDisableNotebookExperimentDiffRefresh() {
        return disableNotebookExperimentDiffRefresh;
    }

    public void setDisableNotebookExperimentDiffRefresh(boolean disableNotebookExperimentDiffRefresh) {
        this.disableNotebookExperimentDiffRefresh = disableNotebookExperimentDiffRefresh;
    }

    public boolean isCreateNotebookExperimentSnapshot() {
        return createNotebookExperimentSnapshot;
    }

    public void setCreateNotebookExperimentSnapshot(boolean createNotebookExperimentSnapshot) {
        this.createNotebookExperimentSnapshot = createNotebookExperimentSnapshot;
    }

    public boolean isIncludeEntryDescriptionsInExperimentSnapshot() {
        return includeEntryDescriptionsInExperimentSnapshot;
    }

    public void setIncludeEntryDescriptionsInExperimentSnapshot(boolean includeEntryDescriptionsInExperimentSnapshot) {
        this.includeEntryDescriptionsInExperimentSnapshot = includeEntryDescriptionsInExperimentSnapshot;
    }
}
