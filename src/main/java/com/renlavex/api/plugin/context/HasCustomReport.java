/*
 * Adds a CustomReport to contexts that already expose a user.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.report.CustomReport;

public interface HasCustomReport extends HasUser {

    CustomReport getCustomReport();
}
