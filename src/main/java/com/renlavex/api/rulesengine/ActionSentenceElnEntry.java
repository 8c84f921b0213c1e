package com.renlavex.api.rulesengine;

import com.renlavex.api.rulesengine.components.VeloxElnEntry;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/*
 * Represents a sentence snippet that is an ELN Entry. In the sentence "Open entry {ENTRY}", the ELN Entry is a
 * placeholder that lets clients substitute an entry as part of the action sentence.
 *
 */
@Getter
@Builder(toBuilder = true)
public class ActionSentenceElnEntry implements ActionSentenceSnippet {
    /**
     * Final, so the key this snippet is filed under in the fragment's map cannot drift after it is
     * added.
     */
    private final String placeholderKey;
    @Setter
    private VeloxElnEntry elnEntry;
    private boolean isPossessive;
    @Setter
    private String emptyValueText;

    @Override
    public ActionSentenceSnippetType getType() {
        return ActionSentenceSnippetType.ELN_ENTRY;
    }

    @Override
    public ActionSentenceSnippet copy() {
        // Copies the entry as well so the copy can have its entry replaced or edited without
        // touching the original; a null entry stays null.
        return this.toBuilder().elnEntry(this.elnEntry == null ? null : this.elnEntry.copy()).build();
    }
}
