package com.renlavex.api.rulesengine.components;

/**
 * Enumerator of various VeloxElnExperiment attributes.
 */
public enum ElnExperimentAttribute {
    /**
     * Constants are names only; they carry no lookup logic.
     */
    NotebookExperimentId, NotebookExperimentName, NotebookExperimentStatus, ApprovalDueDate;
}
