package com.renlavex.api.clientcallback;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * Options of ClientCallbackOperations.showFileDialog and showMultiFileDialog: the dialog's title
 * and, if not null, the directory the dialog starts in.
 */
@Getter
@Setter
@AllArgsConstructor
@Builder
public class ReadFileDialogCriteria implements Serializable {
    /**
     * The all-args constructor takes title, then dirName. Swapping the fields would silently swap
     * the two String arguments.
     */
    private String title;
    private String dirName;
}
