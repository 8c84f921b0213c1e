package com.renlavex.api.datarecord;

/**
 * This enum defines the status of an attachment.
 */
public enum AttachmentStatus {
    /**
     * Constants are referred to by name and ordinal; adding or reordering them shifts ordinals.
     */
    Draft,
    Final
}
