/*
 * Holds one tab of a notebook experiment: the owning experiment id, the tab's own id, its name,
 * its position and a column limit. The name, order and column limit carry SysLogAttribute labels,
 * while the two ids can only be set at construction. Tabs sort by order, then name, then tab id,
 * but equality and hashing look only at the two ids, so two tabs can be equal yet compare as
 * nonzero when their names or orders differ.
 */
package com.renlavex.api.eln.notebookexperiment;

import com.renlavex.api.systemlogging.SysLogAttribute;

import java.io.Serializable;

/**
 * Data Object containing data of a tab for a NotebookExperiment
 */

public class NotebookExperimentTab implements Serializable, Comparable<NotebookExperimentTab>
{
  private long notebookExperimentId;
  private long notebookExperimentTabId;
  @SysLogAttribute(attributeName = "Tab Name")
  private String notebookExperimentTabName;
  @SysLogAttribute(attributeName = "Tab Order")
  private Integer tabOrder;
  @SysLogAttribute(attributeName = "Max Number of Columns")
  private Integer maxColumns;

  /**
   * New tabs start at order 0 with at most 4 columns until the setters change them.
   */
  public NotebookExperimentTab(long notebookExperimentId, long notebookExperimentTabId, String notebookExperimentTabName)
  {
    this.notebookExperimentId = notebookExperimentId;
    this.notebookExperimentTabId = notebookExperimentTabId;
    this.notebookExperimentTabName = notebookExperimentTabName;
    this.tabOrder = 0;
    this.maxColumns = 4;
  }

  /**
   * Copies field by field; sharing the Integer and String references is harmless because both
   * types are immutable.
   */
  public NotebookExperimentTab(NotebookExperimentTab notebookExperimentTab)
  {
    this.notebookExperimentId = notebookExperimentTab.notebookExperimentId;
    this.notebookExperimentTabId = notebookExperimentTab.notebookExperimentTabId;
    this.notebookExperimentTabName = notebookExperimentTab.notebookExperimentTabName;
    this.tabOrder = notebookExperimentTab.tabOrder;
    this.maxColumns = notebookExperimentTab.maxColumns;
  }

  public long getNotebookExperimentId()
  {
    return notebookExperimentId;
  }

  public long getNotebookExperimentTabId()
  {
    return notebookExperimentTabId;
  }

  public String getNotebookExperimentTabName()
  {
    return notebookExperimentTabName;
  }

  public void setNotebookExperimentTabName(String notebookExperimentTabName)
  {
    this.notebookExperimentTabName = notebookExperimentTabName;
  }

  public Integer getTabOrder()
  {
    return tabOrder;
  }

  public void setTabOrder(Integer tabOrder)
  {
    this.tabOrder = tabOrder;
  }

  public Integer getMaxColumns()
  {
    return maxColumns;
  }

  public void setMaxColumns(Integer maxColumns)
  {
    this.maxColumns = maxColumns;
  }

  /* (non-Javadoc)
   * @see java.lang.Comparable#compareTo(java.lang.Object)
   */
  @Override
  public int compareTo(NotebookExperimentTab notebookExperimentTab)
  {
    // Both tabs need a non-null tabOrder and, on a tie, a non-null name, or the comparison throws
    // NullPointerException. Example: order 0 named B sorts before order 1 named A, and order 0
    // named A sorts before order 0 named B.
    int compareResult = this.tabOrder.compareTo(notebookExperimentTab.tabOrder);
    if (compareResult == 0)
    {
      compareResult = this.notebookExperimentTabName.compareTo(notebookExperimentTab.notebookExperimentTabName);
    }
    if (compareResult == 0)
    {
      // The tab id breaks any remaining tie, so distinct tabs with the same order and name still
      // sort in a fixed way.
      compareResult = new Long(this.notebookExperimentTabId).compareTo(notebookExperimentTab.notebookExperimentTabId);
    }
    return compareResult;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString()
  {
    // For name Setup, experiment 12 and tab 3 this yields Setup(12:3).
    return notebookExperimentTabName + "(" + notebookExperimentId + ":" + notebookExperimentTabId + ")";
  }

  /* (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = 1;
    // XORing the high 32 bits into the low ones lets both halves of each long affect the hash,
    // matching the id-only test in equals.
    result = prime * result + (int) (notebookExperimentId ^ (notebookExperimentId >>> 32));
    result = prime * result + (int) (notebookExperimentTabId ^ (notebookExperimentTabId >>> 32));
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
    if (!(obj instanceof NotebookExperimentTab))
    {
      return false;
    }
    NotebookExperimentTab other = (NotebookExperimentTab) obj;
    if (notebookExperimentId != other.notebookExperimentId)
    {
      return false;
    }
    if (notebookExperimentTabId != other.notebookExperimentTabId)
    {
      return false;
    }
    return true;
  }

}
