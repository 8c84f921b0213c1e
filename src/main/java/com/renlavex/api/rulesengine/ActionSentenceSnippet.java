package com.renlavex.api.rulesengine;

import java.io.Serializable;

/**
 * Abstract representation of a sentence snippet.
 *
 */
public interface ActionSentenceSnippet extends Serializable {
    public ActionSentenceSnippetType getType();

    /**
     * Must return an independent snippet, because the fragment's copy constructor relies on it to
     * separate copies.
     */
    public abstract ActionSentenceSnippet copy();
}
