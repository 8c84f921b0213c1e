package com.renlavex.api.eln.notebookexperiment;

import java.io.Serializable;
import java.util.Date;

/**
 * A stored e-signature made on a notebook experiment or one of its entries: who signed, when and
 * with which comment. Subclasses add what the signature was made for.
 */
public abstract class EnbESignature implements Serializable {

	/**
	 * Changing this breaks deserialization of instances written with the old value.
	 */
	private static final long serialVersionUID = 7528394021376615489L;

	/**
	 * This is 0 until set.
	 */
	private long notebookExperimentId;

	// Username of the signer
	private String signedBy;

	/**
	 * The Date is stored and returned as is, not copied, so changing it outside also changes this
	 * signature.
	 */
	private Date signatureDate;

	// Comment entered by the signer when signing
	private String userComment;

	/**
	 * Every field starts unset until the setters run.
	 */
	public EnbESignature() {
	}

	public long getNotebookExperimentId() {
		return notebookExperimentId;
	}

	public void setNotebookExperimentId(long notebookExperimentId) {
		this.notebookExperimentId = notebookExperimentId;
	}

	public String getSignedBy() {
		return signedBy;
	}

	public void setSignedBy(String signedBy) {
		this.signedBy = signedBy;
	}

	public Date getSignatureDate() {
		return signatureDate;
	}

	public void setSignatureDate(Date signatureDate) {
		this.signatureDate = signatureDate;
	}

	public String getUserComment() {
		return userComment;
	}

	public void setUserComment(String userComment) {
		this.userComment = userComment;
	}
}
