package com.renlavex.api.eln.notebookmanager;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Set;

/**
 * Query criteria for {@link NotebookExperimentManager#getProtocolTemplateInfoList(ProtocolTemplateQueryCriteria, com.renlavex.api.user.User)}.
 * A criterion left null does not filter.
 */
@Builder
public class ProtocolTemplateQueryCriteria implements Serializable {
	/**
	 * Fixed so serialized criteria keep deserializing. The flags are Boolean rather than boolean
	 * so that each can be left null when built.
	 */
	private static final long serialVersionUID = -2419733852066183196L;

	/**
	 * Ids of the protocol templates to return
	 */
	@Getter
	@Setter
	private Set<Long> templateIds;
	/**
	 * Is active (not archived) protocol template
	 */
	@Getter
	@Setter
	private Boolean isActive;
	/**
	 * Only the most recent version of each protocol template
	 */
	@Getter
	@Setter
	private Boolean isLatestVersionOnly;

}
