package com.renlavex.api.eln.notebookexperiment;

import com.renlavex.util.StringHelper;

import java.io.Serializable;

/**
 * Data Object containing data of a role assigned to a user or group, or ENBRole candidate to be assigned by the client
 */
public class NotebookExperimentRoleCandidate implements Serializable
{
  /**
   * A single space marks a group candidate; it is blank, so isUserRoleCandidate returns false for
   * it.
   */
  public static final String NO_USERNAME_VALUE = " ";

  /**
   * Any group id of zero or below is treated by isGroupRoleCandidate as not a group.
   */
  public static final int NO_GROUP_VALUE = -1;

  private String username;
  private Integer groupId;
  private boolean isAuthor;
  private boolean isWitness;
  private boolean isReviewer;
  private boolean isApprover;

  /**
   * Creates an ENBRoleCandidate attached to a user
   * 
   * @param username
   * @param isAuthor
   * @param isWitness
   * @param isReviewer
   */
  public NotebookExperimentRoleCandidate(String username, boolean isAuthor, boolean isWitness, boolean isReviewer, boolean isApprover)
  {
    // The candidate's flags are stored as given; unlike NotebookExperimentRole, author does not
    // clear the other roles.
    setUsername(username);
    setAuthor(isAuthor);
    setWitness(isWitness);
    setReviewer(isReviewer);
    setApprover(isApprover);
  }

  /**
   * Creates an ENBRoleCandidate attached to a group
   * 
   * @param groupId
   * @param isAuthor
   * @param isWitness
   * @param isReviewer
   */
  public NotebookExperimentRoleCandidate(int groupId, boolean isAuthor, boolean isWitness, boolean isReviewer, boolean isApprover)
  {
    setGroupId(groupId);
    setAuthor(isAuthor);
    setWitness(isWitness);
    setReviewer(isReviewer);
    setApprover(isApprover);
  }

  /**
   * @return whether this ENBRoleCandidate is attached to a user
   */
  public boolean isUserRoleCandidate()
  {
    return !StringHelper.isBlank(username);
  }

  /**
   * @return whether this ENBRoleCandidate is attached to a group
   */
  public boolean isGroupRoleCandidate()
  {
    // Checks for null first, since the boxed Integer would otherwise throw when unboxed.
    return groupId != null && groupId > 0;
  }

  public String getUsername()
  {
    return username;
  }

  public void setUsername(String username)
  {
    // Blank names are rejected because a blank name is what marks a candidate as not belonging to
    // a user.
    if (StringHelper.isBlank(username))
    {
      throw new IllegalArgumentException("Username must not be blank");
    }
    this.username = username;
    // A candidate belongs to either a user or a group, never both, so the group is reset here.
    this.groupId = NO_GROUP_VALUE;
  }

  /**
   * Attaches this ENBRoleCandidate to a group
   * 
   * @param groupId
   */
  public void setGroupId(Integer groupId)
  {
    // A null groupId throws NullPointerException when unboxed, before the range check.
    if (groupId <= 0)
    {
      throw new IllegalArgumentException("GroupId must be > 0");
    }
    // Clears the user side, so after this call the candidate is a group candidate only.
    this.username = NO_USERNAME_VALUE;
    this.groupId = groupId;
  }

  public boolean isAuthor()
  {
    return isAuthor;
  }

  public void setAuthor(boolean isAuthor)
  {
    this.isAuthor = isAuthor;
  }

  public boolean isWitness()
  {
    return isWitness;
  }

  public void setWitness(boolean isWitness)
  {
    this.isWitness = isWitness;
  }

  public boolean isReviewer()
  {
    return isReviewer;
  }

  public void setReviewer(boolean isReviewer)
  {
    this.isReviewer = isReviewer;
  }

  public boolean isApprover()
  {
    return isApprover;
  }

  public void setApprover(boolean isApprover)
  {
    this.isApprover = isApprover;
  }

  public Integer getGroupId()
  {
    return groupId;
  }
}
