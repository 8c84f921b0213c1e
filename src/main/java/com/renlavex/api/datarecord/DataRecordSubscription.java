/*
 * Holds one subscription as a serializable bean: a record id, the subscriber's name, the record's
 * data type name and the time subscribed as a long, with plain getters and setters and a readable
 * toString.
 */
package com.renlavex.api.datarecord;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public class DataRecordSubscription implements Serializable {
	private long recordId;
	private String subscriber;
	private String dataTypeName;
	private long dateSubscribed;

	public long getRecordId() {
		return recordId;
	}

	public void setRecordId(long recordId) {
		this.recordId = recordId;
	}

	public String getSubscriber() {
		return subscriber;
	}

	public void setSubscriber(String subscriber) {
		this.subscriber = subscriber;
	}

	public String getDataTypeName() {
		return dataTypeName;
	}

	public void setDataTypeName(String dataTypeName) {
		this.dataTypeName = dataTypeName;
	}

	public long getDateSubscribed() {
		return dateSubscribed;
	}

	public void setDateSubscribed(long dateSubscribed) {
		this.dateSubscribed = dateSubscribed;
	}

	/**
	 * DateFormat.format accepts a Number and reads dateSubscribed as milliseconds since the epoch;
	 * a new SimpleDateFormat is made on each call, in the form subscriber->dataTypeName recordId
	 * (MM-dd-yyyy HH:mm:ss).
	 */
	public String toString() {
		return subscriber + "->" + dataTypeName + " " + recordId + " (" + new SimpleDateFormat("MM-dd-yyyy HH:mm:ss").format(dateSubscribed) + ")";
	}
}
