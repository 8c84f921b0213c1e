/*
 * Builds an action sentence from text, type and placeholder snippets, then fills its slots by key.
 * Keys are trimmed and matched without case, so " STATUS " and "target" reach the slots added as
 * "Status" and "Target". A copy taken before any value is set keeps its own snippets, so filling
 * one side leaves the other unchanged.
 */
package com.renlavex.api.rulesengine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.renlavex.api.rulesengine.components.VeloxType;
import java.security.InvalidParameterException;
import java.util.List;
import org.junit.jupiter.api.Test;

class ActionSentenceFragmentTest {

    @Test
    void placeholdersAreSetByTrimmedCaseInsensitiveKeyAndCopiesStayApart() {
        ActionSentenceFragment sentence = new ActionSentenceFragment("notify", "com.example.Notify")
                .append("Send ")
                .appendVeloxType("Target", "records", true)
                .append(" status to ")
                .appendPlaceholder("Status", "a status");
        // The copy is taken while both slots are empty, which is why its values read null below.
        ActionSentenceFragment copy = sentence.copy();

        sentence.setPlaceholder(" STATUS ", "Done");
        sentence.setVeloxType("target", VeloxType.childType("Sample"));
        // Snippets come back in the order they were appended.
        List<ActionSentenceSnippet> snippets = sentence.getSnippetListCopy();
        assertEquals(List.of(ActionSentenceSnippetType.STRING, ActionSentenceSnippetType.VELOXTYPE,
                ActionSentenceSnippetType.STRING, ActionSentenceSnippetType.PLACEHOLDER),
                snippets.stream().map(ActionSentenceSnippet::getType).toList());
        assertEquals("Done", ((ActionSentencePlaceholder) snippets.get(3)).getPlaceholderValue());
        assertEquals(VeloxType.childType("Sample"), ((ActionSentenceVeloxType) snippets.get(1)).getVeloxType());

        List<ActionSentenceSnippet> copied = copy.getSnippetListCopy();
        assertNull(((ActionSentencePlaceholder) copied.get(3)).getPlaceholderValue());
        assertNull(((ActionSentenceVeloxType) copied.get(1)).getVeloxType());
        // Setting a value on the copy must not reach the original's snippet, which still reads
        // Done.
        copy.setPlaceholder("status", "Open");
        assertEquals("Done", ((ActionSentencePlaceholder) snippets.get(3)).getPlaceholderValue());

        // A key that is blank once trimmed is refused with InvalidParameterException.
        InvalidParameterException e = assertThrows(InvalidParameterException.class, () -> sentence.appendPlaceholder(" ", "x"));
        assertEquals("The placeholder key cannot be blank.", e.getMessage());
    }
}
