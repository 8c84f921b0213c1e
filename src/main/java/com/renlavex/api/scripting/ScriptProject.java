package com.renlavex.api.scripting;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

/**
 * Holds Script objects, which together belong to one Project, with one classpath and one
 * scriptLanguage for all scripts.
 *
 */
public interface ScriptProject extends Remote {

    /**
     * Each accessor is a remote call and can throw RemoteException even for plain reads.
     */
    String getProjectGuid() throws RemoteException;

    String getName() throws RemoteException;
    /**
     * Setters take the acting user. The change is then saved through commitChanges.
     */
    void setName(String name, final User executingUser) throws RemoteException, ServerException;

    String getDescription() throws RemoteException;
    void setDescription(String description, final User executingUser) throws RemoteException, ServerException;

    /**
     * The classpath entries of the project.  This Collection may be empty.
     */
    List<String> getClassPath() throws RemoteException;
    /**
     * The collection can be empty, and getClassPath hands it back as a List.
     */
    void setClassPath(Collection<String> classPath, final User executingUser) throws RemoteException, ServerException;

    String getCreatedBy() throws RemoteException;

    /**
     * The creation time as a boxed Long, which may be null.
     */
    Long getDateCreated() throws RemoteException;

    ScriptLanguage getScriptLanguage() throws RemoteException;
    /**
     * The language applies to every script in the project, since one project holds a single
     * language.
     */
    void setScriptLanguage(ScriptLanguage language, final User executingUser) throws RemoteException, ServerException;

    /**
     * Commit the changes of this project.
     * @param executingUser the User performing the operation
     */
    void commitChanges(final User executingUser) throws RemoteException, ServerException;

    /**
     * Deletes the project and all of its scripts
     * @param executingUser the User performing the operation
     */
    void delete(final User executingUser) throws RemoteException, ServerException;

    /**
     * Returns a list of the scripts within the project
     * 
     * @return the list of scripts
     */
    List<Script> getScripts(final User executingUser) throws RemoteException, ServerException;

    /**
     * Find the specified script by guid in this ScriptProject and return it.
     */
    Script getScript(final String scriptGuid, final User executingUser) throws RemoteException, ServerException;

    /**
     * Creates a new script for this project.
     *
     * @param executingUser the user performing this operation
     * @return the Script object that was created
     */
    Script createScript(final User executingUser) throws RemoteException, ServerException;

    /**
     * Saves the script to the project
     *
     * @param script the script to save
     * @param executingUser the user performing this operation
     */
    Script saveScript(final Script script, final User executingUser) throws RemoteException, ServerException;

    /**
     * Create a ScriptEvaluator for this project.  The specified script will be used as
     * the "primary" script in the evaluator.
     *
     * @param mainScript the primary script for the evaluator.
     * @param executingUser the Velox user for the current evaluator
     * @return a ScriptEvaluator created for this project with the provided script.
     * @throws RemoteException if a remoting exception occurred when retrieving the new evaluator
     */
    ScriptEvaluator createEvaluator(final Script mainScript, final User executingUser) throws RemoteException, ServerException;

    /** Trigger deployment of the project. */
    void deploy(final User executingUser) throws RemoteException, ServerException;

    /** Remove the deployment of the project. */
    void undeploy(final User executingUser) throws RemoteException, ServerException;

    /** Whether the project is fully deployed or not. */
    boolean isDeployed(final User executingUser) throws RemoteException, ServerException;

    /** Whether the deployment is out of date with the code in the project. */
    boolean isDeploymentOutOfDate(final User executingUser) throws RemoteException, ServerException;
}
