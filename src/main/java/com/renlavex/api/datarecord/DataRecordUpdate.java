/*
 * Carries one change event about a data record as a VeloxNotification of type DataRecordUpdate,
 * naming the event kind, the record's id and type, the acting user and session, and the detail
 * that kind needs: a parent id for link events, a comment, an approval or a list of changed field
 * definitions. The record constructor fills id and type from the DataRecord, while the guid
 * constructor leaves them at 0 and null for setters to fill. equals compares event kind and record
 * id and then only the detail that kind uses, and hashCode hashes just those two values, so equal
 * updates always share a hash. Recipients sit in the inherited recipientSet, which setSubscribers
 * replaces with a copy and getSubscribers copies out.
 */
package com.renlavex.api.datarecord;

import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition;
import com.renlavex.api.notifications.NotificationType;
import com.renlavex.api.notifications.VeloxNotification;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public class DataRecordUpdate extends VeloxNotification implements Serializable {
	/**
	 * The declaration order matters: isRefChange and isCommentChange use EnumSet.range, so moving
	 * a constant into or out of ADDREF..DELETEREF or UPDATECOMMENT..DELETECOMMENT changes which
	 * events they report.
	 */
	public enum UpdateEventType {
		UPDATE, ADD, DELETE, ADDREF, DELETEREF, UPDATECOMMENT, ADDCOMMENT, DELETECOMMENT, APPROVAL, RECORD_IMAGE_CHANGE;

		static boolean isRefChange(UpdateEventType et) {
			// range(ADDREF, DELETEREF) holds exactly ADDREF and DELETEREF.
			EnumSet<UpdateEventType> refEvents = EnumSet.range(ADDREF, DELETEREF);
			return refEvents.contains(et);
		}

		static boolean isCommentChange(UpdateEventType et) {
			// range(UPDATECOMMENT, DELETECOMMENT) holds UPDATECOMMENT, ADDCOMMENT and
			// DELETECOMMENT.
			EnumSet<UpdateEventType> refEvents = EnumSet.range(UPDATECOMMENT, DELETECOMMENT);
			return refEvents.contains(et);
		}

		static boolean isApproval(UpdateEventType et) {
			return et == APPROVAL;
		}
	}

	private UpdateEventType eventType;
	private long parentId;
	private String parentTypeName;
	private String parentName;
	private long recordId;
	private String dataTypeName;
	private boolean hasChildren;
	private String dataRecordName;
	private DataRecord dataRecord;
	private DataRecordComment dataRecordComment;
	private DataRecordApproval dataRecordApproval;
	/**
	 * Used only by equals for UPDATE, ADD and DELETE events, and shown by getChangedFieldList.
	 */
	private List<VeloxFieldDefinition<?>> changedFieldList;
	private boolean resend;
	private String sessionId;

	/**
	 * record must be non-null since its id and type name are read at once; a fresh random UUID
	 * becomes the notification id, and dataRecordName stays null until setDataRecordName, so
	 * toString prints null for it until then.
	 */
	public DataRecordUpdate(UpdateEventType eventType, String username, String sessionId, DataRecord record) {
		super(UUID.randomUUID().toString(), NotificationType.DataRecordUpdate);
		this.username = username;
		this.sessionId = sessionId;
		this.eventType = eventType;
		dataRecord = record;
		recordId = record.getRecordId();
		dataTypeName = record.getDataTypeName();
		dataRecordComment = null;
		parentId = 0;
		parentName = null;
		hasChildren = false;
		this.dataRecordApproval = null;
		this.resend = false;
	}

	/**
	 * Leaves recordId at 0 and eventType, dataTypeName and sessionId null, so equals and toString
	 * see an empty update until the setters run.
	 */
	public DataRecordUpdate(String guid, String username) {
		super(guid, NotificationType.DataRecordUpdate);
		this.username = username;
		this.eventType = null;
		this.dataRecord = null;
		this.dataRecordComment = null;
		this.parentId = 0;
		this.parentName = null;
		this.hasChildren = false;
		this.dataRecordApproval = null;
		this.resend = false;
	}

	public String toString() {
		String desc = eventType + "->" + dataRecordName + "[" + recordId + "(" + dataTypeName + ")] by " + username;
		// With eventType still null, isRefChange, isCommentChange and isApproval all return
		// false.
		if (UpdateEventType.isRefChange(eventType)) {
			desc += " (Parent = " + parentId + ")";
		}
		if (UpdateEventType.isCommentChange(eventType) && dataRecordComment != null) {
			desc += " {Comment = " + dataRecordComment.toString() + ")";
		}
		if (UpdateEventType.isApproval(eventType) && dataRecordApproval != null) {
			desc += " {Approval = " + dataRecordApproval.toString() + ")";
		}
		return desc;
	}

	public UpdateEventType getEventType() {
		return eventType;
	}

	public void setEventType(UpdateEventType eventType) {
		this.eventType = eventType;
	}

	public DataRecord getDataRecord() {
		return dataRecord;
	}

	public String getName() {
		return dataRecordName;
	}

	public void setDataRecordName(String dataRecordName) {
		this.dataRecordName = dataRecordName;
	}

	public String getDataTypeName() {
		return dataTypeName;
	}

	public void setDataTypeName(String dataTypeName) {
		this.dataTypeName = dataTypeName;
	}

	public long getRecordId() {
		return recordId;
	}

	public void setRecordId(long recordId) {
		this.recordId = recordId;
	}

	public long getParentId() {
		return parentId;
	}

	public void setParentId(long parentId) {
		this.parentId = parentId;
	}

	public String getParentTypeName() {
		return parentTypeName;
	}

	public void setParentTypeName(String parentTypeName) {
		this.parentTypeName = parentTypeName;
	}

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public boolean hasChildren() {
		return hasChildren;
	}

	public void setHasChildren(boolean hasChildren) {
		this.hasChildren = hasChildren;
	}

	public String getUsername() {
		return this.username;
	}

	public DataRecordComment getDataRecordComment() {
		return dataRecordComment;
	}

	/**
	 * A non-null comment also switches the inherited notificationType to DataRecordComment;
	 * passing null clears the comment but does not switch the type back.
	 */
	public void setDataRecordComment(DataRecordComment comment) {
		this.dataRecordComment = comment;
		if (this.dataRecordComment != null) {
			this.notificationType = NotificationType.DataRecordComment;
		}
	}

	public DataRecordApproval getDataRecordApproval() {
		return dataRecordApproval;
	}

	public void setDataRecordApproval(DataRecordApproval approval) {
		this.dataRecordApproval = approval;
	}

	public boolean equals(Object obj) {
		if (!(obj instanceof DataRecordUpdate))
			return false;
		DataRecordUpdate otherUpdate = (DataRecordUpdate) obj;
		if (otherUpdate.eventType != this.eventType || otherUpdate.getRecordId() != this.getRecordId())
			return false;
		// Two updates with no event type yet and the same record id count as equal.
		if (this.eventType == null)
			return true;
		switch (this.eventType) {
		case UPDATE:
		case ADD:
		case DELETE:
			// Objects.equals treats two null lists as equal, so two UPDATE events on record 42
			// with no field lists match.
			return Objects.equals(otherUpdate.changedFieldList, this.changedFieldList);
		case ADDREF:
		case DELETEREF:
			// Link events match when they point at the same parent id.
			return otherUpdate.parentId == this.parentId;
		case UPDATECOMMENT:
		case ADDCOMMENT:
		case DELETECOMMENT:
			// Comment and approval events compare by id; a side without a comment or approval
			// matches only another side without one.
			if (this.dataRecordComment == null || otherUpdate.dataRecordComment == null)
				return this.dataRecordComment == otherUpdate.dataRecordComment;
			return this.dataRecordComment.getCommentId() == otherUpdate.dataRecordComment.getCommentId();
		case APPROVAL:
			if (this.dataRecordApproval == null || otherUpdate.dataRecordApproval == null)
				return this.dataRecordApproval == otherUpdate.dataRecordApproval;
			return this.dataRecordApproval.getApprovalId() == otherUpdate.dataRecordApproval.getApprovalId();
		case RECORD_IMAGE_CHANGE:
			// An image change carries nothing beyond the record it happened to.
			return true;
		}
		return false;
	}

	/**
	 * Hashes only the two values equals always checks first, so any two equal updates hash alike.
	 */
	public int hashCode() {
		return Objects.hash(eventType, recordId);
	}

	public Long getTimestamp() {
		return this.timestamp;
	}

	public boolean isSubscriber(String username) {
		// Returns false while no subscriber set has been assigned.
		return recipientSet != null && recipientSet.contains(username);
	}

	public void setSubscribers(Set<String> subscriberSet) {
		// A null set becomes an empty one, and a non-null set is copied, so later changes to the
		// caller's set do not reach this update.
		if (subscriberSet == null) {
			this.recipientSet = new HashSet<>();
		} else {
			this.recipientSet = new HashSet<>(subscriberSet);
		}
	}

	public Set<String> getSubscribers() {
		// Hands back a copy, so callers cannot change the stored recipients through it.
		return new HashSet<>(this.recipientSet);
	}

	public boolean isResend() {
		return this.resend;
	}

	public void setResend(boolean resend) {
		this.resend = resend;
	}

	public List<VeloxFieldDefinition<?>> getChangedFieldList() {
		return changedFieldList;
	}

	public void setChangedFieldList(final List<VeloxFieldDefinition<?>> changedFieldList) {
		// Stores the caller's list itself, so later changes to that list also change what equals
		// compares.
		this.changedFieldList = changedFieldList;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(final String sessionId) {
		this.sessionId = sessionId;
	}
}
