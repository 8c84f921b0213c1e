package com.renlavex.api.rulesengine;

/**
 * Enumeration of snippet field types.
 *
 */
public enum ActionSentenceSnippetType {
    /**
     * Each snippet class reports exactly one of these through getType, so clients can switch on it
     * without casting.
     */
    STRING, //The sentence fragment is static - neither changed nor manipulated by a client.
    PLACEHOLDER, //A placeholder whose value a client can fill in.
    VELOXTYPE, //The sentence fragment is built based on a VeloxType.
    WEBHOOK, //The sentence fragment is built based on a Webhook.
    ELN_ENTRY; //The sentence fragment is built based on an Eln Entry
}
