/*
 * Holds an email read from a mailbox: the fields shared with VeloxEmailBase plus a message id and
 * sent and received dates, all shown by toString. Instances come only from builder(), whose
 * VeloxMailboxEmailBuilder collects the three extra values and hands itself to the private
 * constructor. That constructor passes the builder to the base class and copies the rest through
 * the setters. The setters return the email itself, so values can be changed in a chain after
 * building.
 */
package com.renlavex.api.email;

import java.util.Date;
import java.util.Map;

/**
 * An email read from a mailbox, carrying its message id along with its sent and received dates.
 */
public class VeloxMailboxEmail extends VeloxEmailBase {

  private String messageId;

  private Date sentDate;

  private Date receivedDate;

  private VeloxMailboxEmail(VeloxMailboxEmailBuilder builder) {
    super(builder);
    this.setMessageId(builder.messageId);
    this.setSentDate(builder.sentDate);
    this.setReceivedDate(builder.receivedDate);
  }

  /**
   * Stores the caller's map itself as the headers, with no copy, so later changes to that map show
   * in this email.
   */
  public VeloxMailboxEmail setHeaders(Map<String, String> map) {
    this.headers = map;
    return this;
  }

  /**
   * The messageId of the email.
   */
  public String getMessageId() {
    return messageId;
  }

  public VeloxMailboxEmail setMessageId(String messageId) {
    this.messageId = messageId;
    return this;
  }

  public Date getSentDate() {
    return sentDate;
  }

  public VeloxMailboxEmail setSentDate(Date sentDate) {
    this.sentDate = sentDate;
    return this;
  }

  public Date getReceivedDate() {
    return receivedDate;
  }

  public VeloxMailboxEmail setReceivedDate(Date receivedDate) {
    this.receivedDate = receivedDate;
    return this;
  }

  @Override
  public String toString() {
    return "VeloxMailboxEmail{" + "from=" + this.getFromRecipient() +
        ", to=" + this.getTo() +
        ", cc=" + this.getCc() +
        ", bcc=" + this.getBcc() +
        ", subject=" + this.getSubject() +
        ", plainTextBody=" + this.getPlainTextBody() +
        ", htmlBody=" + this.getHtmlBody() +
        ", headers=" + this.getHeaders() +
        ", messageId='" + messageId + '\'' +
        ", sentDate=" + sentDate +
        ", receivedDate=" + receivedDate +
        '}';
  }

  public static VeloxMailboxEmailBuilder builder() {
    return new VeloxMailboxEmailBuilder();
  }

  public static final class VeloxMailboxEmailBuilder extends
      VeloxEmailBaseBuilder<VeloxMailboxEmailBuilder> {
    private String messageId;
    private Date sentDate;
    private Date receivedDate;

    private VeloxMailboxEmailBuilder() {
    }

    @Override
    protected VeloxMailboxEmailBuilder getThis() {
      return this;
    }

    public VeloxMailboxEmailBuilder messageId(String messageId) {
      this.messageId = messageId;
      return this;
    }

    public VeloxMailboxEmailBuilder sentDate(Date sentDate) {
      this.sentDate = sentDate;
      return this;
    }

    public VeloxMailboxEmailBuilder receivedDate(Date receivedDate) {
      this.receivedDate = receivedDate;
      return this;
    }

    /**
     * Each call makes a new email from the builder's current values, so one builder can yield
     * several emails; any value never set comes out null.
     */
    public VeloxMailboxEmail build() {
      return new VeloxMailboxEmail(this);
    }
  }
}
