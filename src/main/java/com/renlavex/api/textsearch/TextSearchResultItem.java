/*
 * Carries one hit of a text search as a serializable bean, so it can travel inside
 * TextSearchResult across the TextSearchManager RMI interface. Each field starts null and changes
 * only through its own setter. No setter validates or copies its argument, and the class derives
 * no value from another. A hit may point at a data record's file or at a comment attached to a
 * record, and it can also carry the notebook and experiment entry it belongs to.
 */
package com.renlavex.api.textsearch;

import com.renlavex.api.eln.experimententry.EnbEntry;

import java.io.Serializable;
import java.util.List;

public class TextSearchResultItem implements Serializable
{

  private Long recordId = null; //datafile recordId.  For the comments, this is the recordId of the datarecord the comment is attached to.
  private Long notebookId = null;
  private String notebookExperimentName;
  /**
   * The experiment entry id, name and type are separate fields with separate setters, so nothing
   * here keeps them in step with each other.
   */
  private Long experimentEntryId = null;
  private String experimentEntryName;
  private EnbEntry.EnbEntryType experimentEntryType;
  private String dataRecordName = null;
  private String fileName = null; //either a datafield's value or the name of the datarecord the field belongs.
  private String dataTypeName = null;
  private String dataFieldName = null;
  private List<String> surroundingTextLineList = null;
  private Long resultOrder = null;
  private Long commentId = null; //null if result is a file
  private String commentSubject = null;

  public void setRecordId(Long recordId)
  {
    this.recordId = recordId;
  }

  public Long getRecordId()
  {
    return recordId;
  }

  public void setDataRecordName(String dataRecordName)
  {
    this.dataRecordName = dataRecordName;
  }

  public String getDataRecordName()
  {
    return dataRecordName;
  }

  public void setFileName(String fileName)
  {
    this.fileName = fileName;
  }

  public String getFileName()
  {
    return fileName;
  }

  public void setDataTypeName(String dataTypeName)
  {
    this.dataTypeName = dataTypeName;
  }

  public String getDataTypeName()
  {
    return dataTypeName;
  }

  public void setDataFieldName(String dataFieldName)
  {
    this.dataFieldName = dataFieldName;
  }

  public String getDataFieldName()
  {
    return dataFieldName;
  }

  /**
   * The list is stored by reference, so later changes the caller makes to it are visible through
   * this item.
   */
  public void setSurroundingTextLineList(List<String> surroundingTextLineList)
  {
    this.surroundingTextLineList = surroundingTextLineList;
  }

  public List<String> getSurroundingTextLineList()
  {
    return surroundingTextLineList;
  }

  public void setResultOrder(Long resultOrder)
  {
    this.resultOrder = resultOrder;
  }

  public Long getResultOrder()
  {
    return resultOrder;
  }

  /**
   * Setting commentId does not clear fileName or commentSubject; callers keep these fields
   * consistent themselves.
   */
  public void setCommentId(Long commentId)
  {
    this.commentId = commentId;

  }

  public Long getCommentId()
  {
    return commentId;
  }

  public void setCommentSubject(String commentSubject)
  {
    this.commentSubject = commentSubject;
  }

  public String getCommentSubject()
  {
    return commentSubject;
  }

  public Long getNotebookId()
  {
    return notebookId;
  }

  public void setNotebookId(Long notebookId)
  {
    this.notebookId = notebookId;
  }

  public Long getExperimentEntryId()
  {
    return experimentEntryId;
  }

  public void setExperimentEntryId(Long experimentEntryId)
  {
    this.experimentEntryId = experimentEntryId;
  }

	public String getNotebookExperimentName() {
		return notebookExperimentName;
	}

	public void setNotebookExperimentName(final String notebookExperimentName) {
		this.notebookExperimentName = notebookExperimentName;
	}

	public String getExperimentEntryName() {
		return experimentEntryName;
	}

	public void setExperimentEntryName(final String experimentEntryName) {
		this.experimentEntryName = experimentEntryName;
	}

	/**
	 * Returns the nested EnbEntry.EnbEntryType value, or null if setExperimentEntryType was never
	 * called.
	 */
	public EnbEntry.EnbEntryType getExperimentEntryType() {
		return experimentEntryType;
	}

	public void setExperimentEntryType(final EnbEntry.EnbEntryType experimentEntryType) {
		this.experimentEntryType = experimentEntryType;
	}
  
}
