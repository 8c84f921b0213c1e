package com.renlavex.api.clientcallback;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;

/**
 * Options of ClientCallbackOperations.showElnHierarchyDialog(String, ElnHierarchyCriteria, User).
 * It carries no option yet: the dialog shows the whole ELN hierarchy, and any record in it can be
 * selected.
 */
@AllArgsConstructor
@Builder
public class ElnHierarchyCriteria implements Serializable {
}
