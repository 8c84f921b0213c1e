package com.renlavex.api.rulesengine;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/*
 * Represents a sentence snippet that is a placeholder. In the sentence "Send email to {SAMPLE_STATUS}", the status is a
 * placeholder that lets clients substitute user information as part of the action sentence.
 *
 */
@Getter
@Builder(toBuilder = true)
public class ActionSentencePlaceholder implements ActionSentenceSnippet {
    /**
     * Final, so the key this snippet is stored under in the fragment's map stays fixed.
     */
    private final String placeholderKey;
    @Setter
    private String placeholderValue;
    @Setter
    private String emptyValueText;

    @Override
    public ActionSentenceSnippetType getType() {
        return ActionSentenceSnippetType.PLACEHOLDER;
    }

    @Override
    public ActionSentenceSnippet copy() {
        // All fields are strings, so copying the fields through the builder gives a copy that is
        // fully independent.
        return this.toBuilder().build();
    }
}
