package com.renlavex.api.clientcallback;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * Options of ClientCallbackOperations.showInputDialog(InputDialogCriteria): the dialog's title and
 * the message telling the user what to enter.
 */
@Getter
@Setter
@AllArgsConstructor
@Builder
public class InputDialogCriteria implements Serializable {
    /**
     * Lombok's all-args constructor takes the fields in declared order, title then message. Both
     * are Strings, so reordering them swaps the arguments without any compile error.
     */
    private String title;
    private String message;
}
