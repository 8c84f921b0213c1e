package com.renlavex.api.messagetemplate;

/**
 * Which format to generate the resulting string. (HTML or simple, plain text)
 *
 */
public enum StringFormat {
    /**
     * Generate the string in rich text HTML format.
     */
    HTML,
    /**
     * Generate the string in simple, raw txt.
     */
    PLAIN_TEXT
}
