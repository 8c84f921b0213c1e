/*
 * Collects the parameters of one text search request, which TextSearchManager.queryTextSearch
 * receives over RMI, hence Serializable. A fresh instance has query "*", empty data type and field
 * name lists, and attachment files included. Data fields, record comments and the
 * experiment-metadata restriction start off, and the page is 10 results from index 0. The two list
 * setters store the caller's list by reference and accept null. The matching add methods create an
 * empty list when they find null, so they work in either state. Only the two paging setters check
 * their input.
 */
package com.renlavex.api.textsearch;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TextSearchQueryCriteria implements Serializable
{

  private String query = "*";
  private List<String> dataTypeNameList = new ArrayList<String>();
  private List<String> dataFieldNameList = new ArrayList<String>();
  private boolean areDataFieldsIncluded = false;
  private boolean areDataRecordCommentsIncluded = false;
  private boolean isRestrictedToExperimentMetadata = false;
  private boolean areAttachmentFilesIncluded = true;

  private int firstResultIndex = 0;
  private int numberOfResults = 10;

  public String getQuery()
  {
    return query;
  }

  public void setQuery(String query)
  {
    this.query = query;
  }

  public List<String> getDataTypeNameList()
  {
    return dataTypeNameList;
  }

  public void setDataTypeNameList(List<String> dataTypeNameList)
  {
    // The list is not copied, so later changes made by the caller, or through addDataTypeName,
    // show up on both sides.
    this.dataTypeNameList = dataTypeNameList;
  }

  public void addDataTypeName(String dataTypeName)
  {
    if (dataTypeNameList == null)
    {
      dataTypeNameList = new ArrayList<String>();
    }
    dataTypeNameList.add(dataTypeName);
  }

  public List<String> getDataFieldNameList()
  {
    return dataFieldNameList;
  }

  public void setDataFieldNameList(List<String> dataFieldNameList)
  {
    this.dataFieldNameList = dataFieldNameList;
  }

  public void addDataFieldName(String dataFieldName)
  {
    if (dataFieldNameList == null)
    {
      dataFieldNameList = new ArrayList<String>();
    }
    dataFieldNameList.add(dataFieldName);
  }

  public boolean areDataFieldsIncluded()
  {
    return areDataFieldsIncluded;
  }

  public void setAreDataFieldsIncluded(boolean areDataFieldsIncluded)
  {
    this.areDataFieldsIncluded = areDataFieldsIncluded;
  }

  public boolean areDataRecordCommentsIncluded()
  {
    return areDataRecordCommentsIncluded;
  }

  public void setAreDataRecordCommentsIncluded(boolean areDataRecordCommentsIncluded)
  {
    this.areDataRecordCommentsIncluded = areDataRecordCommentsIncluded;
  }

  public boolean areAttachmentFilesIncluded()
  {
    return areAttachmentFilesIncluded;
  }

  public void setAreAttachmentFilesIncluded(boolean areAttachmentFilesIncluded)
  {
    this.areAttachmentFilesIncluded = areAttachmentFilesIncluded;
  }

  public int getFirstResultIndex()
  {
    return firstResultIndex;
  }

  public void setFirstResultIndex(int firstResultIndex)
  {
    // Zero is accepted; a negative index throws IllegalArgumentException and leaves the previous
    // value in place.
    if (firstResultIndex < 0)
    {
      throw new IllegalArgumentException("The first result index must be greater than or equal to zero.");
    }
    this.firstResultIndex = firstResultIndex;
  }

  public int getNumberOfResults()
  {
    return numberOfResults;
  }

  public void setNumberOfResults(int numberOfResults)
  {
    // Zero passes this check, so a request for no results is accepted; negatives throw and keep
    // the old value.
    if (numberOfResults < 0)
    {
      throw new IllegalArgumentException("The number of results must be greater than or equal to zero.");
    }
    this.numberOfResults = numberOfResults;
  }

	public boolean isRestrictedToExperimentMetadata() {
		return isRestrictedToExperimentMetadata;
	}

	public void setRestrictedToExperimentMetadata(
			final boolean isRestrictedToExperimentMetadata) {
		this.isRestrictedToExperimentMetadata = isRestrictedToExperimentMetadata;
	}
  
}
