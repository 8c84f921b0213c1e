/*
 * Extends EnbESignature with a notebook experiment status, which is stored and returned unchanged
 * through a plain getter and setter.
 */
package com.renlavex.api.eln.notebookexperiment;

import com.renlavex.api.eln.notebookexperiment.NotebookExperiment.NotebookExperimentStatus;

public class NotebookExperimentESignature extends EnbESignature {
    private NotebookExperimentStatus notebookExperimentStatus;
    
    public NotebookExperimentStatus getNotebookExperimentStatus() {
        return notebookExperimentStatus;
    }

    public void setNotebookExperimentStatus(NotebookExperimentStatus notebookExperimentStatus) {
        this.notebookExperimentStatus = notebookExperimentStatus;
    }
}
