/*
 * Links a report to a category group id, naming the report either by its numeric id or, through
 * the deprecated constructor, by its name. Lombok supplies the getters, and the setters are
 * written by hand. For system logging, assignments are matched and identified by group id alone.
 */
package com.renlavex.api.report;

import com.renlavex.api.systemlogging.SysLogDeepInspectClass;
import com.renlavex.api.systemlogging.SysLogObjectMatching;

import lombok.Getter;

import java.io.Serializable;
import java.util.Objects;

/**
 * Represents the CustomReport's category membership.
 */
@Getter
@SysLogDeepInspectClass
public class ReportGroupAssignment implements SysLogObjectMatching, Serializable {

  private Long customReportId;
  @Deprecated
  private String reportName;
  private int groupId;
  
  /**
   * Leaves customReportId null, so the report is known only by name.
   */
  @Deprecated
  public ReportGroupAssignment(String reportName, int groupId) {
    this.reportName = reportName;
    this.groupId = groupId;
  }
  
  /**
   * Clears reportName, so only the id identifies the report.
   */
  public ReportGroupAssignment(Long customReportId, int groupId) {
    this.customReportId = customReportId;
    this.reportName = null;
    this.groupId = groupId;
  }

  /**
   * Copies the given ReportGroupAssignment.
   */
  private ReportGroupAssignment(ReportGroupAssignment reportGroupAssignment) {
    this.customReportId = reportGroupAssignment.customReportId;
    this.reportName = reportGroupAssignment.reportName;
    this.groupId = reportGroupAssignment.groupId;
  }
  
  public void setCustomReportId(Long customReportId) {
    this.customReportId = customReportId;
  }
  
  public void setGroupId(int groupId) {
    this.groupId = groupId;
  }
  
  @Deprecated
  public void setReportName(String reportName) {
    this.reportName = reportName;
  }

  public ReportGroupAssignment copy() {
    return new ReportGroupAssignment(this);
  }
  
  @Override
  public boolean isMatchingObject(Object other) {
    if (other == null) {
      return false;
    }
    
    if (!(other instanceof ReportGroupAssignment)) {
      return false;
    }
    
    ReportGroupAssignment otherCasted = (ReportGroupAssignment) other;
    // Report id and name are ignored, so two assignments to the same group match even when they
    // belong to different reports.
    return Objects.equals(groupId, otherCasted.groupId);
  }

  @Override
  public String getSystemObjectLogId() {
    // For example, group 7 gives the log id "7".
    return "" + groupId;
  }
}
