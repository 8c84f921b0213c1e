package com.renlavex.api.reportbuilder.entries;

import com.renlavex.api.reportbuilder.context.RbImageEntryDataContext;
import com.renlavex.api.reportbuilder.enums.RbImageEntrySizeType;

/**
 * Image entry model.
 */
public class RbImageEntry extends RbEntry
{
    /**
     * Bump this if the serialized field layout changes, so stale serialized entries are rejected.
     */
    private static final long serialVersionUID = 6424061788645581020L;
    // The data type name which holds the attachment BLOBs for this image.
    protected String attachmentDataTypeName;
    // The size (absolute or relative) that this image should be displayed on the report.
    protected RbImageEntrySizeType imageSizeType;
    /**
     * A URI (with or without a base64 encoded image) to a static image to display for this entry.
     */
    protected String staticImageDataUri;
    /**
     * Indicates if this image is an App level image or not.
     */
    protected boolean isAppImage;

    protected RbImageEntry() {
        super();
    }

    /**
     * Passes straight to the base copy constructor. copy() uses it; update() is what assigns the
     * image fields from another entry.
     */
    private RbImageEntry(RbImageEntry entryToCopy, boolean includeContextData) {
        super(entryToCopy, includeContextData);
    }

    /**
     * Takes each builder value as is. A null size type or URI stays null.
     */
    private RbImageEntry(RbImageEntryBuilder builder) {
        super(builder);
        this.attachmentDataTypeName = builder.attachmentDataTypeName;
        this.imageSizeType = builder.imageSizeType;
        this.staticImageDataUri = builder.staticImageDataUri;
        this.isAppImage = builder.isAppImage;
    }

    public static RbImageEntryBuilder builder() {
        return new RbImageEntryBuilder();
    }

    @Override
    public RbImageEntryDataContext getDataContext() {
        // The narrowing cast holds only if the base class stored an RbImageEntryDataContext for
        // this entry. Any other context type throws ClassCastException here.
        return (RbImageEntryDataContext)super.getDataContext();
    }

    public String getAttachmentDataTypeName() {
        return attachmentDataTypeName;
    }

    public RbImageEntrySizeType getImageSizeType() {
        return imageSizeType;
    }

    /**
     * A URI (with or without a base64 encoded image) to a static image to display for this entry.
     */
    public String getStaticImageDataUri() {
        return staticImageDataUri;
    }

    /**
     * @return True if a static image data URI has been specified and is not blank or null,
     * or if no attachment data type name has been specified.
     */
    public boolean hasStaticImageDataUri() {
        // A whitespace-only URI counts as absent, the same as null.
        return (staticImageDataUri != null && !staticImageDataUri.trim().equals("")) || !hasAttachmentDataTypeName();
    }

    /**
     * @return True if an attachment data type name has been specified and is not blank or null.
     */
    public boolean hasAttachmentDataTypeName() {
        // A whitespace-only name counts as unset, so "   " returns false.
        return attachmentDataTypeName != null && !attachmentDataTypeName.trim().equals("");
    }

    public boolean isAppImage() {
        return this.isAppImage;
    }

    public void setAppImage(boolean appImage) {
        this.isAppImage = appImage;
    }

    public void setAttachmentDataTypeName(String attachmentDataTypeName) {
        this.attachmentDataTypeName = attachmentDataTypeName;
    }

    public void setImageSizeType(RbImageEntrySizeType imageSizeType) {
        this.imageSizeType = imageSizeType;
    }

    public void setStaticImageDataUri(String staticImageDataUri) {
        this.staticImageDataUri = staticImageDataUri;
    }

    @Override
    public void update(RbEntry toCopy, boolean includeContextData) {
        // The base fields are copied first. The image fields below are copied only when the source
        // is also an image entry; for other entry types they keep their current values.
        super.update(toCopy, includeContextData);
        if (toCopy instanceof RbImageEntry) {
            RbImageEntry imageEntry = (RbImageEntry)toCopy;
            // The string references are shared, not copied.
            this.setAttachmentDataTypeName(imageEntry.getAttachmentDataTypeName());
            this.setImageSizeType(imageEntry.getImageSizeType());
            this.setStaticImageDataUri(imageEntry.getStaticImageDataUri());
            this.setAppImage(imageEntry.isAppImage());
        }
    }

    @Override
    public RbImageEntry copy(boolean includeContextData) {
        return new RbImageEntry(this, includeContextData);
    }

    /**
     * getThis() returns the concrete builder type, so the inherited RbEntryBuilder setters can
     * chain into the image-specific ones.
     */
    public final static class RbImageEntryBuilder extends RbEntryBuilder<RbImageEntryBuilder>
    {
        private String attachmentDataTypeName;
        private RbImageEntrySizeType imageSizeType;
        private String staticImageDataUri;
        private boolean isAppImage;

        private RbImageEntryBuilder() {
        }

        public RbImageEntryBuilder attachmentDataTypeName(String attachmentDataTypeName) {
            this.attachmentDataTypeName = attachmentDataTypeName;
            return this;
        }

        public RbImageEntryBuilder imageSizeType(RbImageEntrySizeType imageSizeType) {
            this.imageSizeType = imageSizeType;
            return this;
        }

        public RbImageEntryBuilder staticImageDataUri(String staticImageDataUri) {
            this.staticImageDataUri = staticImageDataUri;
            return this;
        }

        public RbImageEntryBuilder isAppImage(boolean isAppImage) {
            this.isAppImage = isAppImage;
            return this;
        }

        /**
         * Each call creates a new entry from the builder's current values. The builder can be
         * reused after it.
         */
        public RbImageEntry build() {
            return new RbImageEntry(this);
        }

        @Override
        protected RbImageEntryBuilder getThis() {
            return this;
        }
    }
}
