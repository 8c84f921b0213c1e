/*
 * Serializable summary of a conversation's GUID, name, description and member usernames, with no
 * messages. The private constructor allows creation only through builder(), which copies each
 * builder field into the new instance. No setters are provided. The member set, however, is the
 * same Set object that was passed to the builder, so later changes to that set still show through
 * getMemberSet().
 */
package com.renlavex.api.conversation;

import java.io.Serializable;
import java.util.Set;

/**
 * Contains basic information about a conversation,
 * without including the messages.
 */
public class VeloxConversationInfo implements Serializable {
    private String conversationGuid;
    private String conversationName;
    private String conversationDescription;
    /**
     * Serializing an instance requires the Set implementation passed in to be serializable itself.
     */
    private Set<String> memberSet;

    private VeloxConversationInfo(VeloxConversationInfoBuilder veloxConversationInfoBuilder) {
        this.conversationGuid = veloxConversationInfoBuilder.conversationGuid;
        this.conversationName = veloxConversationInfoBuilder.conversationName;
        this.conversationDescription = veloxConversationInfoBuilder.conversationDescription;
        // The reference is assigned without copying, so the builder and every instance it built
        // share one set.
        this.memberSet = veloxConversationInfoBuilder.memberSet;
    }

    // Getters.

    public String getConversationGuid() {
        return conversationGuid;
    }

    public String getConversationName() {
        return conversationName;
    }

    public String getConversationDescription() {
        return conversationDescription;
    }

    public Set<String> getMemberSet() {
        return memberSet;
    }

    @Override
    public String toString() {
        return "VeloxConversationInfo{" +
                "conversationGuid='" + conversationGuid + '\'' +
                ", conversationName='" + conversationName + '\'' +
                ", conversationDescription='" + conversationDescription + '\'' +
                ", memberSet=" + memberSet +
                '}';
    }

    public static VeloxConversationInfoBuilder builder() {
        return new VeloxConversationInfoBuilder();
    }

    /**
     * Builder for the VeloxConversationInfo.
     */
    public static final class VeloxConversationInfoBuilder {
        private String conversationGuid;
        private String conversationName;
        private String conversationDescription;
        private Set<String> memberSet;

        /**
         * The private constructor means builder() is the only way to get a builder.
         */
        private VeloxConversationInfoBuilder() {
        }

        public VeloxConversationInfoBuilder conversationGuid(String conversationGuid) {
            this.conversationGuid = conversationGuid;
            return this;
        }

        public VeloxConversationInfoBuilder conversationName(String conversationName) {
            this.conversationName = conversationName;
            return this;
        }

        public VeloxConversationInfoBuilder conversationDescription(String conversationDescription) {
            this.conversationDescription = conversationDescription;
            return this;
        }

        /**
         * Null is accepted; getMemberSet() then returns null.
         */
        public VeloxConversationInfoBuilder memberSet(Set<String> memberSet) {
            this.memberSet = memberSet;
            return this;
        }

        /**
         * Each call returns a new instance from the builder's current values, and any field never
         * set is null. The builder can be reused and changed between calls without affecting
         * instances already built.
         */
        public VeloxConversationInfo build() {
            return new VeloxConversationInfo(this);
        }
    }
}
