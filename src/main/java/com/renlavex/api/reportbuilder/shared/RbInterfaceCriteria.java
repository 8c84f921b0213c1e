/*
 * Serializable holder, built with its Lombok builder or all-args constructor, that pairs a context
 * with button labels and a default selection index.
 */
package com.renlavex.api.reportbuilder.shared;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import java.io.Serializable;

@Builder
@AllArgsConstructor
public class RbInterfaceCriteria implements Serializable {

    @Getter
    private RbInterfaceContext rbInterfaceContext;

    @Getter
    private String[] buttonNames;

    @Getter
    private int defaultSelection;

}
