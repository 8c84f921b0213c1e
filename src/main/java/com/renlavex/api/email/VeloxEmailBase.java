/*
 * Serializable email message carrying the sender, recipient lists, attachments, subject, plain and
 * HTML bodies, reply and forward message ids, and extra headers. Instances are made through a
 * generic builder whose type parameter lets subclass builders keep their own type across chained
 * calls. The constructor takes each builder field by reference, so the lists built up in the
 * builder become the message's lists. Setters return this for chaining, and the addAttachment
 * methods append to the existing attachment list rather than replacing it.
 */
package com.renlavex.api.email;

import com.renlavex.api.datarecord.DataRecord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class VeloxEmailBase implements Serializable {

    /**
     * Stored as a Recipient; the deprecated getFrom exposes only its email string.
     */
    private Recipient from;
    private List<Recipient> to;
    private List<Recipient> cc;
    private List<Recipient> bcc;
    private List<VeloxEmailAttachment> attachmentList;
    private String subject;
    private String plainTextBody;
    private String htmlBody;
    private String replyMessageId;
    private String forwardMessageId;
    /**
     * Protected so VeloxEmail can replace it through its own setter; this class offers only a
     * getter.
     */
    protected Map<String, String> headers;

    /**
     * The raw builder type lets any subclass builder be passed in, and the builder's private
     * fields are readable here because the builder is nested in this class. Lists are not copied,
     * so one builder built twice gives two messages that share the same lists.
     */
    protected VeloxEmailBase(VeloxEmailBaseBuilder builder) {
        setFrom(builder.from);
        setTo(builder.to);
        setCc(builder.cc);
        setBcc(builder.bcc);
        setAttachmentList(builder.attachmentList);
        setSubject(builder.subject);
        setPlainTextBody(builder.plainTextBody);
        setHtmlBody(builder.htmlBody);
        setReplyMessageId(builder.replyMessageId);
        setForwardMessageId(builder.forwardMessageId);
        // Assigned directly because this class has no headers setter.
        headers = builder.headers;
    }

    /**
     * This method returns the from address as a string.
     * <code>getFromRecipient()</code> can be used to get a Recipient object.
     */
    @Deprecated
    public String getFrom() {
        return from != null ? from.getEmail() : null;
    }

    public Recipient getFromRecipient() {
        return from;
    }

    /**
     * Each string overload wraps the address in a new Recipient and replaces any previous sender.
     */
    public VeloxEmailBase setFrom(String fromEmail) {
        from = new Recipient(fromEmail);
        return this;
    }

    public VeloxEmailBase setFrom(String fromEmail, String fromName) {
        from = new Recipient(fromEmail, fromName);
        return this;
    }

    public VeloxEmailBase setFrom(Recipient from) {
        this.from = from;
        return this;
    }

    public List<Recipient> getTo() {
        return to;
    }

    /**
     * Stores the given list itself; null is accepted, and later reads then return null.
     */
    public VeloxEmailBase setTo(List<Recipient> to) {
        this.to = to;
        return this;
    }

    public List<Recipient> getCc() {
        return cc;
    }

    public VeloxEmailBase setCc(List<Recipient> cc) {
        this.cc = cc;
        return this;
    }

    public List<Recipient> getBcc() {
        return bcc;
    }

    public VeloxEmailBase setBcc(List<Recipient> bcc) {
        this.bcc = bcc;
        return this;
    }

    public List<VeloxEmailAttachment> getAttachmentList() {
        return attachmentList;
    }

    public VeloxEmailBase setAttachmentList(List<VeloxEmailAttachment> attachmentList) {
        this.attachmentList = attachmentList;
        return this;
    }

    /**
     * Requires a non-null attachment list. Messages made by the builder start with an empty
     * ArrayList, but after setAttachmentList(null) this throws NullPointerException.
     */
    public VeloxEmailBase addAttachment(DataRecord dataRecord) {
        attachmentList.add(VeloxEmailAttachment.createAttachment(dataRecord));
        return this;
    }

    public VeloxEmailBase addAttachment(String attachmentName, byte[] bytes) {
        attachmentList.add(VeloxEmailAttachment.createAttachment(attachmentName, bytes));
        return this;
    }

    public VeloxEmailBase addAttachment(String dataTypeName, Long recordId) {
        attachmentList.add(VeloxEmailAttachment.createAttachment(dataTypeName, recordId));
        return this;
    }

    /**
     * Appends one DataRecordAttachment per id after any attachments already present, and every one
     * gets the same type name.
     */
    public VeloxEmailBase addAttachmentList(String dataTypeName, List<Long> recordIdList) {
        attachmentList.addAll(VeloxEmailAttachment.createAttachmentList(dataTypeName, recordIdList));
        return this;
    }

    /**
     * Keeps only the type name and id of each record, not the records themselves.
     */
    public VeloxEmailBase addAttachmentList(List<DataRecord> dataRecordList) {
        attachmentList.addAll(VeloxEmailAttachment.createAttachmentList(dataRecordList));
        return this;
    }

    public String getSubject() {
        return subject;
    }

    public VeloxEmailBase setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public String getPlainTextBody() {
        return plainTextBody;
    }

    public VeloxEmailBase setPlainTextBody(String plainTextBody) {
        this.plainTextBody = plainTextBody;
        return this;
    }

    public String getHtmlBody() {
        return htmlBody;
    }

    public VeloxEmailBase setHtmlBody(String htmlBody) {
        this.htmlBody = htmlBody;
        return this;
    }

    public String getReplyMessageId() {
        return replyMessageId;
    }

    public VeloxEmailBase setReplyMessageId(String replyMessageId) {
        this.replyMessageId = replyMessageId;
        return this;
    }

    public String getForwardMessageId() {
        return forwardMessageId;
    }

    public VeloxEmailBase setForwardMessageId(String forwardMessageId) {
        this.forwardMessageId = forwardMessageId;
        return this;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }


    /**
     * Self-typed builder: T is the concrete subclass, and every method returns getThis(), so a
     * chain such as VeloxEmail.builder().subject(s).useAppEmailSettings(true) still reaches the
     * subclass methods.
     */
    public static abstract class VeloxEmailBaseBuilder<T extends VeloxEmailBaseBuilder<T>> {

        private Recipient from;
        /**
         * Recipient and attachment lists start empty so the single-item adders can append without
         * a null check; from and headers start null.
         */
        private List<Recipient> to = new ArrayList<>();
        private List<Recipient> cc = new ArrayList<>();
        private List<Recipient> bcc = new ArrayList<>();
        private List<VeloxEmailAttachment> attachmentList = new ArrayList<>();
        private String subject;
        private String plainTextBody;
        private String htmlBody;
        private String replyMessageId;
        private String forwardMessageId;
        private Map<String, String> headers;

        protected VeloxEmailBaseBuilder() {
        }

        /**
         * Subclasses must return themselves; returning another object would send the chained calls
         * to that object.
         */
        protected abstract T getThis();

        public T from(Recipient from) {
            this.from = from;
            return getThis();
        }

        public T from(String from) {
            this.from = new Recipient(from);
            return getThis();
        }

        public T from(String fromEmail, String fromName) {
            this.from = new Recipient(fromEmail, fromName);
            return getThis();
        }

        /**
         * Replaces the whole list with one built from the strings and discards recipients added
         * earlier. For example, to(r1) followed by to(List.of("a@x")) leaves only the a@x
         * recipient, while single adds made afterwards go to the list created here.
         */
        public T to(Collection<String> to) {
            this.to = Recipient.createRecipientList(to);
            return getThis();
        }

        /**
         * Appends to the current list, so repeated calls accumulate; duplicates are not filtered
         * here.
         */
        public T to(Recipient to) {
            this.to.add(to);
            return getThis();
        }

        /**
         * Same replace-versus-append rule as to: this overload replaces the cc list.
         */
        public T cc(Collection<String> cc) {
            this.cc = Recipient.createRecipientList(cc);
            return getThis();
        }

        public T cc(Recipient cc) {
            this.cc.add(cc);
            return getThis();
        }

        /**
         * Same replace-versus-append rule as to: this overload replaces the bcc list.
         */
        public T bcc(Collection<String> bcc) {
            this.bcc = Recipient.createRecipientList(bcc);
            return getThis();
        }

        public T bcc(Recipient bcc) {
            this.bcc.add(bcc);
            return getThis();
        }

        /**
         * Attachment methods only ever append to the builder's list; there is no replacing form,
         * so attachments accumulate across calls.
         */
        public T attachment(DataRecord dataRecord) {
            attachmentList.add(VeloxEmailAttachment.createAttachment(dataRecord));
            return getThis();
        }

        public T attachment(String attachmentName, byte[] bytes) {
            attachmentList.add(VeloxEmailAttachment.createAttachment(attachmentName, bytes));
            return getThis();
        }

        public T attachment(String dataTypeName, Long recordId) {
            attachmentList.add(VeloxEmailAttachment.createAttachment(dataTypeName, recordId));
            return getThis();
        }

        public T attachmentList(String dataTypeName, List<Long> recordIdList) {
            attachmentList.addAll(VeloxEmailAttachment.createAttachmentList(dataTypeName, recordIdList));
            return getThis();
        }

        public T attachmentList(List<DataRecord> dataRecordList) {
            attachmentList.addAll(VeloxEmailAttachment.createAttachmentList(dataRecordList));
            return getThis();
        }

        public T subject(String subject) {
            this.subject = subject;
            return getThis();
        }

        public T plainTextBody(String plainTextBody) {
            this.plainTextBody = plainTextBody;
            return getThis();
        }

        public T htmlBody(String htmlBody) {
            this.htmlBody = htmlBody;
            return getThis();
        }

        public T replyMessageId(String replyMessageId) {
            this.replyMessageId = replyMessageId;
            return getThis();
        }

        public T forwardMessageId(String forwardMessageId) {
            this.forwardMessageId = forwardMessageId;
            return getThis();
        }

        /**
         * Stores the map reference itself, and it is handed to the built message without a copy.
         */
        public T headers(Map<String, String> val) {
            headers = val;
            return getThis();
        }
    }
}
