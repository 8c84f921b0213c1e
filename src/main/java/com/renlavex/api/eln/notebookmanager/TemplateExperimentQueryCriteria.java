package com.renlavex.api.eln.notebookmanager;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Set;

/**
 * Query criteria for {@link NotebookExperimentManager#getTemplateExperimentInfoList(TemplateExperimentQueryCriteria, com.renlavex.api.user.User)}.
 * A criterion left null does not filter.
 */
@Builder
public class TemplateExperimentQueryCriteria implements Serializable {
	/**
	 * Fixed so serialized criteria keep deserializing. The flags are Boolean rather than boolean
	 * so that each can be left null when built.
	 */
	private static final long serialVersionUID = 5562290143787631702L;

	/**
	 * Ids of the template experiments to return
	 */
	@Getter
	@Setter
	private Set<Long> templateIds;
	/**
	 * Is active template experiment
	 */
	@Getter
	@Setter
	private Boolean isActive;
	/**
	 * Only the most recent version of each template experiment
	 */
	@Getter
	@Setter
	private Boolean isLatestVersionOnly;

}
