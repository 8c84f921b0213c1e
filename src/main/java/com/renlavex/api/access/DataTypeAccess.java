package com.renlavex.api.access;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The representation of access type on a particular data type entity.
 */
public class  DataTypeAccess extends AccessType implements Serializable {

	/*
	 * the owning group's id.
	 */
	private int groupId;

	/*
	 * data type name in the group.
	 */
	private String dataTypeName;

	/*
	 * if true, the attribute is brand new.
	 */
	private boolean newAccess;
	/*
	 * whether the access was changed.
	 */
	private boolean changedAccess;

	/**
	 * Supported type ids; OWNER and ACLMGMT are not type-level privileges.
	 */
	public final static Set<Integer> ACCESS_TYPE_SET = new HashSet<>(Arrays.asList(READ,
			WRITE, DELETE, REPORT, CREATE, RELATION_MGMT));

	/**
	 * whether it is type access's privilege.
	 * 
	 * @param accessPrivilege access privilege.
	 * @return whether it is type access's.
	 */
	public static boolean isTypeAccessPriv(final int accessPrivilege) {
		return ACCESS_TYPE_SET.contains(accessPrivilege);
	}

	/**
	 * DataTypeAccess constructor.
	 * 
	 * @param groupId the owning fieldGroup's Id.
	 * @param dataTypeName data type name.
	 */
	public DataTypeAccess(final int groupId, final String dataTypeName) {
		super();
		this.groupId = groupId;
		this.dataTypeName = dataTypeName;
		this.newAccess = false;
		this.changedAccess = false;
	}

	/**
	 * copy constructor.
	 * 
	 * @param dataTypeAccess data type access.
	 */
	public DataTypeAccess(final DataTypeAccess dataTypeAccess) {
		super();
		this.groupId = dataTypeAccess.groupId;
		this.dataTypeName = dataTypeAccess.dataTypeName;
		for (int index = 0; index < dataTypeAccess.accessList.length; index++) {
			this.accessList[index] = dataTypeAccess.accessList[index];
		}
		this.newAccess = dataTypeAccess.newAccess;
		this.changedAccess = dataTypeAccess.changedAccess;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(final int groupId) {
		this.groupId = groupId;
	}

	public String getDataTypeName() {
		return dataTypeName;
	}

	public void setDataTypeName(final String dataTypeName) {
		this.dataTypeName = dataTypeName;
	}

	@Override
	public boolean hasAccess(final int accessTypeId) {
		return accessTypeId < accessList.length && accessList[accessTypeId];
	}

	@Override
	public void setAccess(final int accessTypeId, final boolean grantAccess) {
		if (accessTypeId >= this.accessList.length) {
			return;
		}
		// Set first and restored in the default branches for unsupported ids.
		final boolean wasChanged = this.changedAccess;
		this.changedAccess = true;
		/*
		 * dependencies map: READ->WRITE->CREATE
		 *                   READ->WRITE->DELETE
		 *                   READ->REPORT
		 *                   READ->RELATION_MGMT
		 */
		if (grantAccess) {
			// These four dependent types set their own flag here because the switch below only
			// writes WRITE and READ.
			if (accessTypeId == CREATE
					|| accessTypeId == DELETE
					|| accessTypeId == REPORT
					|| accessTypeId == RELATION_MGMT) {
				this.accessList[accessTypeId] = grantAccess;
			}
			// Fall-through makes CREATE and DELETE grant WRITE and READ; REPORT and RELATION_MGMT
			// grant READ only.
			switch (accessTypeId) {
				case CREATE:
				case DELETE: {
					// fall down.
				}
				case WRITE: {
					// fall down.
					this.accessList[WRITE] = grantAccess;
				}
				case RELATION_MGMT:
				case REPORT: {
					// fall down.
				}
				case READ: {
					// fall down.
					this.accessList[READ] = grantAccess;
				}
				break;
				default: {
					this.changedAccess = wasChanged;
				}
			}
		} else if (accessTypeId != CREATE
				&& accessTypeId != DELETE
				&& accessTypeId != REPORT
				&& accessTypeId != RELATION_MGMT) {
			switch (accessTypeId) {
				// Revoking READ also falls into WRITE, clearing every dependent type at once.
				case READ: {
					// fall down.
					this.accessList[READ] = grantAccess;
					this.accessList[REPORT] = grantAccess;
					this.accessList[RELATION_MGMT] = grantAccess;
				}
				case WRITE: {
					this.accessList[WRITE] = grantAccess;
					this.accessList[CREATE] = grantAccess;
					this.accessList[DELETE] = grantAccess;
				}
				break;
				default: {
					this.changedAccess = wasChanged;
				}
			}
		} else {
			// Revoking a dependent type leaves READ and WRITE as they were.
			this.accessList[accessTypeId] = grantAccess;
		}
	}

	public boolean isNewAccess() {
		return newAccess;
	}

	public void setNewAccess(final boolean isDocumentNew) {
		this.newAccess = isDocumentNew;
	}

	@Override
	public boolean hasNoAccess() {
		for (int accessTypeId = 0; accessTypeId < accessList.length; accessTypeId++) {
			if (this.hasAccess(accessTypeId)) {
				return false;
			}
		}
		return true;
	}

	public boolean isChangedAccess() {
		return changedAccess;
	}

	public void setChangedAccess(final boolean changedAccess) {
		this.changedAccess = changedAccess;
	}

	@Override
	public String toString() {
		String name = "group= " + this.groupId + ":" + this.dataTypeName;
		for (int accessTypeId = 0; accessTypeId < accessList.length; accessTypeId++) {
			name += ", " + AccessType.getDisplayName(accessTypeId) + "=" + hasAccess(accessTypeId);
		}
		return name;
	}

	/**
	 * Getting the ID list of supported type in this class.
	 * 
	 * @return IDs.
	 */
	public static int[] getAccessTypeIdList() {
		// Order follows HashSet iteration, not numeric order; a new array is built on every call.
		return DataTypeAccess.ACCESS_TYPE_SET.stream().mapToInt(Integer::intValue).toArray();
	}
}
