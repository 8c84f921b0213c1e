package com.renlavex.api.scripting;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Remote entry point for finding, listing and deleting script projects and scripts. Every call can
 * throw RemoteException, and the calls that take a user act on that user's behalf.
 */
public interface ScriptManager extends Remote {

    /**
     * Create a new ScriptProject object
     * @return the ScriptProject that was created
     */
    ScriptProject createProject(final User executingUser) throws RemoteException, ServerException;

    /**
     * Get the full ScriptProject for the given guid.
     */
    ScriptProject getProject(final String projectGuid, final User executingUser) throws RemoteException, ServerException;

    /**
     * Get the ScriptProjectData information for the given guid.
     */
    ScriptProjectData getProjectData(final String projectGuid, final User executingUser) throws RemoteException, ServerException;

    /**
     * Get a List of ScriptProjectData objects for each project in the system.
     */
    List<ScriptProjectData> getScriptProjectDataList(final User executingUser) throws RemoteException, ServerException;

    /**
     * The options for classpaths that users can specify in script projects.
     * @return names of the available classpath options
     */
    List<String> getAvailableClassPathOptions() throws RemoteException, ServerException;

    /**
     * Delete the Scripts corresponding to given list of GUIDs.
     * @param scriptGuids the List of Guids for which to delete the Scripts
     * @param executingUser the User performing the operation
     */
    void deleteScripts(Collection<String> scriptGuids, final User executingUser) throws RemoteException, ServerException;

    /**
     * Finds the script with the given guid
     * @param id the id of the script to find
     * @param executingUser the user performing the operation
     * 
     * @return the script
     */
    Script getScript(String id, final User executingUser) throws RemoteException, ServerException;

    /**
     * Finds the script data for the script with the given guid
     * @param id the id of the script
     * @param executingUser the user performing the operation
     * 
     * @return the script data
     */
    ScriptData getScriptData(String id, final User executingUser) throws RemoteException, ServerException;

    /**
     * Get a list of ScriptData objects for all of the Scripts.
     */
    List<ScriptData> getScriptDataList(final User executingUser) throws RemoteException, ServerException;

    /**
     * Gets a map of project guids to project names.
     * 
     * @param executingUser the user performing the operation
     */
    public Map<String, String> getProjectNamesByGuid(final User executingUser) throws RemoteException, ServerException;

    /**
     * Creates a map relating a collection of projects to all of the
     * scripts that belong to that project.
     * 
     * @param executingUser the user executing this action
     * @return a map of each ScriptProjectData object to its ScriptData objects
     */
    public Map<ScriptProjectData, List<ScriptData>> getProjectsAndScripts(final User executingUser) throws RemoteException, ServerException;
}
