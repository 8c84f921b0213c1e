package com.renlavex.api.scripting;

import java.rmi.Remote;

/**
 * Remote handle of one script of a ScriptProject, as handed out by ScriptManager and ScriptProject
 * and passed back to ScriptProject.saveScript and createEvaluator. ScriptData is its by-value
 * snapshot.
 */
public interface Script extends Remote {

}
