package com.renlavex.api.eln.notebookmanager;

import com.renlavex.api.eln.notebookexperiment.NotebookExperiment.NotebookExperimentStatus;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.Set;

/**
 * Query criteria for {@link NotebookExperimentManager#getNotebookExperimentInfoList(NotebookExperimentQueryCriteria, com.renlavex.api.user.User)}.
 * A criterion left null does not filter.
 */
@Builder
public class NotebookExperimentQueryCriteria implements Serializable {
	/**
	 * Fixed so serialized criteria keep deserializing. Instances come from the Lombok builder, and
	 * a set not given to the builder stays null.
	 */
	private static final long serialVersionUID = -7180426316637720345L;

	/**
	 * Statuses the notebook experiments must have
	 */
	@Getter
	@Setter
	private EnumSet<NotebookExperimentStatus> notebookExperimentStatuses;
	/**
	 * Ids of the template experiments the notebook experiments were created from
	 */
	@Getter
	@Setter
	private Set<Long> sourceTemplateIds;

}
