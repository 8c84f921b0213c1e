/*
 * Carries one user's account details (names, email, group memberships, role flags, privileges, and
 * password and lock data) as a Serializable value built through the nested UserInfoBuilder.
 * Callers get a builder from builder(), chain its setters and call build(), whose private
 * constructor copies each builder field into the new object. The class has no setters, only
 * getters. getFullName and toString assemble the same display name and fall back to username, and
 * every group accessor reads groupMap.
 */
package com.renlavex.api.user;

import com.renlavex.api.system.SystemPrivileges;
import com.renlavex.util.StringHelper;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
@EqualsAndHashCode
public class UserInfo implements Serializable {

	private String username;
	private String firstName;
	private String middleName;
	private String lastName;
	/**
	 * The constructor always overwrites this initial empty string with the builder's value, which
	 * stays null unless emailAddress(...) was called.
	 */
	private String emailAddress = "";
    private Map<Integer, String> groupMap; //groupRecordId to groupName
	private boolean apiUser;
	private byte[] profileImage;
	private String jobTitle;
	private Boolean isScriptingUser;
	private Boolean isSaasAdmin;
    private Long userRecordId;
	private boolean isActive;

    private SystemPrivileges systemPrivileges;
	private boolean isLocked;
	/**
	 * Read back through getPasswordExpireInterval, whose name differs from this field and from the
	 * builder setter.
	 */
	private short passwordExpirationInterval;
	private long passwordExpirationDate;
	//Indicates the time when the account was locked.
    private Long accountLockedTimestamp;

	/**
	 * Assigns every builder field one to one; a new field must be added here, to the builder and
	 * to its setter. The groupMap and profileImage references are shared with the builder, not
	 * copied.
	 */
	private UserInfo(UserInfoBuilder builder) {
		username = builder.username;
		firstName = builder.firstName;
		middleName = builder.middleName;
		lastName = builder.lastName;
		emailAddress = builder.emailAddress;
		groupMap = builder.groupMap;
		apiUser = builder.apiUser;
		profileImage = builder.profileImage;
		jobTitle = builder.jobTitle;
		isScriptingUser = builder.isScriptingUser;
		isSaasAdmin = builder.isSaasAdmin;
		userRecordId = builder.userRecordId;
		isActive = builder.isActive;
		systemPrivileges = builder.systemPrivileges;
		isLocked = builder.isLocked;
		passwordExpirationInterval = builder.passwordExpirationInterval;
		passwordExpirationDate = builder.passwordExpirationDate;
		accountLockedTimestamp = builder.accountLockedTimestamp;
	}

	/**
	 * The constructor is private, so this is the only way to obtain a UserInfo.
	 */
	public static UserInfoBuilder builder() {
		return new UserInfoBuilder();
	}

	public String getUsername() {
		return username;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public boolean isApiUser() {
		return apiUser;
	}

	public byte[] getProfileImage() {
		return profileImage;
	}

	public String getJobTitle() {
		return jobTitle;
	}

	/**
	 * Returns a Boolean that is null when the builder never set it, so unboxing it directly can
	 * throw.
	 */
	public Boolean isScriptingUser() {
		return isScriptingUser;
	}

	public Boolean isSaasAdmin() {
		return isSaasAdmin;
	}

	public Long getUserRecordId() {
		return userRecordId;
	}

	public boolean isActive() {
		return isActive;
	}

	public SystemPrivileges getSystemPrivileges() {
		return systemPrivileges;
	}

	public boolean isLocked() {
		return isLocked;
	}

	public short getPasswordExpireInterval() {
		return passwordExpirationInterval;
	}

	public long getPasswordExpirationDate() {
		return passwordExpirationDate;
	}

	public Long getAccountLockedTimestamp() {
		return accountLockedTimestamp;
	}

	/**
	 * This property is obsolete and will always return true.
	 */
    @Deprecated
	public Boolean isElnUser() {
		return true;
	}

	/**
	 * This property is obsolete and will always return true.
	 */
	@Deprecated
	public Boolean isLimsUser() {
		return true;
	}

	/**
	 * This method may return <b>any of the group names associated with the user</b>. Prefer the use of
	 * {@link #getGroupMap()} and {@link #getGroupNameList()}.
	 * @return Returns <b>a</b> group name for the user, or null if the user has no group.
	 */
    @Deprecated
	public String getGroupName() {
		// Which name comes back depends on the map's iteration order. With the builder's default
		// empty map the result is null.
		if (groupMap.size() > 0) {
			return groupMap.values().iterator().next();
		}
		return null;
    }

	public Map<Integer, String> getGroupMap() {
		return groupMap;
    }

	public List<String> getGroupNameList() {
		// Returns a new list, so changes to it do not reach groupMap. getGroupMap, in contrast,
		// hands out the field itself.
		return new ArrayList<>(groupMap.values());
    }

	public String getFullName() {
		// Appends first, middle and last name in that order, skipping each part
		// StringHelper.isBlank rejects. A space is added only when something is already present,
		// so if first and middle are skipped and last is "Ruiz", the result is "Ruiz" with no
		// leading space.
		String fullname = "";
		if (!StringHelper.isBlank(firstName))
			fullname += firstName;
		if (!StringHelper.isBlank(middleName)) {
			if (!fullname.isEmpty()) {
				fullname += " ";
			}
			fullname += middleName;
		}
		if (!StringHelper.isBlank(lastName)) {
			if (!fullname.isEmpty()) {
				fullname += " ";
			}
			fullname += lastName;
		}

		if (!fullname.isEmpty()) {
			return fullname;
		}
		// Used when all three name parts were skipped.
		return username;
	}

	@Override
	public String toString() {
		// Repeats getFullName's algorithm through the getters, so the two give the same text; a
		// change to one should be mirrored in the other.
		String fullname = "";

		if (!StringHelper.isBlank(getFirstName())) {
			fullname += getFirstName();
		}

		if (!StringHelper.isBlank(getMiddleName())) {
			if (!fullname.isEmpty()) {
				fullname += " ";
			}
			fullname += getMiddleName();
		}

		if (!StringHelper.isBlank(getLastName())) {
			if (!fullname.isEmpty()) {
				fullname += " ";
			}
			fullname += getLastName();
		}

		if (!fullname.isEmpty()) {
			return fullname;
		}
		return username;
	}

	public static final class UserInfoBuilder {
		private String username;
		private String firstName;
		private String middleName;
		private String lastName;
		private String emailAddress;
		/**
		 * Defaults to an immutable empty map, so getGroupName and getGroupNameList work on a
		 * UserInfo built without calling groupMap(...).
		 */
		private Map<Integer, String> groupMap = Collections.emptyMap();
		private boolean apiUser;
		private byte[] profileImage;
		private String jobTitle;
		private Boolean isScriptingUser;
		private Boolean isSaasAdmin;
		private Long userRecordId;
		/**
		 * Unset primitive flags stay false or zero, and unset wrapper fields stay null.
		 */
		private boolean isActive;
		private SystemPrivileges systemPrivileges;
		private boolean isLocked;
		private short passwordExpirationInterval;
		private long passwordExpirationDate;
		private Long accountLockedTimestamp;

		private UserInfoBuilder() {
		}

		public UserInfoBuilder username(String username) {
			this.username = username;
			return this;
		}

		public UserInfoBuilder firstName(String firstName) {
			this.firstName = firstName;
			return this;
		}

		public UserInfoBuilder middleName(String middleName) {
			this.middleName = middleName;
			return this;
		}

		public UserInfoBuilder lastName(String lastName) {
			this.lastName = lastName;
			return this;
		}

		public UserInfoBuilder emailAddress(String emailAddress) {
			this.emailAddress = emailAddress;
			return this;
		}

		public UserInfoBuilder groupMap(Map<Integer, String> groupMap) {
			this.groupMap = groupMap;
			return this;
		}

		public UserInfoBuilder apiUser(boolean apiUser) {
			this.apiUser = apiUser;
			return this;
		}

		public UserInfoBuilder profileImage(byte[] profileImage) {
			this.profileImage = profileImage;
			return this;
		}

		public UserInfoBuilder jobTitle(String jobTitle) {
			this.jobTitle = jobTitle;
			return this;
		}

		public UserInfoBuilder isScriptingUser(Boolean isScriptingUser) {
			this.isScriptingUser = isScriptingUser;
			return this;
		}

		public UserInfoBuilder isSaasAdmin(Boolean isSaasAdmin) {
			this.isSaasAdmin = isSaasAdmin;
			return this;
		}

		public UserInfoBuilder userRecordId(Long userRecordId) {
			this.userRecordId = userRecordId;
			return this;
		}

		public UserInfoBuilder isActive(boolean isActive) {
			this.isActive = isActive;
			return this;
		}

		public UserInfoBuilder systemPrivileges(SystemPrivileges systemPrivileges) {
			this.systemPrivileges = systemPrivileges;
			return this;
		}

		public UserInfoBuilder isLocked(boolean isLocked) {
			this.isLocked = isLocked;
			return this;
		}

		public UserInfoBuilder passwordExpirationInterval(short passwordExpirationInterval) {
			this.passwordExpirationInterval = passwordExpirationInterval;
			return this;
		}

		public UserInfoBuilder passwordExpirationDate(long passwordExpirationDate) {
			this.passwordExpirationDate = passwordExpirationDate;
			return this;
		}

		public UserInfoBuilder accountLockedTimestamp(Long accountLockedTimestamp) {
			this.accountLockedTimestamp = accountLockedTimestamp;
			return this;
		}

		/**
		 * Each call creates a new UserInfo from the builder's current values. Setters called after
		 * build() do not change objects already built, apart from the shared map and array
		 * references.
		 */
		public UserInfo build() {
			return new UserInfo(this);
		}
	}
}
