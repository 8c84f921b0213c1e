/*
 * Holds two license limits, a page row limit and a list parameter limit, which are set through a
 * Lombok builder. The builder's two setter methods are written by hand so that an absent limit is
 * stored as Integer.MAX_VALUE, and the present checks read that value as no limit.
 */
package com.renlavex.api.app.license;

import java.io.Serializable;

import lombok.Builder;

/**
 * Deprecated class that encapsulates data about license limits.
 */
@Deprecated
public class AppLicenseLimitInfo implements Serializable {
  private final int pageRowLimit;
  private final int listParameterLimit;

  /**
   * True only for values from 1 through Integer.MAX_VALUE - 1; e.g. a builder given 500 yields
   * true, while one given null or 0 stores Integer.MAX_VALUE and yields false.
   */
  public boolean isPageRowLimitPresent() {
    return (pageRowLimit > 0) && (pageRowLimit < Integer.MAX_VALUE);
  }

  public boolean isQueryValueLimitPresent() {
    return (listParameterLimit > 0) && (listParameterLimit < Integer.MAX_VALUE);
  }

  @Builder
  AppLicenseLimitInfo(final int pageRowLimit,
      final int listParameterLimit) {
    super();
    this.pageRowLimit = pageRowLimit;
    this.listParameterLimit = listParameterLimit;
  }

  @Deprecated
  public static class AppLicenseLimitInfoBuilder {
    // A null or non-positive limit is stored as Integer.MAX_VALUE, meaning no limit.
    public AppLicenseLimitInfoBuilder pageRowLimit(Integer pageRowLimit) {
      this.pageRowLimit = (pageRowLimit != null && pageRowLimit > 0)
          ? pageRowLimit
          : Integer.MAX_VALUE;
      return this;
    }

    public AppLicenseLimitInfoBuilder listParameterLimit(Integer listParameterLimit) {
      this.listParameterLimit = (listParameterLimit != null && listParameterLimit > 0)
          ? listParameterLimit
          : Integer.MAX_VALUE;
      return this;
    }
  }

  public static AppLicenseLimitInfoBuilder builder() {
    return new AppLicenseLimitInfoBuilder();
  }

  public int getPageRowLimit() {
    return this.pageRowLimit;
  }

  public int getListParameterLimit() {
    return this.listParameterLimit;
  }
}
