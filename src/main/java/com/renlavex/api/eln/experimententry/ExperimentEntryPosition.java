/*
 * Carries an optional placement for an experiment entry: tab id, order, column span and column
 * order, any of which may be null. ExperimentEntryCriteria.setExperimentEntryPosition copies only
 * the non-null parts, so a null here means the entry keeps its current value.
 */
package com.renlavex.api.eln.experimententry;

import java.io.Serializable;

public class ExperimentEntryPosition implements Serializable {

    private Long notebookExperimentTabId;
    private Integer order;
    private Integer columnSpan;
    private Integer columnOrder;

    /**
     * In the arguments, columnSpan comes before columnOrder.
     */
    public ExperimentEntryPosition(Long notebookExperimentTabId, Integer order, Integer columnSpan, Integer columnOrder) {
        this.notebookExperimentTabId = notebookExperimentTabId;
        this.order = order;
        this.columnSpan = columnSpan;
        this.columnOrder = columnOrder;
    }

    public Long getNotebookExperimentTabId() {
        return notebookExperimentTabId;
    }

    /**
     * The setters take primitives, so once set through them a field cannot go back to null.
     */
    public void setNotebookExperimentTabId(long notebookExperimentTabId) {
        this.notebookExperimentTabId = notebookExperimentTabId;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public Integer getColumnSpan() {
        return columnSpan;
    }

    public void setColumnSpan(int columnSpan) {
        this.columnSpan = columnSpan;
    }

    public Integer getColumnOrder() {
        return columnOrder;
    }

    public void setColumnOrder(int columnOrder) {
        this.columnOrder = columnOrder;
    }

}
