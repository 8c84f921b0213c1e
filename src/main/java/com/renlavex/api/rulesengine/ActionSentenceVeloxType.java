package com.renlavex.api.rulesengine;

import com.renlavex.api.rulesengine.components.VeloxType;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/*
 * Represents a sentence snippet that is a VeloxType. In the sentence "Send email to {SAMPLES}", VeloxType is a placeholder
 * that lets clients substitute user information as part of the action sentence.
 *
 */
@Getter
@Builder(toBuilder = true)
public class ActionSentenceVeloxType implements ActionSentenceSnippet {
    /**
     * Final, so the key used in the fragment's VeloxType map cannot change after the snippet is
     * appended.
     */
    private final String placeholderKey;
    @Setter
    private VeloxType veloxType;
    private boolean isPossessive;
    @Setter
    private String emptyValueText;

    @Override
    public ActionSentenceSnippetType getType() {
        return ActionSentenceSnippetType.VELOXTYPE;
    }

    @Override
    public ActionSentenceSnippet copy() {
        // Copies the VeloxType too so that editing the copy's type leaves the original alone; a
        // null type stays null.
        return this.toBuilder().veloxType(this.veloxType == null ? null : this.veloxType.copy()).build();
    }
}
