/*
 * Adds a TemplateExperiment to contexts that already expose a user.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.eln.notebookexperiment.TemplateExperiment;

public interface HasTemplateExperiment extends HasUser {

    TemplateExperiment getTemplateExperiment();
}
