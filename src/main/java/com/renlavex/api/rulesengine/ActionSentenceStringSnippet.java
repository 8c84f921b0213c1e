package com.renlavex.api.rulesengine;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * Represents a sentence snippet that is a static String. In the sentence "Send email", the string is the entire
 * sentence.
 *
 */
@Getter
@Builder(toBuilder = true)
public class ActionSentenceStringSnippet implements ActionSentenceSnippet {
    /**
     * This is the only snippet with no placeholder key, so it is never entered in a lookup map.
     */
    @Setter
    private String sentenceSnippet;

    @Override
    public ActionSentenceSnippetType getType() {
        return ActionSentenceSnippetType.STRING;
    }

    @Override
    public ActionSentenceSnippet copy() {
        // The one field is a string, so copying fields through the builder gives a fully
        // independent snippet.
        return this.toBuilder().build();
    }
}
