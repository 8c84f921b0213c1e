/*
 * Wraps one page of text search hits with the total hit count, and a page count that is recomputed
 * from that total each time it is set.
 */
package com.renlavex.api.textsearch;

import java.io.Serializable;
import java.util.List;

public class TextSearchResult implements Serializable
{

  private List<TextSearchResultItem> textSearchResultItemList;
  private Long totalNumberOfTextSearchResults;
  private Integer totalNumberOfTextSearchsPages;
  private final double PAGE_SIZE;

  public TextSearchResult(Long totalNumberOfTextSearchResults, List<TextSearchResultItem> textSearchResultItemList, int pageSize)
  {
	  // A page size of zero or less falls back to 10, which keeps the division below from dividing
	  // by zero.
	  if(pageSize<=0)
		  PAGE_SIZE =10;
	  else
		  PAGE_SIZE =pageSize;

    this.textSearchResultItemList = textSearchResultItemList;
    setTotalNumberOfResults(totalNumberOfTextSearchResults);
  }

  public void setTotalNumberOfResults(Long totalNumberOfTextSearchResults)
  {
    this.totalNumberOfTextSearchResults = totalNumberOfTextSearchResults;
    // PAGE_SIZE is a double, so 25 results at size 10 give 2.5, which rounds up to 3 pages; a null
    // total fails when unboxed.
    this.totalNumberOfTextSearchsPages = (int)Math.ceil(totalNumberOfTextSearchResults/PAGE_SIZE);
  }

  public void setTextSearchResultMapList(List<TextSearchResultItem> textSearchResultItemList)
  {
    this.textSearchResultItemList = textSearchResultItemList;
  }

  public Long getTotalNumberOfResults()
  {
    return new Long(totalNumberOfTextSearchResults.longValue() );
  }

  public List<TextSearchResultItem> getTextSearchResultItemList()
  {
    return textSearchResultItemList;
  }

  public Integer getTotalNumberOfPages()
  {
    return new Integer(totalNumberOfTextSearchsPages.intValue());
  }

}
