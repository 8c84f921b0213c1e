/*
 * Attachment whose name and content are held in memory, so the server and user arguments of the
 * interface methods are ignored.
 */
package com.renlavex.api.email;

import com.renlavex.api.datamgmtserver.DataMgmtServer;
import com.renlavex.api.user.User;

public class RawBytesAttachment implements VeloxEmailAttachment {

    private byte[] bytes;
    private String attachmentName;

    /**
     * The byte array is stored as given, not copied, so later changes by the caller show up in the
     * attachment.
     */
    public RawBytesAttachment(String attachmentName, byte[] bytes) {
        this.attachmentName = attachmentName;
        this.bytes = bytes;
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public byte[] getBytes() {
        return bytes;
    }

    @Override
    public byte[] getBytes(DataMgmtServer dataMgmtServer, User user) {
        return getBytes();
    }

    @Override
    public String getAttachmentName(DataMgmtServer dataMgmtServer, User user) {
        return getAttachmentName();
    }
}
