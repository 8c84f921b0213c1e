package com.renlavex.api.rulesengine;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/*
 * Represents a sentence snippet that is a placeholder for a Webhook. In the sentence "Call Webhook {PING_WEBHOOK}",
 * the Webhook lets clients substitute the right webhook into the action sentence.
 *
 */
@Getter
@Builder(toBuilder = true)
public class ActionSentenceWebhook implements ActionSentenceSnippet {
    /**
     * Final key; webhooks are not indexed by it in the fragment, but it still names the
     * placeholder.
     */
    private final String placeholderKey;
    @Setter
    private String webhookGuid;
    @Setter
    private String emptyValueText;

    @Override
    public ActionSentenceSnippetType getType() {
        return ActionSentenceSnippetType.WEBHOOK;
    }

    @Override
    public ActionSentenceSnippet copy() {
        // Only string fields, so copying through the builder is enough for an independent copy.
        return this.toBuilder().build();
    }
}
