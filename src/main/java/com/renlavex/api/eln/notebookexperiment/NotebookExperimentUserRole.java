package com.renlavex.api.eln.notebookexperiment;

import java.io.Serializable;

/**
 * Data Object containing data of a role assigned to a user. This includes boolean values specifying whether or not
 * the user is an author, witness, reviewer and/or approver
 */

public class NotebookExperimentUserRole implements Serializable
{

  /**
   * Plain holder with no rules between the flags; an author here may also be a witness, reviewer
   * or approver.
   */
  private boolean isAuthor;
  private boolean isWitness;
  private boolean isReviewer;
  private boolean isApprover;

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

}
