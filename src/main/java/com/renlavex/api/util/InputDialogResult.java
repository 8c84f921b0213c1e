package com.renlavex.api.util;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * The text the user entered in the dialog of ClientCallbackOperations.showInputDialog(InputDialogCriteria).
 * A cancelled dialog gives no result object at all (null), not a result with null input.
 */
@Getter
@Setter
@AllArgsConstructor
@Builder
public class InputDialogResult implements Serializable {
    /**
     * There is no no-arg constructor. Instances come from the builder or the all-args constructor.
     */
    private String userInput;
}
