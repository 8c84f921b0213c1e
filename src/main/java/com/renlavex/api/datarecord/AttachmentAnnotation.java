/*
 * Holds a markup string and its properties string, filled either through the setters after the
 * no-argument constructor or through a builder whose build step copies both values into a new
 * instance.
 */
package com.renlavex.api.datarecord;

import java.io.Serializable;

/**
 * Contains the markup and markup properties of an attachment annotation.
 */
public class AttachmentAnnotation implements Serializable {
    private String markup;
    private String markupProperties;

    /**
     * Copies both builder fields at build time, so later calls on the same builder do not change
     * an instance already built.
     */
    private AttachmentAnnotation(AttachmentAnnotationBuilder attachmentAnnotationBuilder) {
        this.markup = attachmentAnnotationBuilder.markup;
        this.markupProperties = attachmentAnnotationBuilder.markupProperties;
    }

    /**
     * Leaves both fields null until the setters are called.
     */
    public AttachmentAnnotation() {}

    /**
     * Markup
     * @return markup
     */
    public String getMarkup() {
        return markup;
    }

    public void setMarkup(String markup) {
        this.markup = markup;
    }

    /**
     * Properties associated with the markup
     * @return properties
     */
    public String getMarkupProperties() {
        return markupProperties;
    }

    public void setMarkupProperties(String markupProperties) {
        this.markupProperties = markupProperties;
    }

    public static AttachmentAnnotationBuilder builder() {
        return new AttachmentAnnotationBuilder();
    }

    public static final class AttachmentAnnotationBuilder {
        private String markup;
        private String markupProperties;

        /**
         * Private, so builder() is the only way to obtain a builder.
         */
        private AttachmentAnnotationBuilder() {
        }

        /**
         * Each setter returns the builder itself so calls can be chained.
         */
        public AttachmentAnnotationBuilder markup(String markup) {
            this.markup = markup;
            return this;
        }

        public AttachmentAnnotationBuilder markupProperties(String markupProperties) {
            this.markupProperties = markupProperties;
            return this;
        }

        /**
         * Each call creates a separate instance from the builder's current values, so one builder
         * can produce several annotations.
         */
        public AttachmentAnnotation build() {
            return new AttachmentAnnotation(this);
        }
    }
}
