/*
 * Carries the inputs for one electronically signed audit log entry: the records to sign, an
 * experiment and an entry, the signing authentication and a user comment. Lombok generates the
 * getters and a builder for it.
 */
package com.renlavex.api.system;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.eln.experimententry.ExperimentEntry;
import com.renlavex.api.eln.notebookexperiment.NotebookExperiment;
import com.renlavex.api.user.ESignAuthentication;

import java.io.Serializable;
import java.util.Collection;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;

@Getter
public class SystemLogESignLoggingRequest implements Serializable {
    private Collection<DataRecord> dataRecordsToESign;
    private NotebookExperiment notebookExperiment;
    private ExperimentEntry experimentEntry;
    @NonNull
    private ESignAuthentication eSignAuthentication;
    private String userComment;

    @Builder
    SystemLogESignLoggingRequest(Collection<DataRecord> dataRecordsToESign, NotebookExperiment notebookExperiment, ExperimentEntry experimentEntry, @NonNull ESignAuthentication eSignAuthentication, String userComment) {
        this.dataRecordsToESign = dataRecordsToESign;
        this.notebookExperiment = notebookExperiment;
        this.experimentEntry = experimentEntry;
        this.eSignAuthentication = eSignAuthentication;
        this.userComment = userComment;
    }
}
