package com.renlavex.api.rulesengine;

import com.renlavex.api.rulesengine.components.VeloxElnEntry;
import com.renlavex.api.rulesengine.components.VeloxType;
import com.renlavex.util.CiMap;
import com.renlavex.util.StringHelper;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An {@link ActionSentenceFragment} represents the sentence for Rules Engine actions. It is composed of string
 * elements, as well as placeholder snippets that can hold plain values, {@link VeloxType}s, webhooks and
 * {@link VeloxElnEntry}s.
 *
 * <p>It provides methods for building the sentence snippets, setting up the placeholders, and copying the sentence
 * information.</p>
 * <p>
 * Placeholder, {@link VeloxType} and ELN entry snippets are also tracked in maps keyed by their placeholder key, so
 * that their values can be set later through {@link #setPlaceholder}, {@link #setVeloxType} and
 * {@link #setElnEntry}.</p>
 *
 */
@SuppressWarnings({"UnusedDeclaration"})
public class ActionSentenceFragment implements Serializable {

    // Holds the sentence in display order; the three maps point at the same snippet objects, so a
    // value set through a map shows up in this list.
    List<ActionSentenceSnippet> snippetList;
    Map<String, ActionSentencePlaceholder> placeholderMap;
    Map<String, ActionSentenceVeloxType> veloxTypeMap;
    Map<String, ActionSentenceElnEntry> elnEntryMap;

    @Getter
    private String sentenceId;
    @Getter
    @Setter
    private String actionPluginPath;
    @Getter
    @Setter
    private String actionCategory;
    @Getter
    @Setter
    private String actionDescription;

    /**
     * @param sentenceId The ID of the sentence to be created. The ID should be unique for the Plugin action.
     * @see #ActionSentenceFragment(String, String)
     */
    public ActionSentenceFragment(String sentenceId) {
        this(sentenceId, null);
    }

    /**
     * @param sentenceId The ID of the sentence to be created. The ID should be unique for the Plugin action. Example: a
     *     Plugin performs two actions: send email to Samples, send email to Requests. The Plugin's action sentence(s)
     *     could be "Send email to samples" and "Send email to requests" or be parameterized to "Send email to
     *     {Samples/Requests}".
     * @param actionPluginPath The plugin path of the plugin this action belongs to. Used to differentiate actions from
     *     different plugins that have the same action sentence ID.
     * @throws InvalidParameterException Thrown if the sentence ID is blank.
     */
    public ActionSentenceFragment(String sentenceId, String actionPluginPath) {
        if (StringHelper.isBlank(sentenceId)) {
            throw new InvalidParameterException("The sentence ID cannot be blank.");
        }
        this.sentenceId = sentenceId;
        this.actionPluginPath = actionPluginPath;
        snippetList = new ArrayList<>();
        // The maps are case-insensitive, so "Sample" and "SAMPLE" name the same placeholder and a
        // later append with either spelling replaces the map entry.
        placeholderMap = CiMap.createHashMap();
        veloxTypeMap = CiMap.createHashMap();
        elnEntryMap = CiMap.createHashMap();
    }

    /**
     * Copies the sentence fragment.
     *
     * @param sentenceFragment The ActionSentenceFragment to be converted to a new copy.
     */
    private ActionSentenceFragment(ActionSentenceFragment sentenceFragment) {
        sentenceId = sentenceFragment.sentenceId;
        actionPluginPath = sentenceFragment.actionPluginPath;
        actionCategory = sentenceFragment.getActionCategory();
        actionDescription = sentenceFragment.getActionDescription();

        // When the source has no snippet list, the copy leaves the list and all three maps null,
        // and any later append or set call on it would throw.
        if (sentenceFragment.snippetList != null) {
            snippetList = new ArrayList<>();
            placeholderMap = CiMap.createHashMap();
            veloxTypeMap = CiMap.createHashMap();
            elnEntryMap = CiMap.createHashMap();
            for (ActionSentenceSnippet snippet : sentenceFragment.snippetList) {
                ActionSentenceSnippet snippetCopy = snippet.copy();
                if (snippetCopy instanceof ActionSentencePlaceholder) {
                    // Keys are trimmed again to match how the append methods store them; a null
                    // key here would throw.
                    placeholderMap.put(
                            ((ActionSentencePlaceholder) snippetCopy).getPlaceholderKey().trim(),
                            (ActionSentencePlaceholder) snippetCopy);
                } else if (snippetCopy instanceof ActionSentenceVeloxType) {
                    veloxTypeMap.put(
                            ((ActionSentenceVeloxType) snippetCopy).getPlaceholderKey().trim(),
                            (ActionSentenceVeloxType) snippetCopy);
                } else if (snippetCopy instanceof ActionSentenceElnEntry) {
                    // Rebuilds the map from the copied snippets, so setElnEntry on the copy
                    // reaches the copy's own snippets and never the source's.
                    elnEntryMap.put(
                        ((ActionSentenceElnEntry) snippetCopy).getPlaceholderKey().trim(),
                        (ActionSentenceElnEntry) snippetCopy);
                }
                // Every snippet, including webhooks and plain strings that have no map, keeps its
                // position in the copied sentence.
                snippetList.add(snippetCopy);
            }
        }
    }

    /**
     * Appends a string snippet to the end of the sentence.
     *
     * @param stringValue The string part of the action sentence.
     * @return The action sentence.
     */
    public ActionSentenceFragment append(String stringValue) {
        // A null string is ignored rather than added as an empty snippet, so the call still
        // chains.
        if (stringValue == null) {
            return this;
        }
        snippetList.add(ActionSentenceStringSnippet.builder().sentenceSnippet(stringValue).build());
        return this;
    }

    /**
     * Appends placeholder to the end of the sentence. Same as calling appendPlaceholder(String, String, String) with the
     * placeholder value set to null.
     *
     * @param placeholderKey The key for the placeholder. This is a textual string used to identify the placeholder.
     * @param emptyValueText The text to display in the actual action if a value is not provided for this placeholder.
     * @return The action sentence.
     * @throws InvalidParameterException Thrown if the placeholder key is blank.
     */
    public ActionSentenceFragment appendPlaceholder(String placeholderKey, String emptyValueText) {
        return appendPlaceholder(placeholderKey, emptyValueText, null);
    }

    /**
     * Appends a placeholder to the end of the sentence.
     *
     * @param placeholderKey   The key for the placeholder. This is a textual string used to identify the placeholder.
     * @param emptyValueText   The text to display in the actual action if a value is not provided for this placeholder.
     * @param placeholderValue The value to put into the resulting sentence. In constructing the action, we can either
     *                         provide placeholders and let users fill in values, or fill in the information now and
     *                         provide the complete action for the user to execute.
     * @return The action sentence.
     * @throws InvalidParameterException Thrown if the placeholder key is blank.
     */
    public ActionSentenceFragment appendPlaceholder(String placeholderKey, String emptyValueText,
                                                    String placeholderValue) {
        if (StringHelper.isBlank(placeholderKey)) {
            throw new InvalidParameterException("The placeholder key cannot be blank.");
        }
        ActionSentencePlaceholder placeholder =
            ActionSentencePlaceholder.builder().placeholderKey(placeholderKey.trim()).emptyValueText(emptyValueText)
                .placeholderValue(placeholderValue).build();
        snippetList.add(placeholder);
        // A repeated key leaves both snippets in the list but only the newer one in the map, so
        // setPlaceholder reaches just the last one appended.
        placeholderMap.put(placeholderKey.trim(), placeholder);
        return this;
    }

    /**
     * Appends a VeloxType that has no substitute value placed in the action sentence.
     *
     * @param placeholderKey The key for the placeholder. This is a textual string used to identify the placeholder.
     * @param emptyValueText The text to display in the actual action if a value is not provided for this placeholder.
     * @return The action sentence.
     * @throws InvalidParameterException Thrown if the placeholder key is blank.
     */
    public ActionSentenceFragment appendVeloxType(String placeholderKey, String emptyValueText) {
        return appendVeloxType(placeholderKey, emptyValueText, false);
    }

    /**
     * Appends a VeloxType that has no substitute value placed in the action sentence.
     *
     * @param placeholderKey The key for the placeholder. This is a textual string used to identify the VeloxType.
     * @param emptyValueText The text to display in the actual action if a value is not provided for this VeloxType.
     * @param isPossessive   Determines if the VeloxType should be formatted to be possessive. E.g. if false, then it
     *                       would display "Sample" and if true, it would display "Sample's".
     * @return The action sentence.
     * @throws InvalidParameterException Thrown if the placeholder key is blank.
     */
    public ActionSentenceFragment appendVeloxType(String placeholderKey, String emptyValueText, boolean isPossessive) {
        return appendVeloxType(placeholderKey, emptyValueText, isPossessive, null);
    }

    /**
     * Appends a VeloxType to the sentence.
     *
     * @param placeholderKey The key for the placeholder. This is a textual string used to identify the VeloxType.
     * @param emptyValueText The text to display in the actual action if a value is not provided for this VeloxType.
     * @param isPossessive   Determines if the VeloxType should be formatted to be possessive. E.g. if false, then it
     *                       would display "Sample" and if true, it would display "Sample's".
     * @param veloxType      The VeloxType to be added to the action sentence.
     * @return The action sentence.
     * @throws InvalidParameterException Thrown if the placeholder key is blank.
     */
    public ActionSentenceFragment appendVeloxType(String placeholderKey, String emptyValueText, boolean isPossessive,
                                                  VeloxType veloxType) {
        if (StringHelper.isBlank(placeholderKey)) {
            throw new InvalidParameterException("The placeholder key cannot be blank.");
        }
        ActionSentenceVeloxType placeholder =
            ActionSentenceVeloxType.builder().placeholderKey(placeholderKey.trim()).emptyValueText(emptyValueText)
                .isPossessive(isPossessive).veloxType(veloxType).build();
        snippetList.add(placeholder);
        veloxTypeMap.put(placeholderKey.trim(), placeholder);
        return this;
    }

    /**
     * Sets the value of an existing placeholder in the action sentence. The placeholder is identified by the key.
     *
     * @param placeholderKey   The key of the placeholder.
     * @param placeholderValue The value of the placeholder.
     */
    public void setPlaceholder(String placeholderKey, String placeholderValue) {
        // Keys are trimmed before lookup to match how they were stored, so " status " finds
        // "status"; an unknown key is silently ignored.
        ActionSentencePlaceholder placeholder = placeholderMap.get(StringHelper.trim(placeholderKey));
        if (placeholder != null) {
            placeholder.setPlaceholderValue(placeholderValue);
        }
    }

    /**
     * Sets the {@link VeloxType} for an existing placeholder in the action sentence. The placeholder is identified by
     * the key.
     *
     * @param placeholderKey The key for the placeholder. This is a textual string used to identify the VeloxType.
     * @param veloxType      The VeloxType to be added to the action sentence.
     */
    public void setVeloxType(String placeholderKey, VeloxType veloxType) {
        // Trimmed, case-insensitive lookup; with no matching VeloxType placeholder nothing
        // changes.
        ActionSentenceVeloxType sentenceVeloxType = veloxTypeMap.get(StringHelper.trim(placeholderKey));
        if (sentenceVeloxType != null) {
            sentenceVeloxType.setVeloxType(veloxType);
        }
    }

    /**
     * Appends a Webhook as a Placeholder to the action sentence.
     *
     * @param placeholderKey The key for the placeholder. This is a textual string used to identify the Webhook.
     * @param emptyValueText The text to display in the actual action if a value is not provided for this Webhook.
     * @return The action sentence.
     */
    public ActionSentenceFragment appendWebhook(String placeholderKey, String emptyValueText) {
        return appendWebhook(placeholderKey, emptyValueText, null);
    }

    /**
     * Appends a Webhook as a Placeholder to the action sentence.
     *
     * @param placeholderKey The key for the placeholder. This is a textual string used to identify the Webhook.
     * @param emptyValueText The text to display in the actual action if a value is not provided for this Webhook.
     * @param webhookGuid    The GUID of the webhook to substitute.
     * @return The action sentence.
     * @throws InvalidParameterException Thrown if the placeholder key is blank.
     */
    public ActionSentenceFragment appendWebhook(String placeholderKey, String emptyValueText, String webhookGuid) {
        if (StringHelper.isBlank(placeholderKey)) {
            throw new InvalidParameterException("The placeholder key cannot be blank.");
        }
        ActionSentenceWebhook placeholder =
            ActionSentenceWebhook.builder()
                .placeholderKey(placeholderKey.trim())
                .emptyValueText(emptyValueText)
                .webhookGuid(webhookGuid)
                .build();
        // Webhooks are not put in any map, so no setter here can change their GUID after they are
        // appended.
        snippetList.add(placeholder);
        return this;
    }

    /**
     * Appends a {@link VeloxElnEntry} as a placeholder to the action sentence.
     * <p>
     * Adds an ActionSentenceSnippet that is an ELN Entry and sets it to NOT be possessive. E.g. if the entry is
     * "Samples", then it would appear as "Samples" or "Samples'" as part of a sentence (see the isPossessive flag).
     *
     * @param placeholderKey The key for the placeholder. This is a textual string used to identify the ELN Entry.
     * @param emptyValueText The text to display in the actual action if a value is not provided for this field.
     * @return The action sentence.
     */
    public ActionSentenceFragment appendElnEntry(String placeholderKey, String emptyValueText) {
        return appendElnEntry(placeholderKey, emptyValueText, false);
    }

    /**
     * Appends a Eln Entry to the sentence.
     *
     * @param placeholderKey The key for the placeholder. This is a textual string used to identify the ELN Entry.
     * @param emptyValueText The text to display in the actual action if a value is not provided for this ELN Entry.
     * @param isPossessive   Determines if the ELN entry should be formatted to be possessive. E.g. if false, then it
     *                       would display "Sample" and if true, it would display "Sample's".
     * @return The action sentence.
     */
    public ActionSentenceFragment appendElnEntry(String placeholderKey, String emptyValueText,
        boolean isPossessive) {
        return appendElnEntry(placeholderKey, emptyValueText, isPossessive, null);
    }

    /**
     * Appends an ELN Entry to the end of the sentence.
     *
     * @param placeholderKey The key for the placeholder. This is a textual string used to identify the ELN Entry.
     * @param emptyValueText The text to display in the actual action if a value is not provided for this ELN Entry.
     * @param isPossessive   Determines if the ELN Entry should be formatted to be possessive. E.g. if false, then it
     *                       would display "Sample" and if true, it would display "Sample's".
     * @param elnEntry        The ELN Entry to be added to the action sentence.
     * @return The action sentence.
     * @throws InvalidParameterException Thrown if the placeholder key is blank.
     */
    public ActionSentenceFragment appendElnEntry(String placeholderKey, String emptyValueText,
        boolean isPossessive, VeloxElnEntry elnEntry) {
        if (StringHelper.isBlank(placeholderKey)) {
            throw new InvalidParameterException("The placeholder key cannot be blank.");
        }
        ActionSentenceElnEntry placeholder =
            ActionSentenceElnEntry.builder()
                .placeholderKey(placeholderKey.trim())
                .emptyValueText(emptyValueText)
                .isPossessive(isPossessive)
                .elnEntry(elnEntry)
                .build();
        snippetList.add(placeholder);
        // As with the other maps, a duplicate key keeps both snippets in the sentence but only the
        // last one can be set by key.
        elnEntryMap.put(placeholderKey.trim(), placeholder);
        return this;
    }

    /**
     * Sets the {@link VeloxElnEntry} for an existing placeholder in the action sentence. The placeholder is identified
     * by the key.
     *
     * @param placeholderKey The key for the ELN Entry. This is a textual string used to identify the ELN Entry.
     * @param elnEntry       The ELN Entry to be added to the action sentence.
     */
    public void setElnEntry(String placeholderKey, VeloxElnEntry elnEntry) {
        // Trimmed, case-insensitive lookup; a key with no ELN entry placeholder leaves the
        // sentence unchanged.
        ActionSentenceElnEntry sentenceElnEntry = elnEntryMap.get(StringHelper.trim(placeholderKey));
        if (sentenceElnEntry != null) {
            sentenceElnEntry.setElnEntry(elnEntry);
        }
    }

    /**
     * Creates a new list holding the same snippets as this sentence. The snippets themselves are not copied.
     *
     * @return A new list of the action snippets.
     */
    public List<ActionSentenceSnippet> getSnippetListCopy() {
        // Shallow: changes to a returned snippet affect this sentence, but adding or removing list
        // items does not.
        List<ActionSentenceSnippet> snippetListCopy = new ArrayList<>();
        for (ActionSentenceSnippet snippet : snippetList) {
            snippetListCopy.add(snippet);
        }
        return snippetListCopy;
    }

    /**
     * Creates a copy of the sentence, copying each of its snippets.
     *
     * @return A copy of the action sentence.
     */
    public ActionSentenceFragment copy() {
        return new ActionSentenceFragment(this);
    }

    /**
     * Creates a new sentence fragment with the given parameters.
     */
    private ActionSentenceFragment(final List<ActionSentenceSnippet> snippetList,
        final Map<String, ActionSentencePlaceholder> placeholderMap,
        final Map<String, ActionSentenceVeloxType> veloxTypeMap,
        final Map<String, ActionSentenceElnEntry> elnEntryMap,
        final String sentenceId, final String actionPluginPath, final String actionCategory,
        final String actionDescription) {
        // Stores the given list and maps as they are, without copying, so the caller must keep the
        // maps consistent with the list.
        this.snippetList = snippetList;
        this.placeholderMap = placeholderMap;
        this.veloxTypeMap = veloxTypeMap;
        this.elnEntryMap = elnEntryMap;
        this.sentenceId = sentenceId;
        this.actionPluginPath = actionPluginPath;
        this.actionCategory = actionCategory;
        this.actionDescription = actionDescription;
    }

    private ActionSentenceFragment() {
    }
}
