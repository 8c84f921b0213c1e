/*
 * A serializable banner value that pairs an HTML string with a map of string parameters, and its
 * setters return the same instance so calls can be chained. copy() goes through the private
 * constructor, which gives the new banner its own HashMap filled from the other banner's
 * parameters, so adding or removing entries on one banner's map does not affect the other's.
 * equals and hashCode both use the HTML string and the parameter map.
 */
package com.renlavex.api.eln.notebookexperiment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class NotebookExperimentBanner implements Serializable
{

  private String htmlString;

  private Map<String, String> htmlParameters;

  public NotebookExperimentBanner()
  {
  }

  private NotebookExperimentBanner(NotebookExperimentBanner otherBanner)
  {
    this.htmlString = otherBanner.getHtmlString();
    // A null parameter map stays null in the copy and is not replaced by an empty map.
    if (otherBanner.getHtmlParameters() != null)
      this.htmlParameters = new HashMap<String, String>(otherBanner.getHtmlParameters());
  }

  public String getHtmlString()
  {
    return htmlString;
  }

  public NotebookExperimentBanner setHtmlString(String htmlString)
  {
    this.htmlString = htmlString;
    return this;
  }

  public Map<String, String> getHtmlParameters()
  {
    return htmlParameters;
  }

  public NotebookExperimentBanner setHtmlParameters(Map<String, String> htmlParameters)
  {
    // The caller's map is kept as given, so later changes the caller makes to it show up in this
    // banner.
    this.htmlParameters = htmlParameters;
    return this;
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if (!(o instanceof NotebookExperimentBanner))
      return false;
    NotebookExperimentBanner that = (NotebookExperimentBanner) o;
    return Objects.equals(htmlString, that.htmlString) && Objects.equals(htmlParameters, that.htmlParameters);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(htmlString, htmlParameters);
  }

  @Override
  public String toString()
  {
    return "NotebookExperimentBanner{" +
        "htmlString='" + htmlString + '\'' +
        ", htmlParameters=" + htmlParameters +
        '}';
  }

  public NotebookExperimentBanner copy()
  {
    return new NotebookExperimentBanner(this);
  }
}
