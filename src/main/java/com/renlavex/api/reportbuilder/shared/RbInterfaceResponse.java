/*
 * Serializable holder, built with Lombok, that pairs a context with the index of the button the
 * user clicked, kept as a nullable Integer.
 */
package com.renlavex.api.reportbuilder.shared;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import java.io.Serializable;

@Builder
@AllArgsConstructor
public class RbInterfaceResponse implements Serializable {
    @Getter
    private RbInterfaceContext rbInterfaceContext;

    @Getter
    private Integer buttonIndexUserClicked;

}
