package com.renlavex.api.plugin.invocation.context;

/**
 * Retrieve details about a plugin's current text selection.
 */
public interface HasTextSelectionDetails {

    /**
     * Gets the selected text.
     */
    public String getSelectedText();

}
