package com.renlavex.api.eln.notebookexperiment;

import com.renlavex.api.access.DataRecordAccess;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Class which contains the data of a role assignment for a NotebookExperiment record. This includes a list of usernames
 * and boolean values specifying whether or not each user is an author, witness, and/or reviewer
 */
public class NotebookExperimentRoleAssignment implements Serializable
{
  /**
   * Enum for all possible roles in a NotebookExperiment
   * 
   */
  public static enum RoleType
  {
    /**
     * AnyRole and NoRole are query values for hasRole and the getters, not roles a user or group
     * can hold.
     */
    Author, Witness, Reviewer, Approver, AnyRole, NoRole
  }

  /**
   * Class containing booleans to represent the roles we have inside a NotebookExperiment
   */
  public static class NotebookExperimentRole implements Serializable
  {

    /**
     * Author is kept exclusive of the other three flags by the setters; witness, reviewer and
     * approver may be combined freely.
     */
    private boolean isAuthor;
    private boolean isWitness;
    private boolean isReviewer;
    private boolean isApprover;

    /**
     * Calling setAuthor last means an author flag wins: (true, true, true, true) ends as author
     * only, with the other three flags cleared.
     */
    public NotebookExperimentRole(boolean isAuthor, boolean isWitness, boolean isReviewer, boolean isApprover)
    {
      // Author is set last so that it stays exclusive of the other roles
      this.setWitness(isWitness);
      this.setReviewer(isReviewer);
      this.setApprover(isApprover);
      this.setAuthor(isAuthor);
    }

    /**
     * Copies the fields directly, bypassing the setters, so the copy keeps the source's flags
     * exactly as they are.
     */
    public NotebookExperimentRole(NotebookExperimentRole notebookExperimentRole)
    {
      this.isAuthor = notebookExperimentRole.isAuthor;
      this.isWitness = notebookExperimentRole.isWitness;
      this.isReviewer = notebookExperimentRole.isReviewer;
      this.isApprover = notebookExperimentRole.isApprover;
    }

    public boolean isAuthor()
    {
      return isAuthor;
    }

    /**
     * Setting author clears the other roles, but clearing author leaves them untouched, so
     * setAuthor(false) does not restore earlier roles.
     */
    public void setAuthor(boolean isAuthor)
    {
      this.isAuthor = isAuthor;
      if (isAuthor)
      {
        this.setWitness(false);
        this.setReviewer(false);
        this.setApprover(false);
      }
    }

    public boolean isWitness()
    {
      return isWitness;
    }

    /**
     * Granting witness revokes author; the same holds for reviewer and approver below.
     */
    public void setWitness(boolean isWitness)
    {
      this.isWitness = isWitness;
      if (isWitness)
      {
        this.setAuthor(false);
      }
    }

    public boolean isReviewer()
    {
      return isReviewer;
    }

    public void setReviewer(boolean isReviewer)
    {
      this.isReviewer = isReviewer;
      if (isReviewer)
      {
        this.setAuthor(false);
      }
    }

    public boolean isApprover()
    {
      return isApprover;
    }

    public void setApprover(boolean isApprover)
    {
      this.isApprover = isApprover;
      if (isApprover)
      {
        this.setAuthor(false);
      }
    }

    /**
     * Merges rights from another notebookexperimentrole into this one. If this one already has author rights then
     * nothing is done.
     * 
     * @param other
     */
    public void mergeFrom(NotebookExperimentRole other)
    {
      // A null argument is a no-op, and an existing author is never downgraded by a merge.
      if (other == null || isAuthor())
      {
        // Keeps author rights over any other rights
        return;
      }

      // Another author takes priority, and setAuthor clears any witness, reviewer or approver
      // flags already held here.
      if (other.isAuthor())
      {
        // Keeps author rights over any other rights
        setAuthor(true);
        return;
      }

      // Non-author roles are only ever added, never removed, so the result is the union of both
      // sides' flags.
      if (other.isApprover())
      {
        setApprover(true);
      }

      if (other.isWitness())
      {
        this.setWitness(true);
      }

      if (other.isReviewer())
      {
        this.setReviewer(true);
      }
    }

    /**
     * Creates the datarecordaccess corresponding to the role, need to know whether the notebook is locked for this
     * user
     * 
     * @param isNotebookLocked
     * @return
     */
    public DataRecordAccess getDataRecordAccess(boolean isNotebookLocked)
    {
      DataRecordAccess dataRecordAccess;
      // An author gets the first three access flags while the notebook is unlocked, but only the
      // first once it is locked; the other roles never get more than the first flag, whatever the
      // lock state.
      if (isAuthor)
      {
        if (isNotebookLocked)
        {
          dataRecordAccess = new DataRecordAccess(true, false, false, false);
        }
        else
        {
          dataRecordAccess = new DataRecordAccess(true, true, true, false);
        }
      }
      else if (isWitness || isReviewer || isApprover)
      {
        dataRecordAccess = new DataRecordAccess(true, false, false, false);
      }
      else
      {
        dataRecordAccess = new DataRecordAccess(false, false, false, false);
      }
      return dataRecordAccess;
    }

    /**
     * Treats the notebook as unlocked, so an author gets the fuller access.
     */
    @Deprecated
    public DataRecordAccess getDataRecordAccess()
    {
      return getDataRecordAccess(false);
    }

    /**
     * @return Whether this candidate has no role at all
     */
    public boolean hasNoRole()
    {
      return !(isAuthor || isWitness || isReviewer || isApprover);
    }

    /**
     * @param roleType
     * @return Whether this candidate has the given role
     */
    public boolean hasRole(RoleType roleType)
    {
      // AnyRole is true even for a role with no flags set, so it also matches entries that
      // hasNoRole reports.
      switch (roleType)
      {
        case AnyRole:
          return true;
        case Author:
          return isAuthor;
        case Witness:
          return isWitness;
        case Reviewer:
          return isReviewer;
        case Approver:
          return isApprover;
        case NoRole:
          return hasNoRole();
      }
      // Reached only for a RoleType not listed in the switch; a null roleType throws before
      // getting here.
      return false;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
      final int prime = 31;
      int result = 1;
      // Uses the same four flags as equals, so equal roles always hash alike.
      result = prime * result + (isApprover ? 1231 : 1237);
      result = prime * result + (isAuthor ? 1231 : 1237);
      result = prime * result + (isReviewer ? 1231 : 1237);
      result = prime * result + (isWitness ? 1231 : 1237);
      return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
      if (this == obj)
      {
        return true;
      }
      if (obj == null)
      {
        return false;
      }
      if (!(obj instanceof NotebookExperimentRole))
      {
        return false;
      }
      NotebookExperimentRole other = (NotebookExperimentRole) obj;
      if (isApprover != other.isApprover)
      {
        return false;
      }
      if (isAuthor != other.isAuthor)
      {
        return false;
      }
      if (isReviewer != other.isReviewer)
      {
        return false;
      }
      if (isWitness != other.isWitness)
      {
        return false;
      }
      return true;
    }
  }

  /**
   * Concurrent maps let callers read and write without outside locking; iteration reflects some
   * state during the loop rather than a snapshot.
   */
  private final Map<String, NotebookExperimentRole> userRoleAssignmentMap;
  private final Map<Integer, NotebookExperimentRole> groupRoleAssignmentMap;
  /**
   * Identifies the record this assignment belongs to and is carried over unchanged by the copy
   * constructor.
   */
  private final long recordId;

  /**
   * @param recordId
   */
  public NotebookExperimentRoleAssignment(long recordId)
  {
    this.recordId = recordId;
    this.userRoleAssignmentMap = new ConcurrentHashMap<String, NotebookExperimentRole>();
    this.groupRoleAssignmentMap = new ConcurrentHashMap<Integer, NotebookExperimentRole>();
  }

  public NotebookExperimentRoleAssignment(NotebookExperimentRoleAssignment notebookExperimentRoleAssignment)
  {
    this(notebookExperimentRoleAssignment.recordId);
    // Each role is copied with the copy constructor so that later changes to one assignment's
    // roles do not show in the other.
    synchronized (notebookExperimentRoleAssignment.userRoleAssignmentMap)
    {
      for (Entry<String, NotebookExperimentRole> entry : notebookExperimentRoleAssignment.userRoleAssignmentMap.entrySet())
      {
        this.userRoleAssignmentMap.put(entry.getKey(), new NotebookExperimentRole(entry.getValue()));
      }
    }
    synchronized (notebookExperimentRoleAssignment.groupRoleAssignmentMap)
    {
      for (Entry<Integer, NotebookExperimentRole> entry : notebookExperimentRoleAssignment.groupRoleAssignmentMap.entrySet())
      {
        this.groupRoleAssignmentMap.put(entry.getKey(), new NotebookExperimentRole(entry.getValue()));
      }
    }
  }

  public long getRecordId()
  {
    return recordId;
  }

  /**
   * @param username to be assigned a role
   * @param isAuthor
   * @param isWitness
   * @param isReviewer
   * @see #setUserRole(String, boolean, boolean, boolean, boolean)
   */
  @Deprecated
  public void setNotebookExperimentRole(String username, boolean isAuthor, boolean isWitness, boolean isReviewer, boolean isApprover)
  {
    setUserRole(username, isAuthor, isWitness, isReviewer, isApprover);
  }

  /**
   * Assigns the given user any combination of roles, including none at all
   * 
   * @param username to be assigned a role
   * @param isAuthor
   * @param isWitness
   * @param isReviewer
   * @param isApprover
   */
  public void setUserRole(String username, boolean isAuthor, boolean isWitness, boolean isReviewer, boolean isApprover)
  {
    // Replaces any role already held by the user instead of merging with it.
    userRoleAssignmentMap.put(username, new NotebookExperimentRole(isAuthor, isWitness, isReviewer, isApprover));
  }

  /**
   * @param username to be assigned a role
   * @param notebookExperimentRole to be assigned
   * @see #setUserRole(String, NotebookExperimentRole)
   */
  @Deprecated
  public void setNotebookExperimentRole(String username, NotebookExperimentRole notebookExperimentRole)
  {
    setUserRole(username, notebookExperimentRole);
  }

  /**
   * Assigns the given user a notebookexperimentrole
   * 
   * @param username to be assigned a role
   * @param notebookExperimentRole to be assigned
   */
  public void setUserRole(String username, NotebookExperimentRole notebookExperimentRole)
  {
    // Stores the given object itself, so later changes to it change this assignment; a null role
    // or username makes the concurrent map throw.
    userRoleAssignmentMap.put(username, notebookExperimentRole);
  }

  /**
   * @param username
   * @return the role assigned to the given user
   * @see #getUserRole(String)
   */
  @Deprecated
  public NotebookExperimentRole getNotebookExperimentRole(String username)
  {
    return getUserRole(username);
  }

  /**
   * Gets the roles assigned to the given user
   * 
   * @param username
   * @return the role assigned to the given user, null if the user has no role
   */
  public NotebookExperimentRole getUserRole(String username)
  {
    // Returns the stored role object, so changes made to it affect this assignment.
    return userRoleAssignmentMap.get(username);
  }

  /**
   * @param username
   * @see #removeUserRole(String)
   */
  @Deprecated
  public void removeNotebookExperimentRole(String username)
  {
    removeUserRole(username);
  }

  /**
   * Removes all ENBRoles for a given user
   * 
   * @param username
   */
  public void removeUserRole(String username)
  {
    // Removing a user with no entry does nothing.
    userRoleAssignmentMap.remove(username);
  }

  /**
   * @param roleType
   * @return A list of usernames for users who are FD assigned the given ENBRole. Returns all users with any role if
   *         roleType equals AnyRole. If no users have the given role the list is empty.
   */
  public Set<String> getUsersWithRole(RoleType roleType)
  {
    // AnyRole returns every key, including users whose role has no flags set.
    if (roleType.equals(RoleType.AnyRole))
    {
      // Returns a new set, so the caller may change it without affecting the map.
      return new HashSet<String>(userRoleAssignmentMap.keySet());
    }

    HashSet<String> usernameSet = new HashSet<String>();
    for (Entry<String, NotebookExperimentRole> userRole : userRoleAssignmentMap.entrySet())
    {
      if (userRole.getValue().hasRole(roleType))
      {
        usernameSet.add(userRole.getKey());
      }
    }
    return usernameSet;
  }

  /**
   * Lists users who still have an entry with all flags false, for example after setUserRole was
   * called with all flags false.
   */
  public List<String> getUserRolesToRemove()
  {
    List<String> usernameList = new ArrayList<String>();
    for (Entry<String, NotebookExperimentRole> userRole : userRoleAssignmentMap.entrySet())
    {
      if (userRole.getValue().hasNoRole())
      {
        usernameList.add(userRole.getKey());
      }
    }
    return usernameList;
  }

  public Collection<Entry<String, NotebookExperimentRole>> getAllUserRoles()
  {
    // The view blocks structural changes to the map, but the roles reached through the entries can
    // still be changed.
    return Collections.unmodifiableMap(userRoleAssignmentMap).entrySet();
  }

  /**
   * Assigns the group of the given id all the rights of a user that is assigned all the given role-booleans. Note that
   * setting roles for the same group twice will overwrite and not give all of these roles to the group
   * 
   * @param groupId
   * @param isAuthor
   * @param isWitness
   * @param isReviewer
   */
  public void setGroupRole(Integer groupId, boolean isAuthor, boolean isWitness, boolean isReviewer, boolean isApprover)
  {
    // Replaces any earlier role held by the group, as the note above says.
    groupRoleAssignmentMap.put(groupId, new NotebookExperimentRole(isAuthor, isWitness, isReviewer, isApprover));
  }

  /**
   * Assigns the given groupId a role, regardless of concurrent roles assigned
   * 
   * @param groupId
   * @param notebookExperimentRole
   */
  public void setGroupRole(Integer groupId, NotebookExperimentRole notebookExperimentRole)
  {
    // Stores the given object itself; changes to it later show in this assignment.
    groupRoleAssignmentMap.put(groupId, notebookExperimentRole);
  }

  /**
   * Gets the roles assigned to the given group
   * 
   * @param groupId
   * @return the group role assigned to the given groupId, null if no group role is found
   */
  public NotebookExperimentRole getGroupRole(Integer groupId)
  {
    return groupRoleAssignmentMap.get(groupId);
  }

  /**
   * Removes all ENBRoles for a given user group
   * 
   * @param groupId
   */
  public void removeGroupRole(Integer groupId)
  {
    groupRoleAssignmentMap.remove(groupId);
  }

  /**
   * @param roleType
   * @return A list of groupIds for userGroups which are FD assigned the given ENBRole. Returns all groups with any role
   *         if roleType equals AnyRole. If no groups have the given role then the list is empty.
   */
  public Set<Integer> getGroupsWithRole(RoleType roleType)
  {
    if (roleType.equals(RoleType.AnyRole))
    {
      return new HashSet<Integer>(groupRoleAssignmentMap.keySet());
    }

    HashSet<Integer> groupIdSet = new HashSet<Integer>();
    for (Entry<Integer, NotebookExperimentRole> groupEntry : groupRoleAssignmentMap.entrySet())
    {
      if (groupEntry.getValue().hasRole(roleType))
      {
        groupIdSet.add(groupEntry.getKey());
      }
    }
    return groupIdSet;
  }

  /**
   * Lists groups whose entry has no flag set, the counterpart of getUserRolesToRemove.
   */
  public List<Integer> getGroupRolesToRemove()
  {
    List<Integer> groupIdList = new ArrayList<Integer>();
    for (Entry<Integer, NotebookExperimentRole> groupEntry : groupRoleAssignmentMap.entrySet())
    {
      if (groupEntry.getValue().hasNoRole())
      {
        groupIdList.add(groupEntry.getKey());
      }
    }
    return groupIdList;
  }

  public Collection<Entry<Integer, NotebookExperimentRole>> getAllGroupRoles()
  {
    return Collections.unmodifiableMap(groupRoleAssignmentMap).entrySet();
  }

  /**
   * @return The full number of assigned roles to users and groups
   */
  public int getRoleCount()
  {
    // Counts entries, not flags; users and groups with no role are included until they are
    // removed.
    return userRoleAssignmentMap.size() + groupRoleAssignmentMap.size();
  }
}
