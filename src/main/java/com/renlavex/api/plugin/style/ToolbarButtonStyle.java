/*
 * Immutable, serializable style values for a toolbar button; the private all-args constructor
 * means instances come only from the Lombok builder.
 */
package com.renlavex.api.plugin.style;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import java.io.Serializable;

@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class ToolbarButtonStyle implements Serializable {
    private final String backgroundColor;
    private final String fontColor;
    private final boolean focalButton;
}
